package com.selmeza.tazcara.ui.wallet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.BackendCalls;
import com.selmeza.tazcara.model.UserData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.support.UserDataStore;

/**
 * Accounts for the wallet, smart card and recharge jobs, made and read through the backend
 * stand-in's API, and signed in on the device the way a login leaves them.
 */
public final class Accounts {
    /** The seeded account: a wallet (card W-0001) and one smart card (S-0002, Delta Coaches, Cairo to Alexandria). */
    public static final String SEEDED_EMAIL = "user@example.com";
    public static final String SEEDED_PASSWORD = "secret123";

    private Accounts() {
    }

    /** A new account (its wallet only), signed in. */
    public static UserData newAccount() {
        String email = "w" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        String phone = "0112" + (System.nanoTime() % 10_000_000L + 10_000_000L);
        JsonObject created = BackendCalls.call("POST", "agent/register?name=Wallet+Rider&phone=" + phone
                + "&email=" + BackendCalls.enc(email) + "&password=password9&gender=male", null);
        return signIn(created.getAsJsonObject("data"));
    }

    /** The seeded account, signed in. */
    public static UserData seeded() {
        return signIn(BackendCalls.login(SEEDED_EMAIL, SEEDED_PASSWORD));
    }

    static UserData signIn(JsonObject account) {
        UserData user = new Gson().fromJson(account, UserData.class);
        UserDataStore.saveUserData(AppHost.app(), user);
        return user;
    }

    /** The account's card with this card code ("card"), as the backend now holds it. */
    public static JsonObject card(UserData user, String code) {
        for (JsonElement c : BackendCalls.me(user.getAccessToken()).getAsJsonArray("cards")) {
            if (c.getAsJsonObject().get("card").getAsString().equals(code)) return c.getAsJsonObject();
        }
        return null;
    }

    /** The account's wallet card as the backend now holds it. */
    public static JsonObject wallet(UserData user) {
        return BackendCalls.me(user.getAccessToken()).getAsJsonObject("wallet");
    }

    /** The account's recharges and subscription purchases (GET subscription/transactions), newest first. */
    public static JsonArray charges(UserData user) {
        return BackendCalls.call("GET", "subscription/transactions", user.getAccessToken()).getAsJsonArray("data");
    }

    /** An amount as the screens show it: the number, then the currency label. */
    public static String money(double amount) {
        return amount + AppHost.app().getString(com.selmeza.tazcara.R.string.le);
    }

    /** The texts of a view and the views inside it, in layout order. */
    public static List<String> textsOf(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
