/*
 * Restyles the host activity's status bar after a delay posted by IntroFragment: it draws an
 * opaque status bar in colorPrimary and clears the system UI visibility flags.
 */
package app.ui.intro;

import android.view.Window;
import android.view.WindowManager;

import app.ui2.BaseActivity2;
import com.selmeza.tazcara.R;

public class StatusBarRunnable implements Runnable {
    public final IntroFragment fragment;

    public StatusBarRunnable(IntroFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        // Stops here if the fragment's view is already gone when the delayed post runs.
        if (fragment.getView() == null) return;
        Window window = fragment.activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.setStatusBarColor(fragment.activity.getResources().getColor(R.color.colorPrimary,fragment.activity.getTheme()));
        fragment.requireView().findViewById(R.id.titleTv);
        int flags = BaseActivity2.DEFAULT_VALUE;
        // Passing 0 clears every system UI visibility flag on the decor view.
        fragment.activity.getWindow().getDecorView()
                .setSystemUiVisibility(0);
    }
}
