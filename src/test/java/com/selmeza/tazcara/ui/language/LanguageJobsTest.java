/*
 * Walks the first-start flow twice from the language screen: Arabic first, then back and English.
 * Each time it checks the intro's skip label and layout direction, and for English it also checks
 * the stored preferences and the locale of the next screen.
 */
package com.selmeza.tazcara.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.binding.LanguageSelectBinding;

import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.ui.intro.IntroActivity;

import org.junit.Test;

/** Job 1: on a first start the language screen follows the splash; a pick is stored and leads on in that language. */
public class LanguageJobsTest extends AppHost {

    @Test
    public void pickingArabicThenEnglishShowsTheIntroInEach() {
        // On a first start the launched activity is the language screen.
        LanguageActivity screen = (LanguageActivity) launch();

        ((LanguageSelectBinding) screen.binding).arabicButton.performClick();
        IntroActivity intro = (IntroActivity) next(screen);
        intro.viewPager.setCurrentItem(1);
        idle(100);
        assertTrue(texts(intro).toString(), texts(intro).contains("تخطي"));
        assertEquals(View.LAYOUT_DIRECTION_RTL, intro.getWindow().getDecorView().getLayoutDirection());
        // Back on the first slide finishes the intro, returning to the language screen for the
        // second pick.
        intro.viewPager.setCurrentItem(0);
        intro.onBackPressed();

        ((LanguageSelectBinding) screen.binding).englishButton.performClick();

        // The pick is stored as a language flag plus the locale code.
        SharedPreferences prefs = app().getSharedPreferences("general_pref", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("language", false));
        assertEquals("en", prefs.getString("locale", null));
        Activity next = next(screen);
        // The next screen's resources use the stored locale.
        assertEquals("en", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
        ((IntroActivity) next).viewPager.setCurrentItem(1);
        idle(100);
        assertTrue(texts(next).toString(), texts(next).contains("Skip"));
        assertEquals(View.LAYOUT_DIRECTION_LTR, next.getWindow().getDecorView().getLayoutDirection());
    }
}
