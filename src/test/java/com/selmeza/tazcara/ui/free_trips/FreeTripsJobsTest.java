/*
 * Checks the free-trips screen for a fresh signed-in account. A single button first generates the
 * account's promo code. It then changes its label and shares the code through a chooser wrapping a
 * plain-text send intent.
 */
package com.selmeza.tazcara.ui.free_trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.ui.booking.StandInData;

import org.junit.Test;

import app.binding.PromoCodeBinding;

/**
 * Job 37: getting the account's own promo code (POST promoCode/create) and sharing it.
 */
public class FreeTripsJobsTest extends AppHost {

    @Test
    public void job37_generateThePromoCode_thenShareIt() {
        // A new account has no code yet, so the card starts on its placeholder and the generate
        // label.
        StandInData.signIn(StandInData.newAccount());
        FreeTripsActivity screen = (FreeTripsActivity) start(new Intent(app(), FreeTripsActivity.class));
        idle(100);
        PromoCodeBinding card = (PromoCodeBinding) screen.binding;
        assertEquals("xxxxxxxx", card.mPromoCodeTv.getText().toString());
        assertEquals(app().getString(R.string.generate_promo_code), card.submitButton.getText().toString());

        card.submitButton.performClick();
        // Generation is asynchronous; the presenter's promo code turning non-null marks it done.
        waitUntil(() -> screen.presenter.promoCode.get() != null);
        idle(100);
        Book.PromoCode promo = screen.presenter.promoCode.get();
        String code = promo.getPromoText();
        assertEquals(code, card.mPromoCodeTv.getText().toString());
        assertEquals(app().getString(R.string.share_with_friends), card.submitButton.getText().toString());

        // The second press shares instead of generating again.
        card.submitButton.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text quotes the code and states its percentage followed by a percent sign.
        assertTrue(text, text.contains("\"" + code + "\""));
        // the account's code gives a percentage off
        assertTrue(text, text.contains(" " + promo.getDiscountPercentage() + "% "));
    }
}
