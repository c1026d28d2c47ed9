/*
 * Lets the user pick an app language. The selection callback stores the locale through
 * LocaleHelper, sets the boolean "language" flag in the private "general_pref" preferences and
 * opens IntroActivity. The injected presenter is handed to the base class as its view model, and
 * the activity attaches itself to it as the view in onCreate.
 */
package com.selmeza.tazcara.ui.language;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.binding.LanguageSelectBinding;
import app.support.LocaleHelper;
import app.ui2.BaseActivity2;
import app.ui2.BaseViewModel;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.intro.IntroActivity;

import java.util.Objects;

import app.language.LanguageManager;
import app.language.LanguageViewModel;

public class LanguageActivity extends BaseActivity2 implements LanguageManager {

    public static final int DEFAULT_INDEX = 0;
    public LanguageViewModel presenter;

    @Override
    public void onLanguageSelected(String language) {
        LocaleHelper.persistLocale(language, this);
        SharedPreferences preferences = getSharedPreferences("general_pref", Context.MODE_PRIVATE);
        // apply() writes the flag asynchronously, and the activity is not finished, so it stays
        // below the intro screen on the back stack.
        preferences.edit().putBoolean("language",true).apply();
        startActivity(new Intent(LanguageActivity.this, IntroActivity.class));
    }

    @Override
    public void setupViews() {
        //do nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must be assigned before onCreate runs, because a null field fails here on
        // attachView.
        presenter.attachView(this);
        LanguageSelectBinding binding = (LanguageSelectBinding)this.binding;
    }

    @Override
    public BaseViewModel createViewModel() {
        return this.presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Objects.requireNonNull(this.presenter);
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(this.presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(this.presenter);
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }
}
