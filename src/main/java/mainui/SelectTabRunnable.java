/*
 * Runs later to select the activity's initial tab: it logs "setSelected" with initialTabIndex,
 * then passes that index to MainActivity.selectTab without catching exceptions.
 */
package mainui;

import com.selmeza.tazcara.ui.main.MainActivity;

import app.common.Logger2;

public class SelectTabRunnable implements Runnable {
    public final MainActivity activity;

    public SelectTabRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        StringBuilder message = new StringBuilder("setSelected ");
        message.append(this.activity.initialTabIndex);
        Logger2.log(message.toString());
        MainActivity mainActivity = this.activity;
        MainActivity.selectTab(mainActivity, mainActivity.initialTabIndex);
    }
}
