package com.selmeza.tazcara.ui.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.complete_payment.ChoosePaymentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.binding.TicketDetailsBinding;

/**
 * Job 19: the booking summary of two 150 seats of the 08:00 Cairo to Alexandria trip, reached
 * from the seat map, with the promo codes the backend stand-in holds (WELCOME10: 10 %; OLDCODE:
 * expired).
 */
public class BookingSummaryJobsTest extends AppHost {

    static void applyPromo(BookingSummaryActivity screen, String code) {
        TicketDetailsBinding b = Checkout.binding(screen);
        b.inputField.setText(code);
        b.secondaryButton.performClick();
        waitUntil(() -> !screen.presenter.promoLoading.get());
        idle(50);
    }

    /** Job 19: a valid code takes its discount off the total; the terms must be agreed to go on to pay. */
    @Test
    public void summaryWithPromoCode() {
        StandInData.signIn(StandInData.newAccount());
        BookingSummaryActivity screen = Checkout.summary(21, 5, 6);
        TicketDetailsBinding b = Checkout.binding(screen);
        assertEquals("300.0LE", Checkout.text(b.footerView));

        applyPromo(screen, "WELCOME10");
        assertEquals(View.VISIBLE, b.fareView.getVisibility());
        assertEquals("30.0LE", Checkout.text(b.fareView));
        assertEquals("270.0LE", Checkout.text(b.footerView));

        assertFalse(b.primaryButton.isEnabled());
        b.agreeCheckBox.performClick();
        idle(50);
        assertTrue(b.primaryButton.isEnabled());
        b.primaryButton.performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChoosePaymentActivity.class.getName(), pay.getComponent().getClassName());
        Book book = (Book) pay.getSerializableExtra("book");
        assertEquals("WELCOME10", book.getPromoCode().getPromoText());
        assertEquals(270.0, book.calculateTotalPrice(), 0.001);
    }

    /**
     * The check needs a signed-in traveller; an unknown or expired code shows the backend's reason
     * and leaves no discount, not even one an earlier valid code brought.
     */
    @Test
    public void refusedPromoCodes() {
        BookingSummaryActivity guest = Checkout.summary(22, 7);
        applyPromo(guest, "WELCOME10");
        assertEquals("Please log in first.", ShadowToast.getTextOfLatestToast());
        assertEquals("150.0LE", Checkout.text(Checkout.binding(guest).footerView));

        StandInData.signIn(StandInData.newAccount());
        BookingSummaryActivity screen = Checkout.summary(22, 8);
        TicketDetailsBinding b = Checkout.binding(screen);
        applyPromo(screen, "NOSUCHCODE");
        assertEquals("Invalid promo code.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.fareView.getVisibility());

        applyPromo(screen, "WELCOME10");
        assertEquals("135.0LE", Checkout.text(b.footerView));
        applyPromo(screen, "OLDCODE");
        assertEquals("This promo code has expired.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.fareView.getVisibility());
        assertEquals("150.0LE", Checkout.text(b.footerView));
    }
}
