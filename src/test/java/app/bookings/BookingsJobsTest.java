/*
 * Robolectric tests built on AppHost. Each one sets up account data through StandInData and opens
 * MainActivity, then switches to the bookings tab. They check the adapter's bookings against the
 * rows the RecyclerView actually lays out. A row or prompt click is followed to the started
 * activity's intent through shadowOf.
 */
package app.bookings;

import static com.selmeza.tazcara.ui.main.MainScreen.laidOut;
import static com.selmeza.tazcara.ui.main.MainScreen.shows;
import static com.selmeza.tazcara.ui.main.MainScreen.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.ui.booking.BookingActivity;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.login.LoginActivity;
import com.selmeza.tazcara.ui.main.MainActivity;
import com.selmeza.tazcara.ui.main.MainScreen;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.binding.HomeBookingsBinding;

/**
 * Job 23 on the bookings tab of the main screen, from the app's start against the backend
 * stand-in: the account's bookings filtered by state, and the login prompt a guest gets instead.
 */
public class BookingsJobsTest extends AppHost {

    /**
     * The cast fails the test at once if the tab holds another fragment type.
     */
    static BookingsFragment bookingsTab(MainActivity main) {
        return (BookingsFragment) main.bookingsTab;
    }

    static HomeBookingsBinding bookings(MainActivity main) {
        return (HomeBookingsBinding) bookingsTab(main).binding;
    }

    /** The references of the rows the list shows. */
    static List<String> shown(MainActivity main) {
        // Collects references in the adapter's order, which the assertions compare as ordered
        // lists.
        List<String> refs = new ArrayList<>();
        for (Booking b : bookingsTab(main).viewModel5.adapter.bookings) refs.add(b.getMerchantReference());
        // This cross-check fails whenever the adapter's data and the rows on screen disagree, such
        // as when data changed without a redraw.
        assertEquals(refs.size(), laidOut(bookings(main).recyclerView).getChildCount());
        return refs;
    }

    static void filter(MainActivity main, int chip) {
        bookings(main).filterChips.findViewById(chip).performClick();
        // Waits for the filtered load to end, then idles so the rows are rebound before shown
        // reads them.
        waitUntil(() -> !bookingsTab(main).viewModel5.loading.get());
        idle(50);
    }

    /** Job 23: all bookings, then only those waiting for payment, those sold at stations, the booked ones. */
    @Test
    public void myBookingsFilteredByState() {
        JsonObject account = StandInData.newAccount();
        String booked = StandInData.book(account, 5, true, 3, 4);
        String pending = StandInData.book(account, 6, false, 7);
        String station = StandInData.bookAtStation(account, 7, 5);
        MainActivity main = MainScreen.openSignedIn(account);
        tab(main, R.id.action_bookings);
        // Three bookings were made above, so a full count means the first load is complete.
        waitUntil(() -> bookingsTab(main).viewModel5.adapter.bookings.size() == 3);
        idle(50);
        HomeBookingsBinding list = bookings(main);
        // Unfiltered, the rows follow the order in which the bookings were made.
        assertEquals(Arrays.asList(booked, pending, station), shown(main));

        filter(main, R.id.pendingChip);
        assertEquals(Collections.singletonList(pending), shown(main));
        // Under the pending filter, the empty-state view and the hidden header are asserted even
        // with a row listed.
        assertEquals(View.VISIBLE, list.emptyStateBinding.getRoot().getVisibility());
        assertEquals(View.GONE, list.headerBinding.getRoot().getVisibility());

        filter(main, R.id.stationsChip);
        assertEquals(Collections.singletonList(station), shown(main));
        // The station booking's row carries its station's name.
        assertTrue(shows(laidOut(list.recyclerView).getChildAt(0), "Cairo - Abbassia Station"));

        filter(main, R.id.bookedChip);
        assertEquals(Collections.singletonList(booked), shown(main));
        // The header shows again under the booked filter.
        assertEquals(View.VISIBLE, list.headerBinding.getRoot().getVisibility());
        View row = laidOut(list.recyclerView).getChildAt(0);
        assertTrue(shows(row, "Delta Coaches"));

        row.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(BookingActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the whole Booking as the serializable extra "booking", matched
        // here by merchant reference.
        assertEquals(booked, ((Booking) details.getSerializableExtra("booking")).getMerchantReference());
    }

    /** Job 23 for a guest: no list is asked for; the prompt opens the login screen. */
    @Test
    public void guestsGetALoginPrompt() {
        MainActivity main = MainScreen.openAsGuest();
        tab(main, R.id.action_bookings);
        idle(300);
        BookingsFragment tab = bookingsTab(main);
        // A guest sees loggedIn false and an empty adapter, showing that no list was loaded.
        assertFalse(tab.viewModel5.loggedIn.get());
        assertTrue(tab.viewModel5.adapter.bookings.isEmpty());
        View prompt = bookings(main).mboundView6;
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals(main.getString(R.string.login_first), ((TextView) prompt).getText().toString());

        prompt.performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen starts with tab_index 1; the -1 default makes a missing extra fail.
        assertEquals(1, login.getIntExtra("tab_index", -1));
    }
}
