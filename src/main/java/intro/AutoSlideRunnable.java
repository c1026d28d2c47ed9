package intro;

import com.selmeza.tazcara.ui.intro.IntroActivity;

/**
 * Moves the intro pager on by one slide; on the last slide it stays, so the user ends the intro.
 * Runs on the main thread.
 */
public class AutoSlideRunnable implements Runnable {
    public final IntroActivity activity;

    public AutoSlideRunnable(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int next = activity.currentPosition + 1;
        if (next < activity.fragments.size()) {
            activity.viewPager.setCurrentItem(next, true);
        }
    }
}
