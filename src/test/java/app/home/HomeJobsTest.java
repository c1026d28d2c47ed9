/*
 * Robolectric tests of the home tab. Each opens MainActivity as a guest or with an account made
 * through StandInData, and drives the HomeFragmentBinding views with clicks, text and synthetic
 * touches. They wait on background loads with waitUntil and on sheet animations with idle, then
 * check sheet states, toasts, started intents and the account's history read back through
 * StandInData. pickDay, monthPage, state and rate reproduce the user's gestures on the calendar,
 * the bottom sheets and the rating bar.
 */
package app.home;

import static com.selmeza.tazcara.ui.main.MainScreen.home;
import static com.selmeza.tazcara.ui.main.MainScreen.homeTab;
import static com.selmeza.tazcara.ui.main.MainScreen.laidOut;
import static com.selmeza.tazcara.ui.main.MainScreen.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RatingBar;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.request.Search;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.ui.booking.BookingActivity;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.choose_seats.ChooseSeatActivity;
import com.selmeza.tazcara.ui.main.MainActivity;
import com.selmeza.tazcara.ui.main.MainScreen;
import com.selmeza.tazcara.ui.search_result.SearchResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import app.binding.HomeFragmentBinding;

/**
 * Jobs 11-13 on the home tab of the main screen, from the app's start against the backend
 * stand-in: the search form, upcoming bookings and favourites, rating a finished trip.
 */
public class HomeJobsTest extends AppHost {

    /** Taps the day in the calendar of the date sheet, as the user does. */
    static void pickDay(CalendarView calendar, LocalDate day) {
        // The grid of the day's month is found first. Its cells are then scanned, and the matching
        // one is clicked through performItemClick, which reaches the calendar's item click
        // listener.
        GridView grid = monthPage(calendar, day);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Date cell = (Date) grid.getAdapter().getItem(i);
            // Each cell's Date is compared as a local date in the system zone, so its time of day
            // does not matter.
            if (day.equals(cell.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                AppHost.idle(50);
                return;
            }
        }
        // The test fails here when the month page holds no cell for the day.
        throw new AssertionError("no cell for " + day);
    }

    /**
     * Depth-first search of the view tree. A GridView counts as the day's month page when its
     * adapter has more than 15 cells and the cell at index 15 falls in the day's month and year. A
     * middle cell is used because cells at a page's edges may belong to neighbouring months. The
     * month check also tells apart the several month pages that can be in the tree at once.
     */
    private static GridView monthPage(View view, LocalDate day) {
        if (view instanceof GridView && ((GridView) view).getAdapter() != null && ((GridView) view).getAdapter().getCount() > 15) {
            Date middle = (Date) ((GridView) view).getAdapter().getItem(15);
            LocalDate m = middle.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            if (m.getMonth() == day.getMonth() && m.getYear() == day.getYear()) return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = monthPage(((ViewGroup) view).getChildAt(i), day);
                // The first match in child order wins; null means no page in this subtree.
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Idles 400 ms before reading, so a sheet's open or close animation has settled.
     */
    static int state(BottomSheetBehavior sheet) {
        AppHost.idle(400);
        return sheet.getState();
    }

    /** Taps the rating bar at the given number of stars, as a finger does. */
    static void rate(RatingBar bar, int stars) {
        // Measures and lays out the bar at 500 by 100 px, so touch positions can be computed
        // without a real window.
        bar.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 500, 100);
        // This aims at the middle of the chosen star. With no padding and five stars, 2 stars
        // gives 500 * 1.5 / 5 = 150.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (stars - 0.5f) / bar.getNumStars();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart and at mid height, let RatingBar set the
        // rating from x.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 50, 0));
        AppHost.idle(50);
    }

    /** Job 11: from and to picked in the city sheets (a second tap closes a sheet), swapped, a day picked in the calendar, search. */
    @Test
    public void searchFromCityToCityOnADay() {
        MainActivity main = MainScreen.openAsGuest();
        HomeFragment tab = homeTab(main);
        HomeFragmentBinding home = home(main);
        // A guest starts with Cairo as the from city in greetingTv and Alexandria as the to city
        // in toCityTv.
        assertEquals("Cairo", home.greetingTv.getText().toString());
        assertEquals("Alexandria", home.toCityTv.getText().toString());

        // topDivider toggles travelSheet: one tap expands it and a second collapses it.
        home.topDivider.performClick();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, state(tab.travelSheet));
        home.topDivider.performClick();
        assertNotEquals(BottomSheetBehavior.STATE_EXPANDED, state(tab.travelSheet));

        home.topDivider.performClick();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, state(tab.travelSheet));
        // Picking a city hides the sheet and makes it the from city, and the former from city,
        // Cairo, becomes the to city.
        row(home.headerBinding.recyclerView, "Hurghada").performClick();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, state(tab.travelSheet));
        assertEquals("Hurghada", home.greetingTv.getText().toString());
        assertEquals("Cairo", home.toCityTv.getText().toString());

        // iconView swaps the from and to cities.
        home.iconView.performClick();
        idle(50);
        assertEquals("Cairo", home.greetingTv.getText().toString());
        assertEquals("Hurghada", home.toCityTv.getText().toString());

        // Three days ahead keeps the date in the future, and monthPage copes if it falls in the
        // next month.
        LocalDate day = LocalDate.now().plusDays(3);
        // bookingRoot opens citySheet, the sheet that holds the calendar and its confirm button.
        home.bookingRoot.performClick();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, state(tab.citySheet));
        pickDay(home.bodyBinding.calendar, day);
        home.bodyBinding.confirmButton.performClick();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, state(tab.citySheet));
        // The date text ends with the ISO day with its dashes turned to slashes.
        assertTrue(home.dateTv.getText().toString().endsWith(day.toString().replace('-', '/')));

        home.actionButton.performClick();
        Intent results = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        Search search = (Search) results.getSerializableExtra("search");
        // The Search handed to the results screen carries city ids and the picked day as the ISO
        // string of getDayDate.
        assertEquals(1, search.getFromCity().getId());
        assertEquals(3, search.getToCity().getId());
        assertEquals(day.toString(), search.getDate().getDayDate());
    }

    /** Job 12: the account's upcoming booking and favourite trip on home; the favourite rebooks at its time, in Arabic. */
    @Test
    public void upcomingBookingsAndFavouritesRebookAFavourite() {
        JsonObject account = StandInData.newAccount();
        String ref = StandInData.book(account, 4, true, 21, 22);
        // The favourite is added directly with the account's token, before the screen opens, so
        // home loads it on start.
        StandInData.call("POST", "agent/favorite/add", StandInData.token(account), "boardingId", "101", "city_to", "2");
        // commit writes the locale synchronously, so the screen reads "ar" from general_pref when
        // it opens.
        app().getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit().putString("locale", "ar").commit();
        MainActivity main = MainScreen.openSignedIn(account);
        HomeFragmentBinding home = home(main);
        // Home's data is loaded once the presenter is no longer busy.
        waitUntil(() -> !homeTab(main).presenter.busy.get());
        idle(50);
        // A signed-in account gets activeLayout shown and blockedLayout hidden.
        assertEquals(View.VISIBLE, home.activeLayout.getVisibility());
        assertEquals(View.GONE, home.blockedLayout.getVisibility());

        assertEquals(View.VISIBLE, home.detailsLayout.getVisibility());
        laidOut(home.detailsList);
        // Exactly one upcoming booking row is laid out, naming its station.
        assertEquals(1, home.detailsList.getChildCount());
        assertTrue(MainScreen.shows(home.detailsList.getChildAt(0), "Cairo - Tahrir Square Station"));
        assertEquals(View.VISIBLE, home.choosingLo.getVisibility());
        // The favourite row's title is the localized "with" string followed by the company name,
        // so under Arabic it comes from resources.
        View favourite = row(home.recycler, main.getString(R.string.with) + " Delta Coaches");
        assertTrue(MainScreen.shows(favourite, "Alexandria"));

        favourite.performClick();
        Intent seats = shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseSeatActivity.class.getName(), seats.getComponent().getClassName());
        Book book = (Book) seats.getSerializableExtra("book");
        assertEquals(1, book.getFromCity().getId());
        assertEquals(2, book.getToCity().getId());
        assertEquals("Delta Coaches", book.getTrip().getCompany().getName());
        // The rebooking date is tomorrow at 08:00 local time, compared to the minute after
        // conversion from epoch milliseconds.
        assertEquals(LocalDate.now().plusDays(1).atTime(8, 0), LocalDateTime.ofInstant(Instant.ofEpochMilli(book.getDate().getDate()),
                ZoneId.systemDefault()).truncatedTo(ChronoUnit.MINUTES));

        // Tapping the upcoming booking opens its details with the same merchant reference.
        laidOut(home.detailsList).getChildAt(0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(BookingActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(ref, ((Booking) details.getSerializableExtra("booking")).getMerchantReference());
    }

    /**
     * Job 13: a finished trip waits for its rating on home. Two stars need a reason: sent without
     * one, the rating is refused on the screen; with a reason ticked it reaches the backend.
     */
    @Test
    public void rateAFinishedTrip() {
        // The seeded account already has a history; its first trip is the one home asks to rate.
        JsonObject account = StandInData.logIn(StandInData.SEEDED_EMAIL, StandInData.SEEDED_PASSWORD);
        String ref = StandInData.history(account).get(0).getMerchantReference();
        MainActivity main = MainScreen.openSignedIn(account);
        HomeFragment tab = homeTab(main);
        HomeFragmentBinding home = home(main);
        waitUntil(() -> !tab.presenter.busy.get());
        idle(50);
        // A visible stateLayout is the prompt to rate the finished trip.
        assertEquals(View.VISIBLE, home.stateLayout.getVisibility());

        row(home.optionsList, "With Delta Coaches").performClick();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, state(tab.searchSheet));
        assertEquals("With Delta Coaches", home.toolbarBinding.mLabelTv.getText().toString());
        // The rating reasons arrive as chips; four must be present before rating.
        waitUntil(() -> home.toolbarBinding.mChipGroup.getChildCount() == 4);

        // Two stars bring up the chip group. Text alone, with no chip ticked, is refused with
        // rating_error, and the backend still shows the trip unrated.
        rate(home.toolbarBinding.mRatingBar, 2);
        assertEquals(View.VISIBLE, home.toolbarBinding.mChipGroup.getVisibility());
        home.toolbarBinding.mQueryEt.setText("Late by an hour");
        home.toolbarBinding.mSearchBtn.performClick();
        idle(200);
        assertEquals(main.getString(R.string.rating_error), ShadowToast.getTextOfLatestToast());
        assertFalse(StandInData.history(account).get(0).isRated());

        // Ticking the chip with id 1 makes the same send succeed.
        home.toolbarBinding.mChipGroup.findViewById(1).performClick();
        home.toolbarBinding.mSearchBtn.performClick();
        // Success is checked in the backend first, then through the thanks toast, the hidden sheet
        // and the prompt leaving home.
        waitUntil(() -> StandInData.history(account).get(0).isRated());
        waitUntil(() -> main.getString(R.string.thanks_for_rating).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, state(tab.searchSheet));
        waitUntil(() -> home.stateLayout.getVisibility() == View.GONE);
        // Rating does not change which trip is first in the history.
        assertEquals(ref, StandInData.history(account).get(0).getMerchantReference());
    }

    /** A day already past is refused when confirmed: the error shows and the date sheet stays. */
    @Test
    public void aDayAlreadyPastIsRefused() {
        MainActivity main = MainScreen.openAsGuest();
        HomeFragmentBinding home = home(main);
        home.bookingRoot.performClick();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, state(homeTab(main).citySheet));

        // Yesterday may fall in the previous month near a month's start; monthPage finds that page
        // too.
        pickDay(home.bodyBinding.calendar, LocalDate.now().minusDays(1));
        home.bodyBinding.confirmButton.performClick();
        idle(50);
        assertEquals(main.getString(R.string.error_calendar_date), ShadowToast.getTextOfLatestToast());
        // After the refusal the date sheet stays expanded, so the user can pick again.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, state(homeTab(main).citySheet));
    }
}
