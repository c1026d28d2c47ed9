package com.selmeza.tazcara.ui.card_recharge_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.BackendCalls;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.wallet.Accounts;
import com.selmeza.tazcara.ui.wallet.WalletActivity;

import java.util.List;

import org.junit.Test;

import app.binding.RefreshListBinding;
import app.binding.WalletCardBinding;

/**
 * Job 36: a card's recharge history, as the wallet screen opens it.
 */
public class CardRechargeHistoryJobsTest extends AppHost {

    @Test
    public void job36_historyListsTheCardsOwnRechargesOnly() {
        UserData user = Accounts.seeded();
        String token = user.getAccessToken();
        // an outlet recharge of the wallet and one of the smart card, both waiting for payment
        BackendCalls.call("GET", "charges/add?card=W-0001&amount=100&paymentMethods=ZaltevexPay", token);
        BackendCalls.call("GET", "charges/add?card=S-0002&amount=200&paymentMethods=ZaltevexPay", token);
        String walletNumber = Accounts.wallet(user).get("card_number").getAsString();
        int walletCharges = 0;
        for (JsonElement c : Accounts.charges(user)) {
            if (walletNumber.equals(c.getAsJsonObject().get("card_number").getAsString())) walletCharges++;
        }

        WalletActivity wallet = (WalletActivity) start(new Intent(app(), WalletActivity.class));
        idle(100);
        ((WalletCardBinding) wallet.binding).historyView.performClick();
        CardRechargeHistoryActivity screen = (CardRechargeHistoryActivity) start(shadowOf(wallet).getNextStartedActivity());
        RecyclerView list = ((RefreshListBinding) screen.binding).recyclerView;
        waitUntil(() -> list.getChildCount() > 0);

        assertEquals(walletCharges, list.getAdapter().getItemCount());
        assertTrue(Accounts.charges(user).size() > walletCharges);
        // newest first: the wallet recharge just made
        List<String> row = Accounts.textsOf(list.getChildAt(0));
        assertTrue(row.toString(), row.contains("100 " + app().getString(R.string.le)));
        assertTrue(row.toString(), row.contains(app().getString(R.string.pending) + ".."));
        assertTrue(texts(screen).contains(app().getString(R.string.recharge_history)));
    }
}
