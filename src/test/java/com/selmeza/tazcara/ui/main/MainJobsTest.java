package com.selmeza.tazcara.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.ui.booking.BookingActivity;
import com.selmeza.tazcara.ui.booking.StandInData;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;

import app.binding.PendingTripBinding;
import mainui.UpdateManagerHolder;

/**
 * Jobs 24 and 43 on the main screen, from the app's start against the backend stand-in: the sheet
 * of a booking waiting for payment (resume or cancel), and the in-app update prompt, with the
 * update library's FakeAppUpdateManager as the store (it offers nothing unless the test says so).
 */
public class MainJobsTest extends AppHost {

    @After
    public void noUpdateManager() {
        UpdateManagerHolder.manager = null;
    }

    static PendingTripBinding pendingSheet(MainActivity main) {
        return (PendingTripBinding) main.binding4.include;
    }

    /** The pending booking's sheet rises by itself once the booking is loaded. */
    static MainActivity openWithPendingBooking(JsonObject account) {
        MainActivity main = MainScreen.openSignedIn(account);
        waitUntil(() -> main.sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        return main;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Job 24: the sheet shows the payment code and the hold left of a booking made a minute ago; cancelling ends it. */
    @Test
    public void cancelABookingWaitingForPayment() {
        JsonObject account = StandInData.newAccount();
        setBackendClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofMinutes(-1)));
        String ref;
        try {
            ref = StandInData.book(account, 5, false, 11);
        } finally {
            setBackendClock(Clock.systemDefaultZone());
        }
        String code = StandInData.booking(account, ref).getPaymentCode();
        MainActivity main = openWithPendingBooking(account);
        PendingTripBinding sheet = pendingSheet(main);
        assertEquals(code, sheet.paymentCodeText.getText().toString());
        assertTrue(sheet.title.getText().toString(), sheet.title.getText().toString().matches("1:58:[0-5]\\d"));

        sheet.startButton.performClick();
        waitUntil(() -> StandInData.booking(account, ref) == null);
        waitUntil(() -> main.getString(R.string.your_booking_is_cancled).equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> main.sheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN);
    }

    /** Job 24: resuming the payment opens the booking, where it can be paid. */
    @Test
    public void resumeTheBookingWaitingForPayment() {
        JsonObject account = StandInData.newAccount();
        String ref = StandInData.book(account, 5, false, 12);
        MainActivity main = openWithPendingBooking(account);

        pendingSheet(main).textView1.performClick();
        idle(1100);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(BookingActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(ref, ((Booking) details.getSerializableExtra("booking")).getMerchantReference());
        assertEquals(Booking.BookingState.pending, StandInData.booking(account, ref).getState());
    }

    /** A booking cancelled meanwhile elsewhere: the refusal is shown and the sheet stays usable. */
    @Test
    public void cancellingABookingAlreadyGoneIsRefused() {
        JsonObject account = StandInData.newAccount();
        String ref = StandInData.book(account, 5, false, 13);
        MainActivity main = openWithPendingBooking(account);
        StandInData.call("GET", "book/cancel", StandInData.token(account), "merchant_reference", ref);

        PendingTripBinding sheet = pendingSheet(main);
        sheet.startButton.performClick();
        waitUntil(() -> "Booking not found.".equals(ShadowToast.getTextOfLatestToast()));
        idle(2100);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.sheetBehavior.getState());
        assertTrue(sheet.startButton.isEnabled());
    }

    /** Job 43: the store offers a newer version; once downloaded (the user left and came back meanwhile), the prompt installs it. */
    @Test
    public void updatePromptInstallsTheDownloadedUpdate() {
        FakeAppUpdateManager store = new FakeAppUpdateManager(app());
        store.setUpdateAvailable(2);
        UpdateManagerHolder.manager = store;
        MainActivity main = MainScreen.openAsGuest();
        idle(50);
        assertTrue(store.isConfirmationDialogVisible());
        assertNull(find(main.getWindow().getDecorView(), "New app is ready!"));

        store.userAcceptsUpdate();
        store.downloadStarts();
        leaveAndReturn(main);
        store.downloadCompletes();
        idle(100);
        assertNotNull(find(main.getWindow().getDecorView(), "New app is ready!"));
        find(main.getWindow().getDecorView(), "Install").performClick();
        idle(100);
        assertTrue(store.isInstallSplashScreenVisible());
    }

    /** With no newer version offered, no update flow starts and no prompt shows. */
    @Test
    public void noUpdateNoPrompt() {
        FakeAppUpdateManager store = new FakeAppUpdateManager(app());
        UpdateManagerHolder.manager = store;
        MainActivity main = MainScreen.openAsGuest();
        idle(100);
        assertFalse(store.isConfirmationDialogVisible());
        assertNull(find(main.getWindow().getDecorView(), "New app is ready!"));
    }
}
