package mainui;

import com.google.android.material.navigation.NavigationBarView;
import com.selmeza.tazcara.ui.main.MainActivity;

/**
 * Keeps the activity that navigation events refer to.
 */
public class NavigationListener implements NavigationBarView.c_2 {
    public final MainActivity activity;

    public NavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
