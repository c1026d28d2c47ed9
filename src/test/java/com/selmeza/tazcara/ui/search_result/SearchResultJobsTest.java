package com.selmeza.tazcara.ui.search_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.selmeza.tazcara.ui.main.MainScreen.laidOut;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.model.Date;
import com.selmeza.tazcara.model.request.Search;
import com.selmeza.tazcara.ui.booking.StandInData;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import app.binding.ProfileBaseBinding;
import app.binding.SearchFragmentBinding;

/**
 * Jobs 14-16 on the search results, opened as the home screen opens them (an intent with the
 * "search" extra), against the backend stand-in: Cairo to Alexandria has the 08:00 Economy trip
 * (boarding at Tahrir Square or Ramses) and the 15:00 Business trip, both of Delta Coaches.
 */
public class SearchResultJobsTest extends AppHost {

    // ---- helpers ----

    static City city(int id, String name) {
        City city = new City();
        city.id = id;
        city.name = name;
        return city;
    }

    /** Cairo to Alexandria, days from today (noon, so the day never depends on the hour). */
    public static Search cairoToAlexandria(int daysAhead) {
        Search search = new Search();
        search.setFromCity(city(1, "Cairo"));
        search.setToCity(city(2, "Alexandria"));
        search.setDate(new Date(LocalDate.now().plusDays(daysAhead).atTime(12, 0)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        return search;
    }

    /** Opens the results as HomeFragment.openSearchResults does and waits for the search to answer. */
    public static SearchResultActivity open(Search search) {
        Intent intent = new Intent(app(), SearchResultActivity.class);
        intent.putExtra("search", search);
        SearchResultActivity screen = (SearchResultActivity) start(intent);
        waitUntil(() -> !screen.viewModel.loading.get());
        idle(50);
        return screen;
    }

    static SearchFragmentBinding binding(SearchResultActivity screen) {
        return (SearchFragmentBinding) screen.binding2;
    }

    /** The result rows' bindings, top to bottom. */
    public static List<ProfileBaseBinding> rows(SearchResultActivity screen) {
        RecyclerView list = laidOut(binding(screen).recyclerView);
        List<ProfileBaseBinding> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(i)));
        }
        return rows;
    }

    /** The trip classes the result rows show, top to bottom. */
    static List<String> shownClasses(SearchResultActivity screen) {
        List<String> classes = new ArrayList<>();
        for (ProfileBaseBinding row : rows(screen)) classes.add(row.mActionTv.getText().toString());
        return classes;
    }

    /** The labels of a filter sheet's options, top to bottom. */
    static List<String> options(RecyclerView list) {
        laidOut(list);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) labels.add(firstText(list.getChildAt(i)));
        return labels;
    }

    static void tapOption(RecyclerView list, String label) {
        List<String> labels = options(list);
        assertTrue(labels + " has " + label, labels.contains(label));
        list.getChildAt(labels.indexOf(label)).performClick();
        idle(10);
    }

    static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    static JsonObject account(JsonObject account) {
        return StandInData.call("GET", "agent/check", StandInData.token(account)).getAsJsonObject("data");
    }

    // ---- jobs ----

    /** Job 14: the day's trips are listed; the filter sheet narrows them to one trip class. */
    @Test
    public void browseAndFilterResults() {
        SearchResultActivity screen = open(cairoToAlexandria(1));
        SearchFragmentBinding b = binding(screen);
        assertEquals("Cairo", b.subtitleText.getText().toString());
        assertEquals("Alexandria", b.countText.getText().toString());
        assertEquals(List.of("Economy", "Business"), shownClasses(screen));

        b.mboundView8.performClick();                       // the filter button opens the filter sheet
        b.footerBar.originField.performClick();             // its trip class row opens the class list
        tapOption(b.summaryBar.itemsList, "Business");
        b.summaryBar.actionButton.performClick();           // apply in the class list
        idle(10);
        assertEquals("Business", b.footerBar.originField.getText().toString());
        b.footerBar.searchButton.performClick();            // search in the filter sheet
        idle(50);

        assertEquals(List.of("Business"), shownClasses(screen));
    }

    /** Job 15: a signed-in traveller adds a trip to the favourites; the backend keeps it. */
    @Test
    public void addATripToFavourites() {
        JsonObject account = StandInData.newAccount();
        StandInData.signIn(account);
        SearchResultActivity screen = open(cairoToAlexandria(2));

        ProfileBaseBinding first = rows(screen).get(0);
        first.mIconIv.performClick();
        waitUntil(() -> account(account).getAsJsonArray("favoriets").size() == 1);

        JsonObject favourite = account(account).getAsJsonArray("favoriets").get(0).getAsJsonObject();
        assertEquals(101, favourite.getAsJsonObject("from").getAsJsonObject("boarding_point").get("id").getAsInt());
        assertEquals(2, favourite.getAsJsonObject("to").getAsJsonObject("city").get("id").getAsInt());
        idle(50);
        int orange = screen.getColor(R.color.orange);
        assertEquals(new PorterDuffColorFilter(orange, PorterDuff.Mode.SRC_ATOP), rows(screen).get(0).mIconIv.getColorFilter());
    }

    /** Job 16: the arrow of a trip opens the maps app with directions to its boarding point. */
    @Test
    public void directionsToTheBoardingPoint() {
        SearchResultActivity screen = open(cairoToAlexandria(1));

        rows(screen).get(0).mArrowIv.performClick();

        Intent maps = shadowOf(screen).getNextStartedActivity();
        assertNotNull(maps);
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        assertEquals(Uri.parse("http://maps.google.com/maps?daddr=30.0444,31.2357 ()"), maps.getData());
    }

    // ---- rules ----

    /** Favourites need an account: a guest only gets the login message. */
    @Test
    public void aGuestCannotAddFavourites() {
        SearchResultActivity screen = open(cairoToAlexandria(1));

        rows(screen).get(0).mIconIv.performClick();
        idle(50);

        assertEquals(screen.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.viewModel.visibleTrips.get().get(0).isFavorite().get());
    }

    /**
     * Each company is offered once, and picking it keeps every trip of that company; clearing the
     * filters brings the whole day back.
     */
    @Test
    public void theCompanyFilterKeepsEveryTripOfTheCompany() {
        SearchResultActivity screen = open(cairoToAlexandria(1));
        SearchFragmentBinding b = binding(screen);

        b.mboundView8.performClick();
        b.footerBar.destinationField.performClick();        // the company row opens the company list
        assertEquals(List.of("Delta Coaches"), options(b.filterBar.recyclerView));
        tapOption(b.filterBar.recyclerView, "Delta Coaches");
        b.filterBar.actionButton.performClick();
        b.footerBar.searchButton.performClick();
        idle(50);
        assertEquals(List.of("Economy", "Business"), shownClasses(screen));

        b.footerBar.originField.performClick();
        tapOption(b.summaryBar.itemsList, "Economy");
        b.summaryBar.actionButton.performClick();
        b.footerBar.searchButton.performClick();
        idle(50);
        assertEquals(List.of("Economy"), shownClasses(screen));

        b.footerBar.resultLabel.performClick();             // reset
        idle(50);
        assertEquals(List.of("Economy", "Business"), shownClasses(screen));
        assertEquals("", b.footerBar.originField.getText().toString());
    }

    /** A trip's duration is shown in whole minutes: 08:00 to 09:10 is 1:10 in the results and in the bookings, seconds left out. */
    @Test
    public void durationsAreShownInWholeMinutes() {
        String trip = "{\"from\":{\"date\":{\"timestamp\":\"2030-01-01 08:00:00\"}},\"to\":{\"date\":{\"timestamp\":\"2030-01-01 09:10:%s\"}}}";
        assertEquals("1:10", new Gson().fromJson(String.format(trip, "00"), Trip.class).travelHours());
        assertEquals("1:10", new Gson().fromJson(String.format(trip, "00"), Booking.class).travelHours());
        assertEquals("1:10", new Gson().fromJson(String.format(trip, "40"), Booking.class).travelHours());
    }
}
