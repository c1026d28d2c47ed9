package com.selmeza.tazcara.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.main.MainScreen;

import org.junit.Test;

import java.util.List;

import app.binding.SwipeListBinding;
import app.support.UserDataStore;

/**
 * Job 29: the trip history screen, opened by intent (nothing in the app opens it), for a signed-in
 * user whose favourites the app has stored, against the backend stand-in.
 */
public class HistoryJobsTest extends AppHost {

    /** Job 29: past trips only, newest first, a favourite trip marked; a tap opens its rating sheet. */
    @Test
    public void tripHistoryListsPastTrips() {
        JsonObject account = StandInData.logIn(StandInData.SEEDED_EMAIL, StandInData.SEEDED_PASSWORD);
        UserData user = StandInData.signIn(account);
        UserDataStore.saveFavorites(app(), user.getFavorites());
        List<Booking> past = StandInData.history(account);

        HistoryActivity screen = (HistoryActivity) start(new Intent(app(), HistoryActivity.class));
        RecyclerView rows = ((SwipeListBinding) screen.binding).recyclerView;
        waitUntil(() -> rows.getAdapter().getItemCount() == past.size());
        idle(500);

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
