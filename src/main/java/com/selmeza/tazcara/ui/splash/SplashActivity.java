/*
 * Launch screen. It schedules a SplashRunnable to run one second after creation, logs a debug
 * message through every planted Timber tree, and shows the app's version name in the binding's
 * title. Package info is read before super.onCreate, and the binding is read only after it. The
 * injected SplashViewModel is returned from createViewModel and attached to this activity in
 * setupViews.
 */
package com.selmeza.tazcara.ui.splash;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.binding.TitleOnlyBinding;
import app.support.PreferencesHolder;
import app.support.UserDataStore;
import app.ui2.BaseActivity2;
import app.ui2.BaseViewModel;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;

import timber.log.Timber;

import java.util.Objects;

import javax.inject.Inject;

import app.splash.SplashViewModel;
import splash.SplashRunnable;

public class SplashActivity extends BaseActivity2 {


    @Inject
    public SplashViewModel presenter;


    public String token = "";


    @Inject
    public PreferencesHolder dataHelper;


    /**
     * Filled in onCreate from the package manager; it stays null if the lookup throws.
     */
    public PackageInfo packageInfo = null;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        final PackageManager pm = getPackageManager();
        UserData user = UserDataStore.getUserData(this);

        SharedPreferences mPrefs = getSharedPreferences("general_pref", MODE_PRIVATE);
        // Reads "token_offline" from the private "general_pref" file, or gets "" when the key is
        // absent.
        String offlineToken = mPrefs.getString("token_offline","");

        if(user==null&&!TextUtils.isEmpty(offlineToken)){
        }

        try {
            // The no-argument Handler binds to the current thread's Looper, here the main thread,
            // so SplashRunnable runs on the UI thread after 1000 ms.
            new Handler().postDelayed(new SplashRunnable(this), 1000);
        } catch(Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // Log through every planted tree
        String message = screenName;
        Object[] args = {"logged in"};
        Objects.requireNonNull(Timber.Forest);
        Timber.Tree[] trees = Timber.forest().toArray(new Timber.Tree[0]);
        for (Timber.Tree tree : trees) {
            // Each tree gets screenName as the message and "logged in" as its single format
            // argument.
            tree.d(message, args);
        }

        getWindow();

        try {
            // Flags 0 ask for basic package info, which includes versionName.
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        super.onCreate(savedInstanceState);

        TitleOnlyBinding splashBinding = (TitleOnlyBinding) binding;
        // The title reads as the V string, a space, then versionName.
        splashBinding.title.setText(getResources().getString(R.string.V) + " "+ packageInfo.versionName);


    }




    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }



    @Override
    public void setupViews() {
        presenter.attachView(this);
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

}
