package com.selmeza.tazcara.ui.booking;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.BackendCalls;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.response.Booking;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.support.UserDataStore;

/**
 * Test data through the backend stand-in's own API (the calls the app makes): a fresh account per
 * test, bookings on it, and what the stand-in now holds. signIn stores the account the way the
 * login screen does, so the app's calls carry its token.
 */
public final class StandInData {

    private static final AtomicInteger SEQ = new AtomicInteger();
    private static final Gson GSON = new Gson();

    /**
     * Seeded account with a past and an upcoming booking, one favourite (Cairo Tahrir to Alexandria),
     * a wallet (card W-0001) and one smart card (S-0002, Delta Coaches, Cairo to Alexandria).
     */
    public static final String SEEDED_EMAIL = "user@example.com";
    public static final String SEEDED_PASSWORD = "secret123";

    private StandInData() {
    }

    /** Registers a new account and returns it with its token. */
    public static JsonObject newAccount() {
        int n = SEQ.incrementAndGet();
        long stamp = System.nanoTime() % 1_000_000L;
        String email = "traveller" + n + "x" + stamp + "@example.com";
        String phone = "015" + String.format("%08d", (stamp * 100 + n) % 100_000_000L);
        return call("POST", "agent/register", null, "name", "Traveller " + n, "email", email, "phone", phone,
                "password", "secret123").getAsJsonObject("data");
    }

    public static JsonObject logIn(String email, String password) {
        return BackendCalls.login(email, password);
    }

    /** Stores the account as the app keeps the signed-in user (general_pref / user_data). */
    public static UserData signIn(JsonObject account) {
        UserData user = GSON.fromJson(account, UserData.class);
        UserDataStore.saveUserData(AppHost.app(), user);
        return user;
    }

    public static String token(JsonObject account) {
        return account.get("access_token").getAsString();
    }

    /**
     * Books seats on the 08:00 Cairo (Tahrir Square, boarding point 101) to Alexandria trip, days
     * from today, and returns the booking's reference. ZaltevexPay answers unpaid (pending) unless
     * paid is set, which books it.
     */
    public static String book(JsonObject account, int daysAhead, boolean paid, int... seats) {
        return bookOn(account, 101, 2, daysAhead, paid, seats);
    }

    /** As book, from another Cairo boarding point to Alexandria (201: the 15:00 trip), paid. */
    public static String bookOn(JsonObject account, int boardingPoint, int daysAhead, int... seats) {
        return bookOn(account, boardingPoint, 2, daysAhead, true, seats);
    }

    /** Books and pays seats of the 23:00 Cairo (Abbassia, 501) to Sharm El Sheikh trip, sold at stations. */
    public static String bookAtStation(JsonObject account, int daysAhead, int... seats) {
        return bookOn(account, 501, 4, daysAhead, true, seats);
    }

    private static String bookOn(JsonObject account, int boardingPoint, int travelTo, int daysAhead, boolean paid, int... seats) {
        StringBuilder tickets = new StringBuilder("[");
        String day = LocalDate.now().plusDays(daysAhead).toString();
        for (int i = 0; i < seats.length; i++) {
            if (i > 0) tickets.append(',');
            tickets.append("{\"boardingPoint\":").append(boardingPoint).append(",\"travelTo\":").append(travelTo).append(",\"seatNumber\":").append(seats[i])
                    .append(",\"travelDate\":\"").append(day).append("\"}");
        }
        tickets.append(']');
        AppHost.setPaymentsPaid(paid);
        try {
            JsonObject reply = call("POST", "stand-in/9/book/" + System.currentTimeMillis(), token(account),
                    "paymentMethods", "ZaltevexPay", "tickets", tickets.toString(), "travelerName", "Traveller",
                    "travelerPhone", "01500000000", "travelerEmail", account.get("email").getAsString(), "round_trip", "0");
            return reply.getAsJsonObject("data").get("merchant_reference").getAsString();
        } finally {
            AppHost.setPaymentsPaid(false);
        }
    }

    /** The account's upcoming bookings as the app reads them (GET books/all). */
    public static List<Booking> bookings(JsonObject account) {
        List<Booking> out = new ArrayList<>();
        for (JsonElement e : call("GET", "books/all", token(account)).getAsJsonArray("data")) {
            out.add(GSON.fromJson(e, Booking.class));
        }
        return out;
    }

    public static Booking booking(JsonObject account, String reference) {
        for (Booking b : bookings(account)) {
            if (reference.equals(b.getMerchantReference())) return b;
        }
        return null;
    }

    /** The account's past trips as the app reads them (GET books/history). */
    public static List<Booking> history(JsonObject account) {
        List<Booking> out = new ArrayList<>();
        for (JsonElement e : call("GET", "books/history", token(account)).getAsJsonArray("data")) {
            out.add(GSON.fromJson(e, Booking.class));
        }
        return out;
    }

    public static double walletBalance(JsonObject account) {
        return wallet(account).get("card_balance").getAsDouble();
    }

    /** The account's wallet card as the stand-in now holds it (GET agent/check). */
    public static JsonObject wallet(JsonObject account) {
        return BackendCalls.me(token(account)).getAsJsonObject("wallet");
    }

    /** The account's card with this card code ("card"), as the stand-in now holds it. */
    public static JsonObject card(JsonObject account, String code) {
        for (JsonElement c : BackendCalls.me(token(account)).getAsJsonArray("cards")) {
            if (c.getAsJsonObject().get("card").getAsString().equals(code)) return c.getAsJsonObject();
        }
        return null;
    }

    /** The account's recharges and subscription purchases (GET subscription/transactions), newest first. */
    public static JsonArray charges(JsonObject account) {
        return call("GET", "subscription/transactions", token(account)).getAsJsonArray("data");
    }

    /** An amount as the screens show it: the number, then the currency label. */
    public static String money(double amount) {
        return amount + AppHost.app().getString(com.selmeza.tazcara.R.string.le);
    }

    /** Refunds one ticket straight at the stand-in, as another device of the same account would. */
    public static JsonObject refund(JsonObject account, int ticketId) {
        return call("GET", "book/refund", token(account), "ticket_id", String.valueOf(ticketId));
    }

    /** One call to the stand-in (BackendCalls), the parameters as its query. */
    public static JsonObject call(String method, String path, String token, String... params) {
        StringBuilder query = new StringBuilder(path);
        for (int i = 0; i < params.length; i += 2) {
            query.append(i == 0 ? '?' : '&').append(params[i]).append('=').append(BackendCalls.enc(params[i + 1]));
        }
        return BackendCalls.call(method, query.toString(), token);
    }

}
