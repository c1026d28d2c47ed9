package com.selmeza.tazcara.ui.complete_payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.aaib.CollectCardInfoActivity;
import com.selmeza.tazcara.ui.book_successfully.BookingSuccessActivity;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.summary.Checkout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 21: choosing how to pay for one 150 seat of the 08:00 Cairo to Alexandria trip and paying,
 * against the backend stand-in: the wallet is settled by the booking itself; a bank card goes
 * through the card screen and the gateway's 3-D Secure check, which the stand-in declines unless
 * a test sets payments paid.
 */
public class ChoosePaymentJobsTest extends AppHost {

    @After
    public void unpaid() {
        setPaymentsPaid(false);
    }

    /** Types a card on the card screen the payment screen opened and hands its result back. */
    public static void payByCard(ChoosePaymentActivity screen) {
        screen.binding.radioTwo.performClick();
        screen.binding.actionButton.performClick();
        Intent cardRequest = Checkout.nextStarted(screen);
        assertEquals(CollectCardInfoActivity.class.getName(), cardRequest.getComponent().getClassName());
        CollectCardInfoActivity form = (CollectCardInfoActivity) start(cardRequest);
        ((EditText) form.findViewById(R.id.card_name)).setText("Traveller One");
        ((EditText) form.findViewById(R.id.card_number)).setText("5123 4500 0000 0008");
        ((EditText) form.findViewById(R.id.expiry_date)).setText("05/39");
        ((EditText) form.findViewById(R.id.cvc)).setText("100");
        form.findViewById(R.id.btn_pay).performClick();
        assertTrue(form.isFinishing());
        shadowOf(screen).receiveResult(cardRequest, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /** Job 21: the wallet, chosen for a signed-in traveller, pays from its balance at once. */
    @Test
    public void payByWallet() {
        JsonObject account = StandInData.newAccount();
        Checkout.topUp(account, 200);
        StandInData.signIn(account);
        ChoosePaymentActivity screen = Checkout.choosePayment(23, 5);
        assertTrue(screen.binding.radioOne.isChecked());
        assertEquals("150.0 LE", Checkout.text(screen.binding.hintText));

        screen.binding.actionButton.performClick();
        Intent done = Checkout.nextStarted(screen);
        assertEquals(BookingSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(done.getBooleanExtra("is_credit_card", false));
        assertEquals(43.0, StandInData.walletBalance(account), 0.001);
        assertEquals(1, StandInData.bookings(account).size());
        assertEquals("booked", Checkout.bookingStatus(account, StandInData.bookings(account).get(0).getMerchantReference()));
    }

    /** Unless the payment is set paid, the gateway's check declines the card and the held booking is let go. */
    @Test
    public void declinedCardCancelsTheBooking() {
        JsonObject account = StandInData.newAccount();
        StandInData.signIn(account);
        ChoosePaymentActivity screen = Checkout.choosePayment(24, 6);

        payByCard(screen);
        waitUntil(() -> screen.getString(R.string.payment_failed).equals(ShadowToast.getTextOfLatestToast()));
        String reference = screen.presenter.zaltevexResponse.getMerchantReference();
        waitUntil(() -> Checkout.bookingStatus(account, reference) == null);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(0.0, StandInData.walletBalance(account), 0.001);
    }
}
