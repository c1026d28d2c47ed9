package com.selmeza.tazcara.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import app.ui.intro.IntroFragment;
import app.ui.intro.slide5.IntroSlide5Fragment;

import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;

/** Job 2: the five onboarding slides advance by themselves; skip or, on the last one, next ends on home. */
public class IntroJobsTest extends AppHost {
    IntroActivity intro;

    @Before
    public void languageAlreadyPicked() {
        app().getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit().putBoolean("language", true).commit();
        intro = (IntroActivity) launch();
    }

    @Test
    public void slidesAdvanceAndNextOnTheLastOneOpensHome() {
        assertEquals(5, intro.pagerAdapter.getItemCount());
        assertTrue(intro.fragments.get(0) instanceof IntroFragment);
        // the first slide hides the skip row; the timer moves on every 3 s
        assertEquals(View.INVISIBLE, intro.onboardingBinding.navigationLayout.getVisibility());
        waitUntil(() -> intro.viewPager.getCurrentItem() == 1);
        assertEquals(View.VISIBLE, intro.onboardingBinding.navigationLayout.getVisibility());
        assertEquals(intro.getString(R.string.skip), intro.onboardingBinding.skipTv.getText().toString());

        intro.viewPager.setCurrentItem(4, false);
        idle(10);
        assertTrue(intro.fragments.get(4) instanceof IntroSlide5Fragment);
        assertEquals(intro.getString(R.string.next), intro.onboardingBinding.skipTv.getText().toString());
        intro.onboardingBinding.skipTv.performClick();

        assertTrue(next(intro) instanceof MainActivity);
        assertTrue(app().getSharedPreferences("general_pref", Context.MODE_PRIVATE).getBoolean("intro", false));
    }

    @Test
    public void skipEndsTheIntroOnHome() {
        intro.viewPager.setCurrentItem(1, false);
        idle(10);
        intro.onboardingBinding.skipTv.performClick();
        assertTrue(next(intro) instanceof MainActivity);
    }

    @Test
    public void backStepsToTheSlideBefore() {
        intro.viewPager.setCurrentItem(2, false);
        idle(10);
        intro.onBackPressed();
        assertEquals(1, intro.viewPager.getCurrentItem());
        assertFalse(intro.isFinishing());
    }

    /** Back at once on the first slide leaves the intro; the status bar restyle it had posted finds no view and does nothing. */
    @Test
    public void leavingAtOnceLeavesNoCrash() {
        intro.viewPager.setCurrentItem(1, false);
        idle(10);
        intro.onBackPressed();
        intro.onBackPressed();
        assertTrue(intro.isFinishing());
        close(intro);
        idle(300);
    }
}
