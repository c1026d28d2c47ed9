/*
 * Sets up process-wide services once, when the application starts. It creates the Dagger component
 * and keeps it in a static field, then wraps the component's injector factories in the two
 * dispatching injectors that the framework asks for through activityInjector() and
 * supportFragmentInjector(). It then installs a default font for inflated views, starts the
 * Facebook SDK, schedules a start task on the main looper and requests a Firebase installation
 * token. The injector fields are null until onCreate has run, so the two getters only return
 * something usable after it.
 */
package com.selmeza.tazcara;

import io.github.inflationx.viewpump.ViewPump;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerCollections;
import dagger.internal.Preconditions;

import di.AppComponent;
import app.di.ApplicationModule;
import app.di.DaggerAppComponent;

import fcm.FcmTokenProvider;
import fcm.TokenResultListener;

import com.facebook.FacebookSdk;

import com.facebook.appevents.AppEventsLogger;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import io.socket.client.Socket;

import startup.ApplicationStartTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasActivityInjector;

import dagger.android.support.HasSupportFragmentInjector;

/**
 * Builds the Dagger component when the process starts and keeps the activity and fragment
 * injectors that activityInjector() and supportFragmentInjector() return.
 */
public class ApplicationClass extends Application
        implements HasActivityInjector, HasSupportFragmentInjector {


    /**
     * Static, so code without a reference to the application can reach the component; it stays
     * null until onCreate assigns it.
     */
    public static AppComponent appComponent;
    public DispatchingAndroidInjector<Activity> activityInjector;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public Socket socket;

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationModule applicationModule = new ApplicationModule(this);
        // Dagger's builder check throws if the module is null; here the module was just
        // constructed, so the check passes.
        Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
        DaggerAppComponent component = new DaggerAppComponent(applicationModule, null);
        appComponent = component;
        // Both injectors are built from the class-keyed factory map paired with an empty
        // string-keyed map, so injector lookups go by class only.
        Map activityFactories = component.injectorFactories();
        Map activityStringFactories = Collections.emptyMap();
        activityInjector = DispatchingAndroidInjector_Factory.newInstance(activityFactories, activityStringFactories);
        Map fragmentFactories = component.injectorFactories();
        Map fragmentStringFactories = Collections.emptyMap();
        fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(fragmentFactories, fragmentStringFactories);

        // Factories re-keyed by class name; the resulting map is not kept
        Map classKeyedFactories = component.injectorFactories();
        Map stringKeyedFactories = Collections.emptyMap();
        // With no factories the block is skipped; otherwise the new map is sized for both sources,
        // e.g. 5 class keys plus 0 string keys gives an expected size of 5.
        if (!classKeyedFactories.isEmpty()) {
            int size = classKeyedFactories.size();
            Map mergedFactories = DaggerCollections.newLinkedHashMapWithExpectedSize(stringKeyedFactories.size() + size);
            mergedFactories.putAll(stringKeyedFactories);
            for (Map.Entry entry : (Set<Map.Entry>) classKeyedFactories.entrySet()) {
                // Each Class key is replaced by its fully qualified name, so an entry for class A
                // in package p is stored under "p.A".
                mergedFactories.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(mergedFactories);
        }

        // Install the default font through the Calligraphy interceptor
        ArrayList interceptors = new ArrayList<>();
        // The interceptor applies the bundled asset font as the default and reads per-view
        // overrides from the fontPath attribute.
        CalligraphyInterceptor interceptor = new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/the_sans_arabic_bold.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
        interceptors.add(interceptor);
        // ViewPump.init is process-wide, so every later inflation through a ViewPump-wrapped
        // context passes through this interceptor.
        ViewPump.init(ViewPump.builder().addInterceptor(interceptor).build());

        // When the SDK is already initialized, only the app-activation event is logged; otherwise
        // the SDK is initialized first and no activation is logged in this call.
        if (FacebookSdk.isInitialized()){
            AppEventsLogger.activateApp(this, null);
        } else {
            // The id is assigned before FacebookSdk.sdkInitialize(this) is called; keep that order.
            FacebookSdk.setApplicationId(getResources().getString(R.string.facebook_app_id));
            FacebookSdk.sdkInitialize(this);
        }

        // Handler() binds to the calling thread's looper, here the main thread, so the start task
        // runs there no sooner than 50 ms after this point, once the queue reaches it.
        new Handler().postDelayed(new ApplicationStartTask(this), 50L);

        // Created before the token request so that the completion listener can hand the result to
        // it.
        FcmTokenProvider fcmTokenProvider = new FcmTokenProvider(this);

        // Firebase is initialized explicitly before FirebaseInstallations.getInstance(), which
        // needs a default app; getToken(true) forces a fresh token rather than a cached one.
        com.google.firebase.FirebaseApp.initializeApp(this);
        Task<com.google.firebase.installations.InstallationTokenResult> mTask = com.google.firebase.installations.FirebaseInstallations.getInstance()
                .getToken(true);
        // The token result is delivered on the main-thread executor, not inside onCreate.
        mTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TokenResultListener(fcmTokenProvider));

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }


}
