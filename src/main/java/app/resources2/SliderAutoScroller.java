/*
 * Runnable that moves a SliderView's pager one page per run, following the slider's auto-cycle
 * direction. Its finally block always reposts it on the slider's handler, so the cycle keeps
 * ticking even while auto-cycle is off or after a step throws.
 */
package app.resources2;

import com.smarteist.autoimageslider.SliderView;

public class SliderAutoScroller implements Runnable {
    public final SliderView slider;

    public SliderAutoScroller(SliderView slider) {
        this.slider = slider;
    }

    @Override
    public void run() {
        try {
            // When auto-cycle is off this returns early, but the finally block still reschedules,
            // so turning auto-cycle back on resumes without a new post.
            if (!slider.mIsAutoCycle) {
                return;
            }
            int currentItem = slider.mSliderPager.getCurrentItem();
            // Direction 2 goes back and forth: mFlagBackAndForth turns forward at the first page
            // and backward at the last. With 3 items, the pages run 0,1,2,1,0,1 and so on.
            if (slider.mAutoCycleDirection == 2) {
                if (currentItem == 0) {
                    slider.mFlagBackAndForth = true;
                }
                if (currentItem == slider.getAdapterItemsCount() - 1) {
                    slider.mFlagBackAndForth = false;
                }
                if (slider.mFlagBackAndForth) {
                    slider.mSliderPager.setCurrentItem(currentItem + 1, true);
                } else {
                    slider.mSliderPager.setCurrentItem(currentItem - 1, true);
                }
            } else if (slider.mAutoCycleDirection == 1) {
                // Direction 1 steps backward and wraps from the first page to the last; with 4
                // items, 0 goes to 3.
                if (currentItem == 0) {
                    slider.mSliderPager.setCurrentItem(slider.getAdapterItemsCount() - 1, true);
                } else {
                    slider.mSliderPager.setCurrentItem(currentItem - 1, true);
                }
            } else if (currentItem == slider.getAdapterItemsCount() - 1) {
                // Every other direction steps forward and wraps from the last page back to 0.
                slider.mSliderPager.setCurrentItem(0, true);
            } else {
                slider.mSliderPager.setCurrentItem(currentItem + 1, true);
            }
        } finally {
            // mScrollTimeInSec is in seconds and is multiplied by 1000 for postDelayed. For
            // example, 3 gives a 3000 ms delay.
            slider.mHandler.postDelayed(this, slider.mScrollTimeInSec * 1000);
        }
    }
}
