/*
 * Clears the notifications choice, sets Arabic, and seeds the shadow's topic set with "global"
 * before opening the settings screen. It toggles the switch off and on, checking the stored flag
 * and the topic, then leaves it off. It then picks English in the language dialog and checks the
 * stored locale and the restart intent. Finally it starts the restarted screen to see the English
 * title, the English configuration and the switch still off.
 */
package com.selmeza.tazcara.ui.app_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.offline.OfflineMessaging;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import androidx.databinding.DataBindingUtil;

import app.binding.NumberPickerBinding;
import app.binding.SettingsBinding2;

/**
 * Job 41: the app settings screen as the account menu opens it: the notifications switch and the
 * language.
 */
@Config(shadows = OfflineMessaging.class)
public class AppSettingsJobsTest extends AppHost {

    @Test
    public void job41_switchNotificationsOffAndOn_andTheLanguageToEnglish() {
        // Removing the key tests the default: the switch must show on when no choice was stored.
        app().getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit().remove("enable_notifications").putString("locale", "ar").commit();
        // TOPICS is static and outlives a test, so it is cleared and seeded as a device already
        // subscribed to "global".
        OfflineMessaging.TOPICS.clear();
        OfflineMessaging.TOPICS.add("global");
        AppSettingsActivity screen = (AppSettingsActivity) start(new Intent(app(), AppSettingsActivity.class));
        idle(100);
        SettingsBinding2 page = (SettingsBinding2) screen.binding;
        assertTrue(page.toolbar.switchView.isOn());
        assertEquals("AR", page.titleText.getText().toString());
        assertEquals("ar", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());

        page.toolbar.switchView.performClick();
        idle(100);
        assertFalse(app().getSharedPreferences("general_pref", Context.MODE_PRIVATE).getBoolean("enable_notifications", true));
        assertFalse(OfflineMessaging.TOPICS.contains("global"));
        page.toolbar.switchView.performClick();
        idle(100);
        assertTrue(app().getSharedPreferences("general_pref", Context.MODE_PRIVATE).getBoolean("enable_notifications", false));
        assertTrue(OfflineMessaging.TOPICS.contains("global"));
        // This third click leaves notifications off, which the restarted screen must still show at
        // the end.
        page.toolbar.switchView.performClick();
        idle(100);

        page.spacerView.performClick();
        idle(100);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // in Arabic the languages are listed Arabic first: the second is English
        NumberPicker languages = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // The labels come from the picker's data-binding model, since the NumberPicker itself only
        // holds an index.
        assertEquals("English", ((NumberPickerBinding) DataBindingUtil.getBinding(languages)).model.values[1]);
        languages.setValue(1);
        // setValue does not call the change listener, so the test calls it by hand with old value
        // 0 and new value 1.
        shadowOf(languages).getOnValueChangeListener().onValueChange(languages, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("en", app().getSharedPreferences("general_pref", Context.MODE_PRIVATE).getString("locale", null));
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppSettingsActivity.class.getName(), restart.getComponent().getClassName());
        // Masking with the two flags checks that both are set while ignoring any other flags on
        // the intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // The restart intent is started as a new activity so the locale is read again at creation.
        AppSettingsActivity restarted = (AppSettingsActivity) start(restart);
        idle(100);
        assertEquals("EN", ((SettingsBinding2) restarted.binding).titleText.getText().toString());
        assertEquals("en", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertFalse(((SettingsBinding2) restarted.binding).toolbar.switchView.isOn());
    }

    /**
     * Depth-first search that tests the view itself first, then its children in order; it returns
     * the first match, or null when none is found.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
