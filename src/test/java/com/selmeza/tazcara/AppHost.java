package com.selmeza.tazcara;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.selmeza.tazcara.offline.OfflineGraphRequests;
import com.selmeza.tazcara.offline.OfflineInstallations;

/**
 * The app's host under Robolectric: the backend stand-in, started once per JVM and named to the
 * app through the tazcara.* system properties before the application is created; the app's start
 * from the manifest's launcher activity; waiting for async work; a screen's visible texts.
 * Tests extend it (it runs them with Robolectric, paused looper, with the offline stand-ins of the
 * sign-in and push services).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {OfflineGraphRequests.class, OfflineInstallations.class})
public abstract class AppHost {

    /** backend.BackendServer as loaded outside the Robolectric sandbox, by the system class loader. */
    static final Class<?> BACKEND;

    /** Screens reached by the last launch(), in order. */
    public static final List<Activity> screens = new ArrayList<>();

    /** Every screen start() created in this test, so that the test's end can destroy them. */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    static {
        try {
            // The system class loader shares one server with every test class of the JVM and runs it
            // on the real clock; the sandbox would load a second copy of the class.
            BACKEND = ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer");
            synchronized (BACKEND) {
                if (System.getProperty("tazcara.baseUrl") == null) {
                    Object server = BACKEND.getMethod("start").invoke(null);
                    System.setProperty("tazcara.socketUrl", (String) BACKEND.getMethod("socketUrl").invoke(server));
                    System.setProperty("tazcara.paymentUrl", (String) BACKEND.getMethod("paymentsUrl").invoke(server));
                    System.setProperty("tazcara.baseUrl", (String) BACKEND.getMethod("baseUrl").invoke(server));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /**
     * Robolectric runs this inside its sandbox before it creates the application for the first test;
     * the call initializes this class there, so the static initializer above has run by then.
     */
    @BeforeClass
    public static void backendBeforeApplication() {
    }

    /** Tests read the app in English, as a user who chose it: with no choice stored the app starts in Arabic. */
    @Before
    public void english() {
        app().getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit().putString("locale", "en").commit();
    }

    /** The test's end, as the process's: its screens are destroyed (their timers stop with them). */
    @After
    public void destroyScreens() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> screen = started.get(i);
            Lifecycle.State state = screen.get() instanceof LifecycleOwner
                    ? ((LifecycleOwner) screen.get()).getLifecycle().getCurrentState()
                    : screen.get().isDestroyed() ? Lifecycle.State.DESTROYED : Lifecycle.State.RESUMED;
            if (state.isAtLeast(Lifecycle.State.RESUMED)) screen.pause();
            if (state.isAtLeast(Lifecycle.State.STARTED)) screen.stop();
            if (state.isAtLeast(Lifecycle.State.CREATED)) screen.destroy();
        }
        started.clear();
    }

    /** Payment stand-ins answer unpaid unless a test's own call sets paid. */
    public static void setPaymentsPaid(boolean paid) {
        try {
            BACKEND.getMethod("setPaymentsPaid", boolean.class).invoke(null, paid);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's clock for new bookings; a test sets it back to make a booking earlier. */
    public static void setBackendClock(Clock clock) {
        try {
            BACKEND.getMethod("setClock", Clock.class).invoke(null, clock);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity and follows the screens it opens; returns the last. */
    public static Activity launch() {
        screens.clear();
        Activity screen = start(launcherIntent());
        for (Activity next = next(screen); next != null; next = next(screen)) {
            screen = next;
        }
        return screen;
    }

    /** The manifest's MAIN / LAUNCHER activity, as the home screen starts it. */
    public static Intent launcherIntent() {
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            started.add(controller);
            Activity activity = controller.setup().get();
            screens.add(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen is back in front (the one it opened has finished): paused, then resumed. */
    public static void resume(Activity screen) {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == screen) controller.pause().resume();
        }
    }

    /** The user leaves the app and comes back to the screen: paused and stopped, then started and resumed. */
    public static void leaveAndReturn(Activity screen) {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == screen) controller.pause().stop().restart().start().resume();
        }
    }

    /** The device is turned: the screen is destroyed and created again from its saved state; returns the new one. */
    public static Activity rotate(Activity screen) {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == screen) return controller.recreate().get();
        }
        throw new IllegalStateException("not started by start()");
    }

    /** The screen is gone for good (finished or closed by the system): paused, stopped and destroyed. */
    public static void close(Activity screen) {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == screen) controller.pause().stop().destroy();
        }
    }

    /**
     * Runs the main looper 1.5 s on (delayed posts included) and starts the activity that `from`
     * (or the application) opened meanwhile; null when none was opened.
     */
    public static Activity next(Activity from) {
        Intent opened = null;
        for (int i = 0; i < 150 && opened == null; i++) {
            idle(10);
            opened = shadowOf(from).getNextStartedActivity();
            if (opened == null) opened = shadowOf(app()).getNextStartedActivity();
        }
        return opened == null ? null : start(opened);
    }

    /** Idles the main looper (10 ms steps, fake and real clock alike) until the condition holds; 20 s at most. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            idle(10);
        }
    }

    /** Lets background threads run for the given real time and the main looper as long on its clock. */
    public static void idle(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The non-empty texts of the screen's shown text views, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity, false);
    }

    /** As texts(activity); onScreen leaves out what lies outside the window (collapsed sheets, scrolled-off rows). */
    public static List<String> texts(Activity activity, boolean onScreen) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), onScreen, texts);
        return texts;
    }

    private static void collect(View view, boolean onScreen, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && (!onScreen || view.getGlobalVisibleRect(new Rect()))) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), onScreen, texts);
        }
    }
}
