package com.selmeza.tazcara.ui.summary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Date;
import com.selmeza.tazcara.model.request.Search;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.choose_seats.ChooseSeatActivity;
import com.selmeza.tazcara.ui.complete_payment.ChoosePaymentActivity;
import com.selmeza.tazcara.ui.main.MainScreen;
import com.selmeza.tazcara.ui.search_result.SearchResultActivity;
import com.selmeza.tazcara.ui.search_result.SearchResultJobsTest;

import java.time.LocalDate;
import java.time.ZoneId;

import app.binding.TicketDetailsBinding;
import app.binding.TripSeatsBinding;

/**
 * The way to the checkout as the app joins it: the search results for Cairo to Alexandria on a
 * day of the test's own, the first result's (08:00, 150 a seat) live seat map, the chosen seats,
 * then the booking summary and the payment screen; plus what the backend stand-in holds.
 */
public final class Checkout {

    private Checkout() {
    }

    static City city(int id, String name) {
        City city = new City();
        city.id = id;
        city.name = name;
        return city;
    }

    /** The booking summary of these seats of the 08:00 trip, days from today. */
    public static BookingSummaryActivity summary(int daysAhead, int... seats) {
        Search search = new Search();
        search.setFromCity(city(1, "Cairo"));
        search.setToCity(city(2, "Alexandria"));
        search.setDate(new Date(LocalDate.now().plusDays(daysAhead).atTime(12, 0)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        SearchResultActivity results = SearchResultJobsTest.open(search);
        SearchResultJobsTest.rows(results).get(0).getRoot().performClick();
        ChooseSeatActivity seatMap = (ChooseSeatActivity) AppHost.start(shadowOf(results).getNextStartedActivity());
        AppHost.waitUntil(() -> !seatMap.viewModel.userId.isEmpty());
        AppHost.idle(50);
        TripSeatsBinding map = (TripSeatsBinding) seatMap.binding;
        for (int seat : seats) {
            RecyclerView chart = MainScreen.laidOut(map.recyclerView);
            int k = (seat - 1) % 4;
            chart.getLayoutManager().findViewByPosition(5 + (seat - 1) / 4 * 5 + (k < 2 ? k : k + 1)).performClick();
            AppHost.idle(10);
        }
        map.bookButton.performClick();
        BookingSummaryActivity summary = (BookingSummaryActivity) AppHost.start(shadowOf(seatMap).getNextStartedActivity());
        AppHost.idle(50);
        return summary;
    }

    public static TicketDetailsBinding binding(BookingSummaryActivity screen) {
        return (TicketDetailsBinding) screen.binding6;
    }

    /** Agrees to the terms and goes on to pay, as a signed-in traveller. */
    public static ChoosePaymentActivity choosePayment(int daysAhead, int... seats) {
        BookingSummaryActivity summary = summary(daysAhead, seats);
        TicketDetailsBinding b = binding(summary);
        b.agreeCheckBox.performClick();
        AppHost.idle(50);
        b.primaryButton.performClick();
        ChoosePaymentActivity screen = (ChoosePaymentActivity) AppHost.start(shadowOf(summary).getNextStartedActivity());
        AppHost.waitUntil(() -> screen.presenter.selectedCard.get() != null);   // the user's cards have come
        AppHost.idle(50);
        return screen;
    }

    /** The next screen the activity opens within 5 s of the main looper, or null. */
    public static Intent nextStarted(android.app.Activity from) {
        for (int i = 0; i < 500; i++) {
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started != null) return started;
            AppHost.idle(10);
        }
        return null;
    }

    /** Puts money on the account's wallet with a paid recharge package (200 gives 193). */
    public static void topUp(JsonObject account, int amount) {
        AppHost.setPaymentsPaid(true);
        try {
            StandInData.call("GET", "charges/add", StandInData.token(account), "card",
                    account.getAsJsonObject("wallet").get("card_number").getAsString(), "amount", String.valueOf(amount),
                    "paymentMethods", "ZaltevexPay");
        } finally {
            AppHost.setPaymentsPaid(false);
        }
    }

    /** The stand-in's state of the account's booking: booked, pending, offline, or null once cancelled. */
    public static String bookingStatus(JsonObject account, String reference) {
        for (JsonElement e : StandInData.call("GET", "books/all", StandInData.token(account)).getAsJsonArray("data")) {
            JsonObject booking = e.getAsJsonObject();
            if (reference.equals(booking.get("merchant_reference").getAsString())) {
                return booking.get("status").isJsonNull() ? null : booking.get("status").getAsString();
            }
        }
        return null;
    }

    public static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }
}
