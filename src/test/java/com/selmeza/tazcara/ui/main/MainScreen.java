package com.selmeza.tazcara.ui.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.ui.booking.StandInData;

import app.binding.HomeFragmentBinding;
import app.home.HomeFragment;

/**
 * The main screen as the app reaches it from its launcher, for the tests of its tabs: signed in
 * (the account stored as the login screen stores it) or as a guest past language and intro.
 */
public final class MainScreen {
    private MainScreen() {
    }

    /** Stores the account as signed in and starts the app: the splash goes on to home. */
    public static MainActivity openSignedIn(JsonObject account) {
        StandInData.signIn(account);
        return open();
    }

    /** A guest who has chosen a language and seen the intro: the splash goes on to home. */
    public static MainActivity openAsGuest() {
        AppHost.app().getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("language", true).putBoolean("intro", true).commit();
        return open();
    }

    private static MainActivity open() {
        Activity screen = AppHost.launch();
        assertTrue("the app starts on its main screen, not " + screen, screen instanceof MainActivity);
        MainActivity main = (MainActivity) screen;
        // the home tab has its cities (GET search/data)
        AppHost.waitUntil(() -> homeTab(main).presenter != null && homeTab(main).presenter.fromCity.get() != null);
        return main;
    }

    public static HomeFragment homeTab(MainActivity main) {
        return (HomeFragment) main.searchTab;
    }

    public static HomeFragmentBinding home(MainActivity main) {
        return (HomeFragmentBinding) homeTab(main).binding;
    }

    /** Taps an item of the bottom navigation, as the user does. */
    public static void tab(MainActivity main, int itemId) {
        main.binding4.bottomNavigation.findViewById(itemId).performClick();
        AppHost.idle(50);
    }

    /** Lays a list out phone-wide and tall enough for every row, so its rows exist as views. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The row of a laid-out list that shows the text. */
    public static View row(RecyclerView list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
