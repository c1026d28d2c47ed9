package com.selmeza.tazcara.ui.card_recharge_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.BackendCalls;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.main.MainScreen;
import com.selmeza.tazcara.ui.wallet.WalletActivity;

import org.junit.Test;

import app.binding.RefreshListBinding;
import app.binding.WalletCardBinding;

/**
 * Job 36: a card's recharge history, as the wallet screen opens it.
 */
public class CardRechargeHistoryJobsTest extends AppHost {

    @Test
    public void job36_historyListsTheCardsOwnRechargesOnly() {
        JsonObject account = StandInData.logIn(StandInData.SEEDED_EMAIL, StandInData.SEEDED_PASSWORD);
        StandInData.signIn(account);
        String token = StandInData.token(account);
        // an outlet recharge of the wallet and one of the smart card, both waiting for payment
        BackendCalls.call("GET", "charges/add?card=W-0001&amount=100&paymentMethods=ZaltevexPay", token);
        // This recharge belongs to the smart card, so the history list must leave it out.
        BackendCalls.call("GET", "charges/add?card=S-0002&amount=200&paymentMethods=ZaltevexPay", token);
        String walletNumber = StandInData.wallet(account).get("card_number").getAsString();
        int walletCharges = 0;
        for (JsonElement c : StandInData.charges(account)) {
            if (walletNumber.equals(c.getAsJsonObject().get("card_number").getAsString())) walletCharges++;
        }

        WalletActivity wallet = (WalletActivity) start(new Intent(app(), WalletActivity.class));
        idle(100);
        ((WalletCardBinding) wallet.binding).historyView.performClick();
        CardRechargeHistoryActivity screen = (CardRechargeHistoryActivity) start(shadowOf(wallet).getNextStartedActivity());
        RecyclerView list = ((RefreshListBinding) screen.binding).recyclerView;
        // The list fills only after its request returns.
        waitUntil(() -> list.getChildCount() > 0);

        assertEquals(walletCharges, list.getAdapter().getItemCount());
        // The account holds more charges than the list shows, so filtering actually removed some.
        assertTrue(StandInData.charges(account).size() > walletCharges);
        // newest first: the wallet recharge just made
        assertTrue(MainScreen.shows(list.getChildAt(0), "100 " + app().getString(R.string.le)));
        // An unpaid recharge shows the pending label followed by two dots.
        assertTrue(MainScreen.shows(list.getChildAt(0), app().getString(R.string.pending) + ".."));
        assertTrue(texts(screen).contains(app().getString(R.string.recharge_history)));
    }
}
