package com.selmeza.tazcara.ui.favorites;

import static com.selmeza.tazcara.ui.main.MainScreen.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.choose_seats.ChooseSeatActivity;
import com.selmeza.tazcara.ui.main.MainActivity;
import com.selmeza.tazcara.ui.main.MainScreen;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import app.binding.ListRefreshBinding;
import app.settings.SettingsJobsTest;

/**
 * Job 30: the favourites screen, opened from the account menu by a signed-in user; the
 * favourites come with the user (GET agent/check) from the backend stand-in.
 */
public class FavoritesJobsTest extends AppHost {

    /** Job 30: the user's favourite trips are listed; a tap books one again: seat choice for tomorrow. */
    @Test
    public void favouritesAndRebook() {
        JsonObject account = StandInData.logIn(StandInData.SEEDED_EMAIL, StandInData.SEEDED_PASSWORD);
        UserData user = StandInData.signIn(account);
        MainActivity main = MainScreen.openSignedIn(account);
        tab(main, R.id.action_profile);

        FavoritesActivity screen = (FavoritesActivity) start(SettingsJobsTest.tap(main, R.string.bookings_favs));
        RecyclerView rows = ((ListRefreshBinding) screen.binding).recyclerView;
        waitUntil(() -> rows.getAdapter().getItemCount() == user.getFavorites().size());
        idle(100);

        MainScreen.laidOut(rows);
        List<String> texts = texts(screen);
        assertTrue(texts.toString(), texts.contains("Cairo - Tahrir Square Station"));
        assertTrue(texts.toString(), texts.contains("Alexandria"));
        assertTrue(texts.toString(), texts.contains("Delta Coaches"));

        rows.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChooseSeatActivity.class.getName(), next.getComponent().getClassName());
        Book book = (Book) next.getSerializableExtra("book");
        assertEquals("Cairo", book.getFromCity().getName());
        assertEquals("Alexandria", book.getToCity().getName());
        assertEquals(101, book.getTrip().getFromBoarding().getBoardingPoint().getId());
        // the rebooked trip is on the next day at the favourite's boarding time
        assertEquals(LocalDate.now().plusDays(1), java.time.Instant.ofEpochMilli(book.getDate().getDate()).atZone(ZoneId.systemDefault()).toLocalDate());
    }
}
