package com.selmeza.tazcara.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.card_recharge.CardRechargeActivity;
import com.selmeza.tazcara.ui.card_recharge_history.CardRechargeHistoryActivity;

import java.util.List;

import org.junit.Test;

import app.binding.WalletCardBinding;

/**
 * Job 32: the wallet screen as the account menu opens it.
 */
public class WalletJobsTest extends AppHost {

    @Test
    public void job32_walletShowsBalanceAndOtp_andOpensItsRechargeAndHistory() {
        JsonObject account = StandInData.newAccount();
        StandInData.signIn(account);
        JsonObject wallet = StandInData.wallet(account);
        WalletActivity screen = (WalletActivity) start(new Intent(app(), WalletActivity.class));
        idle(100);

        List<String> shown = texts(screen);
        assertTrue(shown.toString(), shown.contains("Wallet"));
        // The raw card_balance double is formatted through StandInData.money, and the assertion
        // compares the screen's texts against that string.
        assertTrue(shown.toString(), shown.contains(StandInData.money(wallet.get("card_balance").getAsDouble())));
        assertTrue(shown.toString(), shown.contains(wallet.get("otp").getAsString()));

        WalletCardBinding card = (WalletCardBinding) screen.binding;
        card.rechargeView.performClick();
        // Robolectric's getNextStartedActivity removes the intent it returns, so the history check
        // below sees only the intent that its own click started.
        Intent recharge = shadowOf(screen).getNextStartedActivity();
        assertEquals(CardRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(wallet.get("card_number").getAsString(), ((Card) recharge.getSerializableExtra("card")).getCardNumber());

        card.historyView.performClick();
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(CardRechargeHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(wallet.get("card_number").getAsString(), ((Card) history.getSerializableExtra("card")).getCardNumber());
    }
}
