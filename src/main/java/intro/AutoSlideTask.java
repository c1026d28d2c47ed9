package intro;

import com.selmeza.tazcara.ui.intro.IntroActivity;

import java.util.TimerTask;

/**
 * Timer tick of the intro: hands the slide change to the main thread through the activity's
 * handler.
 */
public class AutoSlideTask extends TimerTask {
    public final IntroActivity activity;

    public AutoSlideTask(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.post(activity.autoSlideRunnable);
    }
}
