package app.resources2;

import com.smarteist.autoimageslider.SliderView;

/**
 * Moves the slider one page per run and always reposts itself, so a started instance keeps ticking
 * until its callbacks are removed.
 */
public class SliderAutoScroller implements Runnable {
    public final SliderView slider;

    public SliderAutoScroller(SliderView slider) {
        this.slider = slider;
    }

    @Override
    public void run() {
        try {
            // Returning here still reaches finally, so paging resumes on a later tick once q is
            // true again.
            if (!slider.q) {
                return;
            }
            int currentItem = slider.x.getCurrentItem();
            // r == 2 bounces between the first and last page. r == 1 steps backwards, wrapping
            // from 0 to the last page, and any other value steps forwards, wrapping to 0.
            if (slider.r == 2) {
                if (currentItem == 0) {
                    slider.p = true;
                }
                if (currentItem == SliderView.a(slider) - 1) {
                    slider.p = false;
                }
                if (slider.p) {
                    slider.x.setCurrentItem(currentItem + 1, true);
                } else {
                    slider.x.setCurrentItem(currentItem - 1, true);
                }
            } else if (slider.r == 1) {
                if (currentItem == 0) {
                    slider.x.setCurrentItem(SliderView.a(slider) - 1, true);
                } else {
                    slider.x.setCurrentItem(currentItem - 1, true);
                }
            } else if (currentItem == SliderView.a(slider) - 1) {
                slider.x.setCurrentItem(0, true);
            } else {
                slider.x.setCurrentItem(currentItem + 1, true);
            }
        } finally {
            // The delay is s * 1000 ms, so s = 3 reposts after 3000 ms.
            slider.o.postDelayed(this, slider.s * 1000);
        }
    }
}
