package com.selmeza.tazcara.ui.card_recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.aaib.CollectCardInfoActivity;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.main.MainScreen;
import com.selmeza.tazcara.ui.wallet.WalletActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.RechargePaymentBinding;
import app.binding.WalletCardBinding;

/**
 * Job 35: recharging the wallet from the wallet screen.
 */
public class CardRechargeJobsTest extends AppHost {

    /**
     * Resets the paid switch after every test, because the card test turns it on without a finally
     * block and the flag would otherwise carry into the next test.
     */
    @After
    public void unpaid() {
        setPaymentsPaid(false);
    }

    /** The recharge screen as the wallet screen opens it for the signed-in user's wallet. */
    static CardRechargeActivity openFromWallet(WalletActivity wallet) {
        // Idles first so the wallet screen's pending work has run before its recharge view is
        // clicked.
        idle(100);
        ((WalletCardBinding) wallet.binding).rechargeView.performClick();
        // The click only records the intent under Robolectric, so the recharge screen has to be
        // started by hand from the next started activity.
        return (CardRechargeActivity) start(shadowOf(wallet).getNextStartedActivity());
    }

    /** Waits for the packages list (GET charges/list) and taps the row of this gross amount. */
    static void pickPackage(CardRechargeActivity screen, String label) {
        RecyclerView list = ((RechargePaymentBinding) screen.binding).recyclerView;
        // Rows appear only after the packages list has loaded, so the lookup is polled until it
        // finds a match.
        waitUntil(() -> rowOf(screen, list, label) != null);
        rowOf(screen, list, label).performClick();
        idle(50);
    }

    /**
     * Scans only the rows currently attached to the list and returns null when none shows the
     * label, which keeps waitUntil polling.
     */
    static View rowOf(CardRechargeActivity screen, RecyclerView list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (MainScreen.shows(row, label)) return row;
        }
        return null;
    }

    @Test
    public void job35_rechargeTheWalletAtAnOutlet_theBackendCreditsItsNetAmount() {
        JsonObject account = StandInData.newAccount();
        StandInData.signIn(account);
        double before = StandInData.walletBalance(account);
        WalletActivity wallet = (WalletActivity) start(new Intent(app(), WalletActivity.class));
        CardRechargeActivity screen = openFromWallet(wallet);
        pickPackage(screen, "100 " + app().getString(R.string.le));
        RechargePaymentBinding form = (RechargePaymentBinding) screen.binding;
        // the package's price and the net amount it credits
        assertEquals("100.0" + app().getString(R.string.le), form.titleText.getText().toString());
        // For the 100 package the subtitle shows 96, the net amount credited; the balance check
        // below expects this figure, not the price.
        assertEquals("96.0" + app().getString(R.string.le), form.subtitleText.getText().toString());
        form.zaltevexOption.performClick();
        // The paid flag is set only for the payment itself and is cleared in the finally block,
        // even if a click or the wait fails.
        setPaymentsPaid(true);
        try {
            form.actionButton.performClick();
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            // The pay button first asks for confirmation; the payment runs only after the dialog's
            // positive button is pressed.
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitUntil(screen::isFinishing);
        } finally {
            setPaymentsPaid(false);
        }
        assertEquals(app().getString(R.string.recharge_successful_message), ShadowToast.getTextOfLatestToast());
        JsonObject charge = StandInData.charges(account).get(0).getAsJsonObject();
        assertEquals("recharge", charge.get("type").getAsString());
        assertEquals(100, charge.get("amount").getAsInt());
        assertEquals(1, charge.get("status").getAsInt());
        assertEquals(before + 96, StandInData.walletBalance(account), 0.001);
        // back on the wallet screen, the new balance shows
        resume(wallet);
        // Resuming makes the wallet screen reload; the wait passes once the balance text reads
        // before + 96 in the screens' money format.
        waitUntil(() -> texts(wallet).contains(StandInData.money(before + 96)));
    }

    /** The activity the screen started next, once it has started one. */
    static Intent nextStarted(CardRechargeActivity screen) {
        // getNextStartedActivity consumes the intent it returns, so the one-element array keeps it
        // for the caller once the lambda has seen it.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Pays the 50 package by bank card: the card screen, then the gateway's 3-D Secure check and PAY. */
    static CardRechargeActivity payFiftyByCard() {
        CardRechargeActivity screen = openFromWallet((WalletActivity) start(new Intent(app(), WalletActivity.class)));
        pickPackage(screen, "50 " + app().getString(R.string.le));
        RechargePaymentBinding form = (RechargePaymentBinding) screen.binding;
        form.aaibOption.performClick();
        form.actionButton.performClick();
        Intent cardRequest = nextStarted(screen);
        assertEquals(CollectCardInfoActivity.class.getName(), cardRequest.getComponent().getClassName());
        // The gateway is asked for 55.0 for the 50 package; the wallet later gains only 47.5.
        assertEquals("55.0", cardRequest.getStringExtra("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_AMOUNT"));
        CollectCardInfoActivity card = (CollectCardInfoActivity) start(cardRequest);
        ((EditText) card.findViewById(R.id.card_name)).setText("Wallet Rider");
        ((EditText) card.findViewById(R.id.card_number)).setText("5123 4500 0000 0008");
        ((EditText) card.findViewById(R.id.expiry_date)).setText("05/39");
        ((EditText) card.findViewById(R.id.cvc)).setText("100");
        card.findViewById(R.id.btn_pay).performClick();
        // Robolectric does not deliver activity results by itself, so the card screen's result
        // code and intent are fed back into the recharge screen.
        shadowOf(screen).receiveResult(cardRequest, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        return screen;
    }

    @Test
    public void cardRecharge_isDeclinedUnlessTheBankPays_thenTheWalletIsCredited() {
        JsonObject account = StandInData.newAccount();
        StandInData.signIn(account);
        double before = StandInData.walletBalance(account);

        // With payments unpaid, the bank declines, the charge stays at status 0 and the screen
        // stays open.
        CardRechargeActivity declined = payFiftyByCard();
        waitUntil(() -> app().getString(R.string.payment_failed).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject pending = StandInData.charges(account).get(0).getAsJsonObject();
        assertEquals("AAIB", pending.get("paymentMethod").getAsString());
        assertEquals(0, pending.get("status").getAsInt());
        assertEquals(before, StandInData.walletBalance(account), 0.001);
        assertTrue(!declined.isFinishing());

        // No finally block here; the @After hook clears the flag.
        setPaymentsPaid(true);
        CardRechargeActivity paid = payFiftyByCard();
        waitUntil(paid::isFinishing);
        assertEquals(app().getString(R.string.recharge_completed_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(1, StandInData.charges(account).get(0).getAsJsonObject().get("status").getAsInt());
        // The paid 50 package credits 47.5 to the wallet.
        assertEquals(before + 47.5, StandInData.walletBalance(account), 0.001);
    }
}
