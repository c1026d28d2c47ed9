/*
 * Signs in a fresh account, reaches the payment choice through Checkout and marks payments paid
 * before paying by card. It checks that the next screen is the success screen and that the backend
 * holds the booking as booked. It then opens that screen, reads its wording, and checks that it
 * moves on to the main screen and finishes itself.
 */
package com.selmeza.tazcara.ui.book_successfully;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.complete_payment.ChoosePaymentActivity;
import com.selmeza.tazcara.ui.complete_payment.ChoosePaymentJobsTest;
import com.selmeza.tazcara.ui.main.MainActivity;
import com.selmeza.tazcara.ui.summary.Checkout;

import org.junit.After;
import org.junit.Test;

import java.util.List;

/**
 * Job 22: the confirmation after a bank card payment the test sets paid, and the way home.
 */
public class BookingSuccessJobsTest extends AppHost {

    @After
    public void unpaid() {
        setPaymentsPaid(false);
    }

    @Test
    public void confirmationAfterAPaidCard() {
        JsonObject account = StandInData.newAccount();
        StandInData.signIn(account);
        ChoosePaymentActivity payment = Checkout.choosePayment(25, 7);
        setPaymentsPaid(true);

        ChoosePaymentJobsTest.payByCard(payment);
        Intent done = Checkout.nextStarted(payment);
        assertEquals(BookingSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The merchant reference from the payment's answer is the key used to look the booking up
        // on the backend.
        assertEquals("booked", Checkout.bookingStatus(account, payment.presenter.zaltevexResponse.getMerchantReference()));

        BookingSuccessActivity screen = (BookingSuccessActivity) start(done);
        idle(50);
        List<String> texts = texts(screen);
        assertTrue(texts.toString(), texts.contains("Booking confirmed"));
        assertFalse(texts.toString(), texts.contains("Booking received"));

        // The test taps nothing here, so the main screen was started by the success screen on its
        // own.
        Intent home = Checkout.nextStarted(screen);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
