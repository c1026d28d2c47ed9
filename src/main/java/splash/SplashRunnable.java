package splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.support.UserDataStore;

import com.selmeza.tazcara.ui.intro.IntroActivity;
import com.selmeza.tazcara.ui.language.LanguageActivity;
import com.selmeza.tazcara.ui.splash.SplashActivity;

import navigation.Navigator;

/**
 * Leaves the splash for the next screen: home for a stored user; otherwise the language choice
 * until one is made, then the intro until it is finished, then home.
 */
public class SplashRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SharedPreferences preferences = activity.getSharedPreferences("general_pref", Context.MODE_PRIVATE);
        if (UserDataStore.getUserData(activity) == null) {
            if (!preferences.getBoolean("language", false)) {
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                activity.finish();
                return;
            }
            if (!preferences.getBoolean("intro", false)) {
                activity.startActivity(new Intent(activity, IntroActivity.class));
                activity.finish();
                return;
            }
        }
        Navigator.openHome(activity);
        activity.finish();
    }
}
