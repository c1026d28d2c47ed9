package com.selmeza.tazcara;

import af.e_2;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.google.android.play.core.appupdate.d;

import di.AppComponent;
import app.di.ApplicationModule;
import app.di.DaggerAppComponent;

import fcm.FcmTokenProvider;
import fcm.TokenResultListener;

import h4.u_2;

import i4.m_2;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import rf.j_2;

import startup.ApplicationStartTask;

import t8.i_2;
import t8.k_2;

import ue.b_2;
import ue.c_2;

import ve.a;

/**
 * Builds the Dagger component when the process starts and keeps the activity and fragment
 * injectors that a() and b0() return.
 */
public class ApplicationClass extends Application
        implements c_2, a {


    /**
     * Static, and null until onCreate has run; read it only after the Application is created.
     */
    public static AppComponent appComponent;
    public b_2<Activity> activityInjector;
    public b_2<Fragment> fragmentInjector;
    public j_2 serviceInjector;

    /**
     * Returns null if called before onCreate assigns the injector.
     */
    @Override
    public ue.a a() {
        return activityInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationModule applicationModule = new ApplicationModule(this);
        d.a(applicationModule, ApplicationModule.class);
        DaggerAppComponent component = new DaggerAppComponent(applicationModule, null);
        appComponent = component;
        Map activityFactories = component.injectorFactories();
        Map activityStringFactories = Collections.emptyMap();
        // The string-keyed map is always empty here, so lookups go only by class key.
        activityInjector = new b_2<>(activityFactories, activityStringFactories);
        Map fragmentFactories = component.injectorFactories();
        Map fragmentStringFactories = Collections.emptyMap();
        fragmentInjector = new b_2<>(fragmentFactories, fragmentStringFactories);

        // Factories re-keyed by class name; the resulting map is not kept
        Map classKeyedFactories = component.injectorFactories();
        Map stringKeyedFactories = Collections.emptyMap();
        if (!classKeyedFactories.isEmpty()) {
            int size = classKeyedFactories.size();
            // Sized for both maps. String keys go in first, so a class-name key with the same text
            // overwrites them.
            Map mergedFactories = ic.a.h(stringKeyedFactories.size() + size);
            mergedFactories.putAll(stringKeyedFactories);
            for (Map.Entry entry : (Set<Map.Entry>) classKeyedFactories.entrySet()) {
                mergedFactories.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(mergedFactories);
        }

        // Install the default font through the Calligraphy interceptor
        ArrayList interceptors = new ArrayList<>();
        CalligraphyInterceptor interceptor = new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/the_sans_arabic_bold.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
        interceptors.add(interceptor);
        e_2.e = new e_2(dg.j_2.y(interceptors), true, true, false, null);

        if (u_2.j()){
            m_2.c.b(this, null);
        } else {
            // The id is assigned before u_2.m(this) is called; keep that order.
            u_2.f = getResources().getString(R.string.facebook_app_id);
            u_2.m(this);
        }

        // The Handler binds to the main looper that runs onCreate, so the start task runs at least
        // 50 ms after onCreate returns.
        new Handler().postDelayed(new ApplicationStartTask(this), 50L);

        FcmTokenProvider fcmTokenProvider = new FcmTokenProvider(this);

        x9.c_2.e(this);
        i_2<com.google.firebase.installations.a> mTask = ab.c_2.g()
                .b(true);
        // The token result is delivered on the k_2.a executor, not inside onCreate.
        mTask.c(k_2.a, new TokenResultListener(fcmTokenProvider));

    }

    @Override
    public ue.a<Fragment> b0() {
        return fragmentInjector;
    }


}
