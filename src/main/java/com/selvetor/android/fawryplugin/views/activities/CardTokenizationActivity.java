package com.selvetor.android.fawryplugin.views.activities;

import android.app.Fragment;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import navigation.FragmentNavigator;

import app.payment.CardPaymentFragment;
import app.payment.RootStepFragment;
import app.payment.StepperFragment;

import java.util.Locale;

import utils.FlagUtils;

import sdk.SdkConfig;

public class CardTokenizationActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    public void onBackPressed() {
        Fragment currentFragement = getFragmentManager().findFragmentById(frameLayoutContainerId);
        // Back press is ignored while the visible step is the root step
        if(currentFragement !=null && currentFragement instanceof StepperFragment && currentFragement.isAdded() && currentFragement.isVisible() ){
            if(currentFragement instanceof  RootStepFragment){
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The locale is switched before super.onCreate so the base layout inflated there already
        // uses the SDK language.
        Resources res = getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        Configuration currentConfig = res.getConfiguration();
        currentConfig.setLocale(new Locale(FlagUtils.getLanguageCode(SdkConfig.language)));
        res.updateConfiguration(currentConfig, metrics);
        super.onCreate(savedInstanceState);
        // This is the first screen of the tokenizer flow. The other fragments are reached through
        // FragmentNavigator.
        FragmentNavigator.showFragment(this,new CardPaymentFragment(),true,false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // SdkConfig is static and outlives this activity, so it is reset when the screen is
        // finished (not when it is recreated on rotation).
        if (isFinishing())
            SdkConfig.reset();

    }
}
