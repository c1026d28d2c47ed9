/*
 * Runs later to make sure the search item is selected. It logs the activity's initial tab index,
 * then, if the bottom navigation shows another item, selects tab 0 and prints any exception
 * instead of throwing it.
 */
package mainui;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.main.MainActivity;

import app.common.Logger2;

public class SearchSelectRunnable implements Runnable {
    public final MainActivity activity;

    public SearchSelectRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        StringBuilder message = new StringBuilder("setSelected ");
        message.append(this.activity.initialTabIndex);
        Logger2.log(message.toString());
        MainActivity mainActivity = this.activity;
        if (mainActivity.binding4.bottomNavigation.getSelectedItemId() != R.id.action_search) {
            try {
                MainActivity.selectTab(mainActivity, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
