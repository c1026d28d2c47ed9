/*
 * Checks where the splash screen hands over, depending on boolean flags stored in the
 * "general_pref" preferences. With no flags it goes to language, with "language" set it goes to
 * intro, and with both set it goes to home.
 */
package com.selmeza.tazcara.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.ui.intro.IntroActivity;
import com.selmeza.tazcara.ui.language.LanguageActivity;
import com.selmeza.tazcara.ui.main.MainActivity;

import org.junit.Test;

/** The start: the splash hands over after a second to language, intro or home by the stored flags. */
public class SplashJobsTest extends AppHost {

    @Test
    public void firstStartGoesFromTheSplashToTheLanguageScreen() {
        assertTrue(launch() instanceof LanguageActivity);
        assertTrue(screens.get(0) instanceof SplashActivity);
        // The splash finishes itself, so Back cannot return to it.
        assertTrue(screens.get(0).isFinishing());
    }

    @Test
    public void languageSetGoesToTheIntroAndBothSetGoToHome() {
        flag("language");
        assertTrue(launch() instanceof IntroActivity);
        flag("intro");
        assertTrue(launch() instanceof MainActivity);
        assertEquals(2, screens.size());
    }

    private static void flag(String key) {
        // commit writes synchronously, so the next launch already reads the flag.
        app().getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit().putBoolean(key, true).commit();
    }
}
