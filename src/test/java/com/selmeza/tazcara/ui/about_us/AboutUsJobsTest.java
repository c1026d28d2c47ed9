/*
 * Starts the about-us activity straight from an Intent. It checks that the first visible text is
 * the screen title, that the payment, gifts and support labels appear, and that back finishes the
 * screen.
 */
package com.selmeza.tazcara.ui.about_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;

import java.util.List;

import org.junit.Test;

/**
 * Job 39: the about-us screen as the account menu opens it.
 */
public class AboutUsJobsTest extends AppHost {

    @Test
    public void job39_aboutUsShowsItsSections() {
        AboutUsActivity screen = (AboutUsActivity) start(new Intent(app(), AboutUsActivity.class));
        idle(100);
        List<String> shown = texts(screen);
        assertEquals(app().getString(R.string.about_us), shown.get(0));
        // containsAll ignores order; the full list is the failure message, so a miss shows what
        // was on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of(app().getString(R.string.label_payment),
                app().getString(R.string.label_gifts), app().getString(R.string.label_support))));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
