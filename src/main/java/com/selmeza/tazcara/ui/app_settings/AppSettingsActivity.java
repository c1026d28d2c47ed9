/*
 * Settings screen for notifications and app language, built on the back-arrow activity template
 * with PageViewModel as its view model. The notification switch is stored in the "general_pref"
 * preferences and mirrored as a subscription to the "global" messaging topic. setupViews reads
 * that flag and the saved locale into the view model. Choosing a language saves it and relaunches
 * this activity in a cleared task. Back therefore finds the activity at the task root and opens
 * home instead of leaving.
 */
package com.selmeza.tazcara.ui.app_settings;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.google.firebase.messaging.FirebaseMessaging;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import app.binding.MainContentBinding;
import app.binding.NumberPickerBinding;
import callback.SelectionCallback;
import navigation.Navigator;
import app.ui3.PickerViewModel;
import page.PageViewModel;
import settings.SettingsView;
import app.support.LanguageChoiceListener;
import app.support.LocaleHelper;
import app.support.PrefStore;
import app.ui2.BaseViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

public class AppSettingsActivity extends ActivityWithBack implements SettingsView {
    public static final int INIT_TOKEN = 0;

    public static final int DEFAULT_RESULT_CODE = 0;


    public PageViewModel presenter;


    @Override
    public void onNotificationsToggled(boolean checked) {
        // setupViews reads this same key back on the next launch.
        getSharedPreferences("general_pref", MODE_PRIVATE).edit().putBoolean("enable_notifications", checked).apply();

        // Subscribe to or unsubscribe from the "global" messaging topic
        if (checked) {
            FirebaseMessaging.getInstance().subscribeToTopic("global");
            Log.d("RegisterAppFirebase", "subscribe to global");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("global");
            Log.d("RegisterAppFirebase", "unsubscribe from global");
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        presenter.attachView(this);
        // The flag defaults to true, so notifications show as enabled until the user first toggles
        // them.
        ObservableBoolean notification = new ObservableBoolean(getSharedPreferences("general_pref", MODE_PRIVATE).getBoolean("enable_notifications", true));
        presenter.checked.set(notification.get());
        presenter.checked.notifyChange();

        String locale = PrefStore.getLocale(this);
        // The stored locale code is shown upper-cased, e.g. "ar" becomes "AR".
        presenter.title.set(locale.toUpperCase());
        presenter.title.notifyChange();
    }

    @Override
    public void onLanguageSelected(String lang) {
        LocaleHelper.persistLocale(lang, this);
        Intent intent = getIntent();
        // CLEAR_TASK removes the activities already in the task, so the relaunched settings screen
        // becomes its root and picks up the new locale.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        MainContentBinding mainContentBinding = (MainContentBinding) binding;
    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.settings);
    }

    @Override
    public int getMenuResId() {
        return -1;
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_back_mirroring;
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_settings;
    }

    @Override
    public void onBackPressed() {
        // After a language change this activity is the task root, and leaving would close the app.
        // Instead, home is opened and this screen finishes.
        if (isTaskRoot()) {

            Navigator.openHome(this);
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void showLanguagePicker(SelectionCallback listener) {
        final String languages[] = getResources().getStringArray(R.array.languages);
        // map gives, for each picker position, the entry's position in the resource array. It has
        // two entries.
        Integer mapping[] = new Integer[]{0, 1};
        // For Arabic the languages are listed in reverse order
        if (PrefStore.getLocale(this).toLowerCase().equals("ar")) {
            // Arrays.asList writes through to the array, so languages itself is reversed. With two
            // languages, shown position 0 is resource entry 1, matching map {1, 0}.
            Collections.reverse(Arrays.asList(languages));
            mapping = new Integer[]{1, 0};
        }

        String title = getString(R.string.language);

        final Integer map[] = mapping;
        NumberPickerBinding numberPickerBinding = (NumberPickerBinding) DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.number_picker, null, false);
        // The picker spans 0 to languages.length - 1 over the possibly reversed list, e.g. 0 to 1
        // for two languages.
        PickerViewModel pickerViewModel = new PickerViewModel(0, languages.length - 1,
                languages);

        numberPickerBinding.setModel(pickerViewModel);

        TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.alert_title, null, false);
        tv.setText(title);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setCustomTitle(tv);
        builder.setView(numberPickerBinding.getRoot());
        // The selection is resolved only on the set button. The listener gets the picker model,
        // the caller's callback, the shown list and the position map.
        builder.setPositiveButton(getString(R.string.set), new LanguageChoiceListener(pickerViewModel, listener, languages, map));
        builder.create().show();

    }
}
