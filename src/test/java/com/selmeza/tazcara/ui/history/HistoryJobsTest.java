package com.selmeza.tazcara.ui.history;

import static com.selmeza.tazcara.ui.main.MainScreen.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.main.MainActivity;
import com.selmeza.tazcara.ui.main.MainScreen;

import org.junit.Test;

import java.util.List;

import app.binding.SwipeListBinding;
import app.settings.SettingsJobsTest;

/**
 * Job 29: the trip history screen, opened from the account menu by a signed-in user whose
 * favourites the app has stored, against the backend stand-in.
 */
public class HistoryJobsTest extends AppHost {

    /** Job 29: past trips only, newest first, a favourite trip marked; a tap opens its rating sheet. */
    @Test
    public void tripHistoryListsPastTrips() {
        JsonObject account = StandInData.logIn(StandInData.SEEDED_EMAIL, StandInData.SEEDED_PASSWORD);
        MainActivity main = MainScreen.openSignedIn(account);
        tab(main, R.id.action_profile);
        List<Booking> past = StandInData.history(account);

        HistoryActivity screen = (HistoryActivity) start(SettingsJobsTest.tap(main, R.string.trip_history));
        RecyclerView rows = ((SwipeListBinding) screen.binding).recyclerView;
        // The list fills asynchronously; equal counts mean every past booking has arrived.
        waitUntil(() -> rows.getAdapter().getItemCount() == past.size());
        idle(500);

        // Lays out the list so its rows exist when texts are collected.
        MainScreen.laidOut(rows);
        Booking first = past.get(0);
        List<String> texts = texts(screen);
        assertTrue(texts.toString(), texts.contains(first.getTravelDate()));
        assertTrue(texts.toString(), texts.contains(first.getFromBoarding().getBoardingPoint().getName()));
        assertTrue(texts.toString(), texts.contains(first.getToBoarding().getCity().getName()));
        assertTrue(screen.presenter.data.get().get(0).isFavorite());
        for (Booking upcoming : StandInData.bookings(account)) {
            assertTrue(texts.toString(), !texts.contains(upcoming.getTravelDate()));
        }

        rows.getChildAt(0).performClick();
        waitUntil(() -> screen.historySheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertEquals(first.getMerchantReference(), screen.presenter.selectedBooking.getMerchantReference());
    }
}
