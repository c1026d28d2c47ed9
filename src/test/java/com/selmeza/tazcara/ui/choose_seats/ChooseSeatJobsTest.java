package com.selmeza.tazcara.ui.choose_seats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BusUnit;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.ui.main.MainScreen;
import com.selmeza.tazcara.ui.search_result.SearchResultActivity;
import com.selmeza.tazcara.ui.search_result.SearchResultJobsTest;
import com.selmeza.tazcara.ui.summary.BookingSummaryActivity;
import com.selmeza.tazcara.ui.trip_details.TripDetailsActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.binding.TripSeatsBinding;
import app.binding.TripSummaryBinding2;
import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * Jobs 17 and 18: the live seat map of the 08:00 Cairo to Alexandria trip, reached from the search
 * results, with a second client in the same socket.io room of the backend stand-in; and the trip
 * details opened from it. Each test books on its own day, so the room and the seats are its own.
 */
public class ChooseSeatJobsTest extends AppHost {

    private final List<Socket> others = new ArrayList<>();

    @After
    public void leaveRooms() {
        for (Socket s : others) s.disconnect();
    }

    // ---- helpers ----

    /** Picks the first result (the 08:00 trip) of the day's search and opens its seat map. */
    static ChooseSeatActivity seatMap(int daysAhead) {
        SearchResultActivity results = SearchResultJobsTest.open(SearchResultJobsTest.cairoToAlexandria(daysAhead));
        SearchResultJobsTest.rows(results).get(0).getRoot().performClick();
        Intent intent = shadowOf(results).getNextStartedActivity();
        ChooseSeatActivity screen = (ChooseSeatActivity) start(intent);
        waitUntil(() -> !screen.viewModel.userId.isEmpty());   // the room has answered
        idle(50);
        return screen;
    }

    static TripSeatsBinding binding(ChooseSeatActivity screen) {
        return (TripSeatsBinding) screen.binding;
    }

    /** The cell of the chart at this position, laid out afresh so it shows the latest state. */
    static TripSummaryBinding2 cell(ChooseSeatActivity screen, int position) {
        idle(10);
        RecyclerView chart = MainScreen.laidOut(binding(screen).recyclerView);
        return DataBindingUtil.getBinding(chart.getLayoutManager().findViewByPosition(position));
    }

    /** Chart position of a seat number: a row of driver and door, then rows of 2 seats, aisle, 2 seats. */
    static int position(int seatNo) {
        int k = (seatNo - 1) % 4;
        return 5 + (seatNo - 1) / 4 * 5 + (k < 2 ? k : k + 1);
    }

    static void tap(ChooseSeatActivity screen, int seatNo) {
        cell(screen, position(seatNo)).getRoot().performClick();
        idle(10);
    }

    /** The drawable the cell shows for its unit. */
    static int icon(ChooseSeatActivity screen, int seatNo) {
        return shadowOf(cell(screen, position(seatNo)).iconImage.getDrawable()).getCreatedFromResId();
    }

    static List<Integer> bookedSeatNumbers(Book book) {
        List<Integer> seats = new ArrayList<>();
        for (BusUnit u : book.getSeats()) seats.add(u.getSeatNo());
        return seats;
    }

    /** The room id the app derives for a trip: SHA-256 of boarding point, departure time and destination. */
    static String roomOf(Trip trip) throws Exception {
        String key = ("" + trip.getFromBoarding().getBoardingPoint().getId() + trip.getFromBoarding().getTimeModel().getTimestamp()
                + trip.getToBoarding().getCity().getId()).replace(" ", "");
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Another traveller's app in the same room: the seat statuses it has heard, by position. */
    final Map<Integer, String> heard = new ConcurrentHashMap<>();

    Socket otherClient(Trip trip) throws Exception {
        IO.Options options = new IO.Options();
        options.forceNew = true;
        Map<String, String> auth = new HashMap<>();
        auth.put("roomID", roomOf(trip));
        auth.put("accessCode", "other-traveller");
        auth.put("accessId", "9");
        auth.put("timeStamp", "0");
        auth.put("pendingTimeout", "300");
        options.auth = auth;
        Socket other = IO.socket(System.getProperty("tazcara.socketUrl"), options);
        others.add(other);
        io.socket.emitter.Emitter.Listener listen = args -> {
            try {
                JSONArray events = new JSONArray(((JSONObject) args[0]).getString("events"));
                for (int i = 0; i < events.length(); i++) {
                    heard.put(events.getJSONObject(i).getInt("position"), events.getJSONObject(i).getString("statusClass"));
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        };
        other.on("room", listen);
        other.on("update", listen);
        other.connect();
        waitUntil(other::connected);
        return other;
    }

    /** The other traveller holds a seat, as its seat map sends it. */
    static void hold(Socket other, int seatNo) throws Exception {
        JSONObject event = new JSONObject();
        event.put("position", position(seatNo));
        event.put("editorId", other.id());
        event.put("unitNumber", seatNo);
        event.put("statusClass", "pending_seat");
        event.put("timestamp", System.currentTimeMillis());
        other.emit("update", event);
    }

    // ---- jobs ----

    /**
     * Job 17: two seats are chosen on the live map and the other traveller in the room sees them
     * held; a seat that traveller holds shows as taken here and can't be chosen; confirming goes to
     * the booking summary with the chosen seats.
     */
    @Test
    public void chooseSeatsOnTheLiveSeatMap() throws Exception {
        ChooseSeatActivity screen = seatMap(11);
        Socket other = otherClient(screen.viewModel.book.get().getTrip());

        tap(screen, 3);
        tap(screen, 4);
        waitUntil(() -> "pending_seat".equals(heard.get(position(3))) && "pending_seat".equals(heard.get(position(4))));
        assertEquals(R.drawable.round_solid_selected_seat, icon(screen, 3));
        assertEquals("300.0" + screen.getString(R.string.egp), binding(screen).timeText.getText().toString());

        hold(other, 5);
        waitUntil(() -> icon(screen, 5) == R.drawable.ic_ticket_seat);
        tap(screen, 5);
        assertEquals(R.drawable.ic_ticket_seat, icon(screen, 5));
        assertEquals(List.of(3, 4), bookedSeatNumbers(screen.viewModel.book.get()));

        binding(screen).bookButton.performClick();
        Intent summary = shadowOf(screen).getNextStartedActivity();
        assertEquals(BookingSummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals(List.of(3, 4), bookedSeatNumbers((Book) summary.getSerializableExtra("book")));
    }

    /** Job 18: the trip's details, from the seat map: company, contacts, terms, route and facilities. */
    @Test
    public void tripDetails() {
        ChooseSeatActivity seats = seatMap(12);

        binding(seats).emptyText.performClick();
        Intent intent = shadowOf(seats).getNextStartedActivity();
        assertEquals(TripDetailsActivity.class.getName(), intent.getComponent().getClassName());
        TripDetailsActivity screen = (TripDetailsActivity) start(intent);
        idle(50);

        // read the screen top to bottom, as a traveller scrolling it would
        View scroll = ((app.binding.ProfileInfoBinding) screen.viewDataBinding).termsText;
        while (!(scroll instanceof NestedScrollView)) scroll = (View) scroll.getParent();
        List<String> texts = new ArrayList<>(texts(screen));
        for (int page = 0; page < 10 && scroll.canScrollVertically(1); page++) {
            scroll.scrollBy(0, scroll.getHeight() / 2);
            idle(20);
            texts.addAll(texts(screen));
        }
        for (String shown : List.of("About this trip", "Delta Coaches", "Cairo", "Alexandria", "0225550101",
                "Tickets can be changed until 5 hours before departure.", "Cairo - Tahrir Square Station",
                "Cairo - Ramses Station", "Alexandria - Sidi Gaber Station", "WC", "Air conditioning")) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
    }

    // ---- rules ----

    /** One request takes at most the backend's 8 seats: a ninth tap is refused until one is freed. */
    @Test
    public void atMostEightSeatsPerBooking() {
        ChooseSeatActivity screen = seatMap(13);

        for (int seat = 9; seat <= 16; seat++) tap(screen, seat);
        tap(screen, 17);
        assertEquals(List.of(9, 10, 11, 12, 13, 14, 15, 16), bookedSeatNumbers(screen.viewModel.book.get()));
        assertEquals(R.drawable.round_solid_unselected_seat, icon(screen, 17));

        tap(screen, 9);                                      // freeing one seat
        tap(screen, 17);
        assertEquals(List.of(10, 11, 12, 13, 14, 15, 16, 17), bookedSeatNumbers(screen.viewModel.book.get()));
    }

    /**
     * Seats held in the room before the map opens show as taken, and a holder leaving the room
     * frees them again.
     */
    @Test
    public void seatsHeldInTheRoomShowAsTakenUntilReleased() throws Exception {
        ChooseSeatActivity first = seatMap(14);
        Socket other = otherClient(first.viewModel.book.get().getTrip());
        hold(other, 20);
        waitUntil(() -> "pending_seat".equals(heard.get(position(20))));

        ChooseSeatActivity screen = seatMap(14);               // the map opened afresh
        assertEquals(R.drawable.ic_ticket_seat, icon(screen, 20));
        tap(screen, 20);
        assertTrue(screen.viewModel.book.get().getSeats().isEmpty());

        other.disconnect();
        waitUntil(() -> icon(screen, 20) == R.drawable.round_solid_unselected_seat);
        tap(screen, 20);
        assertEquals(List.of(20), bookedSeatNumbers(screen.viewModel.book.get()));
    }
}
