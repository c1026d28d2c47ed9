/*
 * Switches the main screen's tabs when a bottom navigation item is selected. It hides and shows
 * existing fragments instead of replacing them, and records the visible fragment in the activity's
 * currentTab.
 */
package mainui;

import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import app.ui2.BaseFragment;

import com.google.android.material.navigation.NavigationBarView;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.main.MainActivity;

public class NavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Shows the tab of the tapped item and hides the current one; tapping the shown tab changes
     * nothing.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any id other than bookings or profile, including an unknown one, maps to the search tab.
        BaseFragment next = id == R.id.action_bookings ? activity.bookingsTab
                : id == R.id.action_profile ? activity.profileTab : activity.searchTab;
        if (next != activity.currentTab) {
            FragmentTransaction ft = activity.fragmentManager.beginTransaction();
            // This call must come before hide and show, because custom animations apply only to
            // operations added after it.
            ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            ft.hide(activity.currentTab);
            ft.show(next);
            ft.commit();
            activity.currentTab = next;
        }
        // Returning true lets the navigation bar mark the item as selected, even when that tab was
        // already shown.
        return true;
    }
}
