/*
 * Maps a Destination to the screen it opens and starts that screen from the given activity. The
 * profile, wallet and smart-card cases read the stored user and attach it as the "user_data" extra
 * only when one is stored, so those screens can also be opened without it. The normal case starts
 * the login activity directly; every other case goes through Navigator.open.
 */
package com.selmeza.tazcara.controller;

import android.content.Intent;

import app.ui2.BaseActivity2;

import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.complete_payment.ChoosePaymentActivity;
import com.selmeza.tazcara.ui.login.LoginActivity;
import com.selmeza.tazcara.ui.profile.ProfileActivity;
import com.selmeza.tazcara.ui.smart_cards.SmartCardsActivity;
import com.selmeza.tazcara.ui.wallet.WalletActivity;

import navigation.Navigator;

import app.support.UserDataStore;

public class ActivityNavigator {

    /**
     * The switch matches these lower-case constants as written; choose_payment is the only one
     * that uses the paymentIntent argument.
     */
    public enum Destination {
        normal, profile, wallet, smart_card,
        choose_payment
    }

    /**
     * paymentIntent may be null and is ignored for every destination except choose_payment;
     * destination must not be null, since switching on a null enum throws NullPointerException.
     */
    public static void navigate(BaseActivity2 mBaseActivity2, Destination destination, Intent paymentIntent) {
        switch (destination) {
            case normal:
                // Open the login screen on a preset tab
                Intent loginIntent = LoginActivity.createIntent(mBaseActivity2);
                loginIntent.putExtra("tab_index", 2);
                mBaseActivity2.startActivity(loginIntent);
                break;
            case profile :
                // Each of the three user-bound cases reads the store at the moment of navigation,
                // so it always passes the current stored user rather than one held by the caller.
                UserData profileUser = UserDataStore.getUserData(mBaseActivity2);
                Intent profile = new Intent(mBaseActivity2, ProfileActivity.class);
                if (profileUser != null) {
                    profile.putExtra("user_data", profileUser);
                }
                Navigator.open(mBaseActivity2, profile);
                break;
            case wallet:
                UserData walletUser = UserDataStore.getUserData(mBaseActivity2);
                Intent wallet = new Intent(mBaseActivity2, WalletActivity.class);
                if (walletUser != null) {
                    wallet.putExtra("user_data", walletUser);
                }
                Navigator.open(mBaseActivity2, wallet);
                break;
            case smart_card:
                UserData smartCardUser = UserDataStore.getUserData(mBaseActivity2);
                Intent smartCards =  new Intent(mBaseActivity2, SmartCardsActivity.class);
                if (smartCardUser != null) {
                    smartCards.putExtra("user_data", smartCardUser);
                }
                Navigator.open(mBaseActivity2, smartCards);
                break;
            case choose_payment:
                // A caller-built intent is opened as given, keeping its own extras; without one, a
                // bare ChoosePaymentActivity intent is used.
                if (paymentIntent != null) {
                    Navigator.open(mBaseActivity2, paymentIntent);
                } else {
                    Navigator.open(mBaseActivity2, new Intent(mBaseActivity2, ChoosePaymentActivity.class));
                }
                break;

            default: // fall back to the login screen
                Navigator.open(mBaseActivity2, LoginActivity.createIntent(mBaseActivity2));
                break;
        }
    }
}
