/*
 * Checks that dependency injection fills the app's screens once the app has started. For every
 * manifest activity that extends BaseActivity2, it builds the activity without running its
 * lifecycle, injects it through the application's activity injector, and requires a view model,
 * then expects exactly 28 such screens. It also injects MainActivity and IntroActivity, then uses
 * each one's fragment injector on freshly made tab and intro-slide fragments. Each fragment's
 * createViewModel must then return non-null.
 */
package com.selmeza.tazcara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import app.bookings.BookingsFragment;
import app.home.HomeFragment;
import app.settings.SettingsFragment;
import app.ui.intro.IntroFragment;
import app.ui.intro.slide2.IntroSlide2Fragment;
import app.ui.intro.slide3.IntroSlide3Fragment;
import app.ui.intro.slide4.IntroSlide4Fragment;
import app.ui.intro.slide5.IntroSlide5Fragment;
import app.ui2.BaseActivity2;
import app.ui2.BaseFragment;

import com.selmeza.tazcara.ui.intro.IntroActivity;
import com.selmeza.tazcara.ui.main.MainActivity;

import dagger.android.AndroidInjector;

import org.junit.Test;
import org.robolectric.Robolectric;

/** After the start, every injected screen of the manifest and of the two tab hosts gets its fields. */
public class AppInjectionTest extends AppHost {

    @Test
    public void everyScreenOfTheManifestIsInjected() throws Exception {
        // launch() runs the app's start first, so injection is checked on the state the app
        // reaches after its start.
        launch();
        ActivityInfo[] activities = app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int injected = 0;
        for (ActivityInfo info : activities) {
            Class<?> type = Class.forName(info.name);
            // Manifest activities that do not extend BaseActivity2 are skipped and not counted.
            if (!BaseActivity2.class.isAssignableFrom(type)) continue;
            // get() returns the activity without calling onCreate, so the explicit inject below is
            // the only injection it receives.
            BaseActivity2 screen = (BaseActivity2) Robolectric.buildActivity(type.asSubclass(BaseActivity2.class)).get();
            ((ApplicationClass) app()).activityInjector().inject(screen);
            // createViewModel is called only when the viewModel field is still null after
            // injection.
            assertTrue(info.name, screen.viewModel != null || screen.createViewModel() != null);
            injected++;
        }
        // Adding or removing a BaseActivity2 activity in the manifest changes this count and fails
        // the test.
        assertEquals(28, injected);
    }

    @Test
    public void theTabsAndTheIntroSlidesAreInjected() {
        launch();
        // MainActivity is injected first, so its fragment injector can serve the tab fragments.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        ((ApplicationClass) app()).activityInjector().inject(main);
        // The fragments are made with new and never attached, so only the injector's direct call
        // fills their fields.
        for (BaseFragment tab : new BaseFragment[] {new HomeFragment(), new BookingsFragment(), new SettingsFragment()}) {
            assertInjected(main.supportFragmentInjector(), tab);
        }
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).get();
        ((ApplicationClass) app()).activityInjector().inject(intro);
        for (BaseFragment slide : new BaseFragment[] {new IntroFragment(), new IntroSlide2Fragment(),
                new IntroSlide3Fragment(), new IntroSlide4Fragment(), new IntroSlide5Fragment()}) {
            assertInjected(intro.supportFragmentInjector(), slide);
        }
    }

    private static void assertInjected(AndroidInjector<Fragment> injector, BaseFragment fragment) {
        injector.inject(fragment);
        // Failure messages name the fragment class whose view model is missing.
        assertNotNull(fragment.getClass().getName(), fragment.createViewModel());
    }
}
