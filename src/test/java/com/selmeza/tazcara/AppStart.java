package com.selmeza.tazcara;

import android.app.Activity;
import android.content.Context;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The start command (mvn -q test -Dtest=AppStart): the host's part only. AppHost has started the
 * backend stand-in and pointed the app at it; Robolectric has created ApplicationClass; this
 * launches the manifest's launcher activity, runs past the splash and prints each screen reached
 * with its visible texts: once on a first start, once on a device where the language was picked
 * and the intro seen before.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppStart extends AppHost {

    @Test
    public void firstStart() {
        startAndPrint("first start");
    }

    @Test
    public void startWithLanguageAndIntroDone() {
        app().getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("language", true).putBoolean("intro", true).commit();
        startAndPrint("start with language and intro done");
    }

    private static void startAndPrint(String title) {
        System.out.println("== " + title + " (backend stand-in: " + System.getProperty("tazcara.baseUrl") + ")");
        for (Activity screen = start(launcherIntent()); screen != null; screen = next(screen)) {
            System.out.println("screen: " + screen.getClass().getName());
            for (String text : texts(screen, true)) {
                System.out.println("    " + text);
            }
        }
    }
}
