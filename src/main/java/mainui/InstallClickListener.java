package mainui;

import android.view.View;

import com.selmeza.tazcara.ui.main.MainActivity;

/**
 * The install snackbar's action: installs the downloaded update, which restarts the app.
 */
public class InstallClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public InstallClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appUpdateManager.completeUpdate();
    }
}
