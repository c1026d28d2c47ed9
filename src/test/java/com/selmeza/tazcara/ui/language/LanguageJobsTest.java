package com.selmeza.tazcara.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.binding.LanguageSelectBinding;

import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.ui.intro.IntroActivity;

import org.junit.Test;

/** Job 1: on a first start the language screen follows the splash; a pick is stored and leads on. */
public class LanguageJobsTest extends AppHost {

    @Test
    public void pickingEnglishStoresItAndOpensTheIntro() {
        LanguageActivity screen = (LanguageActivity) launch();

        ((LanguageSelectBinding) screen.binding).englishButton.performClick();

        SharedPreferences prefs = app().getSharedPreferences("general_pref", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("language", false));
        assertEquals("en", prefs.getString("locale", null));
        Activity next = next(screen);
        assertTrue(next instanceof IntroActivity);
        assertEquals("en", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
