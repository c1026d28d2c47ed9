package com.selmeza.tazcara.ui.complete_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.complete_payment.ChoosePaymentActivity;
import com.selmeza.tazcara.ui.main.MainScreen;
import com.selmeza.tazcara.ui.summary.BookingSummaryActivity;
import com.selmeza.tazcara.ui.summary.Checkout;

import org.junit.Test;

import app.binding.AuthFormBinding;
import app.binding.TicketDetailsBinding;

/**
 * Job 20: a guest's traveller details, on the form the booking summary opens when a guest goes on
 * to pay for a seat of the 08:00 Cairo to Alexandria trip (the company holds seats 5 minutes).
 */
public class CompleteUserInfoJobsTest extends AppHost {

    /** From the app's start as a guest: the seat's summary, terms agreed, pay. */
    static CompleteUserInfoActivity open(int daysAhead, int seat) {
        MainScreen.openAsGuest();
        BookingSummaryActivity summary = Checkout.summary(daysAhead, seat);
        TicketDetailsBinding b = Checkout.binding(summary);
        b.agreeCheckBox.performClick();
        idle(50);
        b.primaryButton.performClick();
        return (CompleteUserInfoActivity) start(Checkout.nextStarted(summary));
    }

    /** The shown text view whose text or hint reads so. */
    static TextView view(View view, String text) {
        if (view instanceof TextView && view.isShown() && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = view(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static TextView field(CompleteUserInfoActivity screen, int text) {
        return view(screen.getWindow().getDecorView(), screen.getString(text));
    }

    static void submit(CompleteUserInfoActivity screen, String name, String phone, String email) {
        field(screen, R.string.hint_name).setText(name);
        field(screen, R.string.hint_phone).setText(phone);
        field(screen, R.string.hint_email).setText(email);
        field(screen, R.string.label_submit).performClick();
        idle(100);
    }

    /** Job 20: the hold counts down; valid details go on to payment with the guest's book. */
    @Test
    public void job20_guestTravellerDetails() {
        CompleteUserInfoActivity screen = open(27, 9);
        idle(1000);
        TextView countdown = ((AuthFormBinding) screen.binding).subtitleTv;
        String left = countdown.getText().toString();
        assertTrue(left, countdown.isShown() && left.matches("0[0-4]:[0-5]\\d") && !left.equals("00:00"));

        submit(screen, "Guest Rider", "01012345678", "guest@example.com");
        Intent pay = Checkout.nextStarted(screen);
        assertEquals(ChoosePaymentActivity.class.getName(), pay.getComponent().getClassName());
        ChoosePaymentActivity payment = (ChoosePaymentActivity) start(pay);
        UserData traveller = payment.presenter.bookingData.get().getUser();
        assertEquals("Guest Rider", traveller.getName());
        assertEquals("01012345678", traveller.getPhoneNo());
        assertEquals("guest@example.com", traveller.getEmail());
        assertEquals(1, payment.presenter.bookingData.get().getSeats().size());
    }

    /** Invalid details show their errors on their fields and go nowhere. */
    @Test
    public void invalidDetails_areShownOnTheirFields() {
        CompleteUserInfoActivity screen = open(28, 10);
        submit(screen, "", "12ab", "guest@");
        assertEquals(screen.getString(R.string.error_signup_name), String.valueOf(field(screen, R.string.hint_name).getError()));
        assertEquals(screen.getString(R.string.error_signup_mobile_correction), String.valueOf(field(screen, R.string.hint_phone).getError()));
        assertEquals(screen.getString(R.string.error_signup_email_correction), String.valueOf(field(screen, R.string.hint_email).getError()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
