package com.selmeza.tazcara;

import android.app.Activity;

import org.junit.Test;

/**
 * The start command (mvn -q test -Dtest=AppStart): the host's part only. AppHost has started the
 * backend stand-in and pointed the app at it; Robolectric has created ApplicationClass; this
 * launches the manifest's launcher activity, runs past the splash and prints each screen reached
 * with its visible texts.
 */
public class AppStart extends AppHost {

    @Test
    public void startTheApp() {
        System.out.println("backend stand-in: " + System.getProperty("tazcara.baseUrl"));
        for (Activity screen = start(launcherIntent()); screen != null; screen = next(screen)) {
            System.out.println("screen: " + screen.getClass().getName());
            for (String text : texts(screen)) {
                System.out.println("    " + text);
            }
        }
    }
}
