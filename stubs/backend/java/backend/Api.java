// Stand-in for the app's backend (test and start-command use only): the endpoints of the app's
// ProjectApi under /mob/, each answer computed from the request and the in-memory Store. Every
// answer is HTTP 200 with the app's BaseResponse wrapper: code 200 for success, otherwise the
// code and a non-empty errors list (ApiCaller only reports an error when errors is non-empty).
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.Resp;
import backend.Store.Booking;
import backend.Store.Card;
import backend.Store.Charge;
import backend.Store.Fav;
import backend.Store.Promo;
import backend.Store.Ticket;
import backend.Store.Tpl;
import backend.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static backend.Store.obj;

final class Api {
    private final Store st;

    Api(BackendServer server) { this.st = server.store; }

    static Map<String, Object> error(int code, String... msgs) {
        return obj("status", "error", "code", code, "message", msgs[0], "data", null, "errors", msgs);
    }
    static Resp err(int code, String... msgs) { return Resp.json(200, error(code, msgs)); }
    static Resp err(int code, List<String> msgs) { return err(code, msgs.toArray(new String[0])); }
    static Resp ok(Object data, String message) {
        return Resp.json(200, obj("status", "success", "code", 200, "message", message, "data", data, "errors", null));
    }
    static Resp ok(Object data) { return ok(data, "OK"); }

    private User me(Req r) {
        String h = r.header("Authorization");
        if (h == null || !h.startsWith("Bearer ")) return null;
        Integer id = st.tokens.get(h.substring(7).trim());
        return id == null ? null : st.users.get(id);
    }
    private static String bearer(Req r) { String h = r.header("Authorization"); return h == null ? null : h.substring(Math.min(7, h.length())).trim(); }
    private static Resp unauth() { return err(401, "Unauthenticated."); }
    private static LocalDate day(String s) { try { return LocalDate.parse(s, Store.DAY); } catch (Exception e) { return null; } }
    private static int num(String s, int def) { try { return Integer.parseInt(s.trim()); } catch (Exception e) { return def; } }

    Resp handle(Req r) {
        synchronized (st) {
            st.sweep();
            st.clock = String.valueOf(r.header("Accept-Language")).startsWith("ar") ? Store.CLOCK_AR : Store.CLOCK;
            List<String> s = r.seg.subList(1, r.seg.size());
            String path = String.join("/", s), m = r.method;
            if (s.size() == 12 && s.get(2).equals("002") && s.get(3).equals("search")) return m.equals("GET") ? search(s) : notAllowed();
            if (s.size() == 8 && s.get(2).equals("search") && s.get(3).equals("trip")) return m.equals("GET") ? trip(s) : notAllowed();
            if (s.size() == 4 && s.get(2).equals("book")) return m.equals("POST") ? book(r, s) : notAllowed();
            if (s.size() == 2 && s.get(0).equals("page") && m.equals("GET")) return page(s.get(1));
            if (s.size() == 2 && s.get(0).equals("users") && m.equals("GET")) return userById(r, s.get(1));
            if (s.size() == 2 && s.get(0).equals("books") && m.equals("GET") && !s.get(1).equals("history") && !s.get(1).equals("rate"))
                return bookings(r, s.get(1));
            switch (m + " " + path) {
                case "POST token_login": case "POST token_account": return offlineToken(r);
                case "POST agent/login": return login(r);
                case "POST agent/login/facebook": return social(r, "facebook");
                case "POST agent/login/google": return social(r, "google");
                case "POST agent/register": return register(r);
                case "GET agent/check": { User u = me(r); return u == null ? unauth() : ok(st.userJson(u, bearer(r))); }
                case "POST agent/profile/update": return updateProfile(r);
                case "POST agent/password/reset": return resetPassword(r);
                case "POST agent/favorite/add": return addFavourite(r);
                case "POST favorites/add_remove": return removeFavourite(r);
                case "POST promoCode/create": return createPromo(r);
                case "GET promoCode/check": return checkPromo(r);
                case "GET books/history": return history(r);
                case "GET books/rate/reason": return reasons();
                case "GET books/rate": return rate(r);
                case "GET books/transfer/availability": return transferAvailability(r);
                case "GET books/transfer/confirm": return transferConfirm(r);
                case "GET book/cancel": return cancel(r);
                case "GET callback/cancel": return releasePending(r);
                case "GET book/refund": return refund(r);
                case "GET static_contents": return staticContents();
                case "GET search/data": return cities();
                case "GET subscription/list": return subscriptionList(r);
                case "POST subscription/add": return addSubscription(r);
                case "GET subscription/transactions": return chargeHistory(r);
                case "GET charges/list": return packages();
                case "GET charges/add": return addRecharge(r);
                case "GET notifications": return notifications(r);
                default: return Resp.json(404, error(404, "Not found: " + m + " /mob/" + path));
            }
        }
    }
    private static Resp notAllowed() { return Resp.json(405, error(405, "Method not allowed")); }

    // ---- accounts ----
    private Resp offlineToken(Req r) {
        if (r.q("device_token") == null) return err(422, "The device token field is required.");
        String t = "off_" + UUID.randomUUID().toString().replace("-", "");
        st.offlineTokens.add(t);
        return ok(obj("access_token", t));
    }

    private Resp login(Req r) {
        List<String> e = new ArrayList<>();
        if (r.q("email") == null) e.add("The email field is required.");
        if (r.q("password") == null) e.add("The password field is required.");
        if (!e.isEmpty()) return err(422, e);
        User u = st.userByEmail(r.q("email"));
        if (u == null || u.guest || u.password == null || !u.password.equals(r.p.get("password")))
            return err(401, "These credentials do not match our records.");
        if (r.q("fcm_token") != null) u.fcm = r.q("fcm_token");
        return ok(st.userJson(u, st.issueToken(u)), "Logged in");
    }

    /** The sign-in token is accepted as given (no real sign-in); an unknown email gets a new account. */
    private Resp social(Req r, String provider) {
        List<String> e = new ArrayList<>();
        if (r.q("email") == null) e.add("The email field is required.");
        else if (!r.q("email").contains("@")) e.add("The email must be a valid email address.");
        if (r.q("access_token") == null) e.add("The access token field is required.");
        if (!e.isEmpty()) return err(422, e);
        User u = st.userByEmail(r.q("email"));
        if (u == null) {
            u = new User(); u.id = st.next(); u.email = r.q("email"); u.name = u.email.substring(0, u.email.indexOf('@'));
            u.phone = ""; st.users.put(u.id, u);
        }
        u.guest = false; u.provider = provider;
        if (r.q("fcm_token") != null) u.fcm = r.q("fcm_token");
        return ok(st.userJson(u, st.issueToken(u)), "Logged in with " + provider);
    }

    private List<String> checkProfile(Req r, User self, boolean needPassword) {
        List<String> e = new ArrayList<>();
        String email = r.q("email"), phone = r.q("phone");
        if (r.q("name") == null) e.add("The name field is required.");
        if (phone == null) e.add("The phone field is required.");
        else if (!phone.matches("\\+?[0-9]{8,15}")) e.add("The phone format is invalid.");
        if (email == null) e.add("The email field is required.");
        else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) e.add("The email must be a valid email address.");
        if (r.q("gender") != null && !r.q("gender").matches("male|female")) e.add("The selected gender is invalid.");
        if (needPassword) {
            String pw = r.p.get("password");
            if (pw == null || pw.isEmpty()) e.add("The password field is required.");
            else if (pw.length() < 6) e.add("The password must be at least 6 characters.");
        }
        for (User o : st.users.values()) {
            if (o == self || o.guest) continue;
            if (email != null && email.equalsIgnoreCase(o.email)) e.add("The email has already been taken.");
            if (phone != null && phone.equals(o.phone)) e.add("The phone has already been taken.");
        }
        return e;
    }
    private static void applyProfile(Req r, User u) {
        u.name = r.q("name"); u.phone = r.q("phone"); u.email = r.q("email");
        if (r.q("gender") != null) u.gender = r.q("gender");
        if (r.q("dob") != null) u.dob = r.q("dob");
        if (r.q("FBprofile") != null) u.avatar = r.q("FBprofile");
        if (r.q("provider") != null) u.provider = r.q("provider");
        if (r.q("fcm_token") != null) u.fcm = r.q("fcm_token");
    }

    private Resp register(Req r) {
        User existing = st.userByEmail(r.q("email"));
        User guest = existing != null && existing.guest ? existing : null;
        boolean social = r.q("provider") != null && r.q("token") != null;
        List<String> e = checkProfile(r, guest, !social);
        if (!e.isEmpty()) return err(422, e);
        User u = guest != null ? guest : new User();
        if (guest == null) { u.id = st.next(); st.users.put(u.id, u); }
        applyProfile(r, u);
        u.guest = false;
        u.password = r.p.get("password") == null || r.p.get("password").isEmpty() ? null : r.p.get("password");
        st.wallet(u);
        return ok(st.userJson(u, st.issueToken(u)), "Account created");
    }

    private Resp updateProfile(Req r) {
        User u = me(r);
        if (u == null) return unauth();
        List<String> e = checkProfile(r, u, false);
        if (!e.isEmpty()) return err(422, e);
        applyProfile(r, u);
        return ok(st.userJson(u, bearer(r)), "Profile updated");
    }

    private Resp resetPassword(Req r) {
        String email = r.q("email");
        if (email == null) return err(422, "The email field is required.");
        if (!email.contains("@")) return err(422, "The email must be a valid email address.");
        User u = st.userByEmail(email);
        if (u == null || u.guest) return err(404, "We can't find a user with that email address.");
        u.resets++;
        return ok(null, "We have emailed your password reset link!");
    }

    private Resp userById(Req r, String id) {
        if (me(r) == null) return unauth();
        User u = st.users.get(num(id, -1));
        return u == null ? err(404, "User not found.") : ok(st.userJson(u, null));
    }

    private Resp addFavourite(Req r) {
        User u = me(r);
        if (u == null) return unauth();
        int bp = r.i("boardingId", -1), to = r.i("city_to", -1);
        int[] stop = st.stopOf(bp);
        if (stop == null) return err(404, "Unknown boarding point.");
        Tpl t = st.tpls.get(stop[0]);
        if (Store.stopIn(t, to, stop[1] + 1) < 0) return err(422, "This trip does not go to the selected city.");
        for (Fav f : u.favs) if (f.bp == bp && f.toCity == to) return ok(null, "This trip is already in your favourites.");
        Fav f = new Fav(); f.id = st.next(); f.bp = bp; f.toCity = to; u.favs.add(f);
        return ok(null, "Added to your favourites.");
    }

    private Resp removeFavourite(Req r) {
        User u = me(r);
        if (u == null) return unauth();
        int id = r.i("item_id", -1);
        if (!"false".equals(r.q("add_favorite")) && !"0".equals(r.q("add_favorite"))) return err(422, "Add favourites with agent/favorite/add.");
        if (!u.favs.removeIf(f -> f.id == id)) return err(404, "Favourite not found.");
        return ok(null, "Removed from your favourites.");
    }

    // ---- promo codes ----
    private Resp createPromo(Req r) {
        User u = me(r);
        if (u == null) return unauth();
        Promo p = u.promo == null ? null : st.promos.get(u.promo);
        if (p == null) {
            String code = "FREE" + u.id + Integer.toString(Math.abs(UUID.randomUUID().hashCode()) % 46656, 36).toUpperCase(Locale.ENGLISH);
            p = st.promo(code, 0, 20, 5, 0, LocalDate.now().plusDays(90), u.id);
            u.promo = p.code;
        }
        return ok(st.promoJson(p));
    }

    private String promoProblem(Promo p, User u) {
        if (p == null) return "Invalid promo code.";
        if (p.validTo.isBefore(LocalDate.now())) return "This promo code has expired.";
        if (p.uses >= p.maxUses) return "This promo code is no longer available.";
        if (u != null && p.ownerId == u.id) return "You can't use your own promo code.";
        return null;
    }
    private Resp checkPromo(Req r) {
        String code = r.q("promocode");
        if (code == null) return err(422, "The promocode field is required.");
        Promo p = st.promos.get(code.toUpperCase(Locale.ENGLISH));
        String problem = promoProblem(p, me(r));
        return problem != null ? err(p == null ? 404 : 422, problem) : ok(st.promoJson(p));
    }

    // ---- static data ----
    private Resp cities() {
        List<Object> out = new ArrayList<>();
        for (int id : st.cities.keySet()) out.add(st.cityJson(id, true));
        return ok(out);
    }
    private Resp reasons() {
        List<Object> out = new ArrayList<>();
        st.reasons.forEach((id, name) -> out.add(Store.named(id, name)));
        return ok(out);
    }
    private Resp page(String id) {
        String[] p = st.pages.get(num(id, -1));
        return p == null ? err(404, "Page not found.") : ok(obj("id", num(id, -1), "title", p[0], "name", p[0], "description", p[1]));
    }
    private Resp staticContents() {
        Map<String, Object> m = obj("about_us", st.pages.get(1)[1], "privacy", st.pages.get(2)[1], "terms", st.pages.get(3)[1]);
        m.putAll(st.contact);
        return ok(m);
    }
    private Resp notifications(Req r) {
        if (me(r) == null) return unauth();
        int page = Math.max(1, r.i("page", 1)), per = Math.max(1, r.i("per_page", 10)), n = st.notices.size();
        return ok(obj("current_page", page, "per_page", per, "last_page", Math.max(1, (n + per - 1) / per), "total", n,
                "data", st.notices.subList(Math.min(n, (page - 1) * per), Math.min(n, page * per))));
    }

    // ---- trips ----
    private Resp search(List<String> s) {
        if (!s.get(1).equals("9") || s.get(0).isEmpty()) return err(403, "Invalid access code.");
        int from = num(s.get(4), -1), to = num(s.get(5), -1);
        LocalDate date = day(s.get(6));
        if (!st.cities.containsKey(from) || !st.cities.containsKey(to)) return err(404, "Unknown city.");
        if (date == null) return err(422, "The date must be in the form yyyy-MM-dd.");
        List<Map<String, Object>> trips = new ArrayList<>();
        if (!date.isBefore(LocalDate.now()))
            for (Tpl t : st.tpls.values()) {
                int fi = Store.stopIn(t, from, 0), ti = fi < 0 ? -1 : Store.stopIn(t, to, fi + 1);
                if (ti >= 0) trips.add(st.tripJson(t, date, fi, ti, false));
            }
        trips.sort(Comparator.comparing(x -> (String) ((Map<?, ?>) ((Map<?, ?>) x.get("from")).get("date")).get("timestamp")));
        return ok(obj("trips", trips, "nearestTrips", "", "routeMix", "", "max_tickets_per_request", Store.MAX_TICKETS));
    }

    private Resp trip(List<String> s) {
        if (!s.get(1).equals("9") || s.get(0).isEmpty()) return err(403, "Invalid access code.");
        int[] stop = st.stopOf(num(s.get(4), -1));
        LocalDate date = day(s.get(5));
        if (stop == null) return err(404, "Trip not found.");
        if (date == null) return err(422, "The date must be in the form yyyy-MM-dd.");
        Tpl t = st.tpls.get(stop[0]);
        int ti = Store.stopIn(t, num(s.get(6), -1), stop[1] + 1);
        if (ti < 0) return err(404, "Trip not found.");
        LocalDateTime dep = Store.departure(t, stop[1], date);
        return ok(obj("trips", st.tripJson(t, date, stop[1], ti, true), "nearestTrips", "", "routeMix", "",
                "transfer_deadline", dep.minusHours(st.companies.get(t.company).transferHours).format(Store.TS),
                "max_tickets_per_request", Store.MAX_TICKETS));
    }

    // ---- booking ----
    private Resp book(Req r, List<String> s) {
        if (!s.get(1).equals("9") || s.get(0).isEmpty()) return err(403, "Invalid access code.");
        String method = r.q("paymentMethods");
        if (method == null) return err(422, "The payment method field is required.");
        if (!List.of("TazcaraWallet", "AAIB", "CreditCard", "OPay", "ZaltevexPay", "Zaltevex").contains(method))
            return err(422, "The selected payment method is not supported.");
        JsonArray tickets;
        try { tickets = JsonParser.parseString(r.q("tickets") == null ? "[]" : r.q("tickets")).getAsJsonArray(); }
        catch (Exception e) { return err(422, "The tickets field must be a JSON list."); }
        if (tickets.size() == 0) return err(422, "Choose at least one seat.");
        if (tickets.size() > Store.MAX_TICKETS) return err(422, "At most " + Store.MAX_TICKETS + " tickets can be booked at once.");
        List<String> e = new ArrayList<>();
        if (r.q("travelerName") == null) e.add("The traveler name field is required.");
        if (r.q("travelerPhone") == null) e.add("The traveler phone field is required.");
        if (r.q("travelerEmail") == null) e.add("The traveler email field is required.");
        else if (!r.q("travelerEmail").contains("@")) e.add("The traveler email must be a valid email address.");
        if (!e.isEmpty()) return err(422, e);
        List<int[]> wanted = new ArrayList<>();  // boardingPoint, travelTo, seatNumber, day index
        List<String> days = new ArrayList<>();
        try {
            for (JsonElement el : tickets) {
                JsonObject o = el.getAsJsonObject();
                wanted.add(new int[]{o.get("boardingPoint").getAsInt(), o.get("travelTo").getAsInt(), o.get("seatNumber").getAsInt()});
                days.add(o.get("travelDate").getAsString());
            }
        } catch (Exception ex) { return err(422, "Each ticket needs boardingPoint, travelTo, seatNumber and travelDate."); }
        int bp = wanted.get(0)[0], to = wanted.get(0)[1];
        LocalDate date = day(days.get(0));
        int[] stop = st.stopOf(bp);
        if (stop == null || date == null) return err(404, "Trip not found.");
        Tpl t = st.tpls.get(stop[0]);
        if (Store.stopIn(t, to, stop[1] + 1) < 0) return err(404, "Trip not found.");
        if (date.isBefore(LocalDate.now())) return err(422, "The travel date has passed.");
        List<Integer> taken = st.takenSeats(t.id, date, ""), seats = new ArrayList<>();
        for (int i = 0; i < wanted.size(); i++) {
            if (wanted.get(i)[0] != bp || wanted.get(i)[1] != to || !date.equals(day(days.get(i))))
                return err(422, "All tickets of a booking must be on the same trip.");
            int seat = wanted.get(i)[2];
            if (seat < 1 || seat > Store.SEATS) return err(422, "Seat " + seat + " does not exist.");
            if (taken.contains(seat) || seats.contains(seat)) return err(409, "Seat " + seat + " is no longer available.");
            seats.add(seat);
        }
        User u = me(r);
        String token = bearer(r);
        boolean newGuest = false;
        if (u == null) {
            token = null;
            u = st.userByEmail(r.q("travelerEmail"));
            if (u == null) {
                u = new User(); u.id = st.next(); u.guest = true; u.email = r.q("travelerEmail"); u.name = r.q("travelerName");
                u.phone = r.q("travelerPhone"); st.users.put(u.id, u); newGuest = true;
            }
        }
        Promo promo = null;
        if (r.q("promoCode") != null) {
            promo = st.promos.get(r.q("promoCode").toUpperCase(Locale.ENGLISH));
            String problem = promoProblem(promo, u);
            if (problem != null) return err(422, problem);
        }
        Card card = null;
        if (r.q("cardNumber") != null) {
            if (me(r) == null) return unauth();
            for (Card c : st.cards.values()) if (c.userId == u.id && r.q("cardNumber").equals(c.number)) card = c;
            if (card == null) return err(404, "Card not found.");
            if (card.company != Store.WALLET_COMPANY && (card.company != t.company || card.fromCity != t.stops.get(stop[1]).city || card.toCity != to))
                return err(422, "This card can't be used for this trip.");
        }
        if (method.equals("TazcaraWallet") && card == null) {
            if (me(r) == null) return err(422, "Log in to pay from your wallet.");
            card = st.wallet(u);
        }
        Booking b = new Booking();
        b.ref = "TZ" + st.next(); b.userId = u.id; b.tpl = t.id; b.fromIdx = stop[1]; b.toCity = to; b.date = date; b.method = method;
        b.roundTrip = r.i("round_trip", 0) == 1; b.comment = r.q("travelerName") + " / " + r.q("travelerPhone");
        double subtotal = 0;
        for (int seat : seats) subtotal += Store.seatPrice(t, seat);
        double promoOff = promo == null ? 0 : Math.min(subtotal, promo.amount > 0 ? promo.amount : subtotal * promo.percent / 100);
        double cardOff = 0;
        if (card != null && promo == null && card.discountAll > 0)
            cardOff = Math.min(subtotal, card.discountCash == 1 ? card.discountAll : subtotal * card.discountAll / 100);
        for (int seat : seats) {
            Ticket k = new Ticket(); k.id = st.next(); k.seat = seat;
            double base = Store.seatPrice(t, seat), share = base / subtotal;
            k.oldPrice = t.special.contains(seat) ? base : Math.max(base, t.oldPrice);
            k.orgDiscount = k.oldPrice - base;
            k.promoDiscount = round(promoOff * share); k.cardDiscount = round(cardOff * share);
            k.price = round(base - k.promoDiscount - k.cardDiscount);
            b.tickets.add(k);
        }
        b.total = round(Math.max(0, subtotal - promoOff - cardOff) * (b.roundTrip ? 2 : 1));
        if (promo != null) { b.promoId = promo.id; promo.uses++; }
        String settled = t.offline ? "offline" : "booked";
        if (method.equals("TazcaraWallet")) {
            if (card.balance < b.total) { if (promo != null) promo.uses--; return err(422, "Your card balance is not enough for this booking."); }
            card.balance = round(card.balance - b.total);
            b.paid = b.total; b.state = settled;
        } else if (method.equals("AAIB") || method.equals("CreditCard")) {
            b.sessionId = "SESSION" + UUID.randomUUID().toString().replace("-", "").substring(0, 20).toUpperCase(Locale.ENGLISH); b.fees = 5;
        } else if (method.equals("OPay")) {
            b.fees = 5;
        } else {
            b.paymentCode = String.valueOf(100000000 + Math.abs(b.ref.hashCode() % 900000000));
            if (method.equals("ZaltevexPay") && BackendServer.paymentsPaid()) { b.paid = b.total; b.state = settled; }
        }
        st.bookings.put(b.ref, b);
        if (newGuest || (u.guest && token == null)) token = u.guest ? st.issueToken(u) : null;
        Store.Company c = st.companies.get(t.company);
        String status = b.state.equals("pending") ? "PENDING" : b.state.equals("offline") ? "OFFLINE" : "PAID";
        return ok(obj("access_token", token, "amount", b.total, "command", "PURCHASE", "currency", "EGP", "customer_email", r.q("travelerEmail"),
                "extraFeesPerTransaction", b.fees, "merchant", c.merchant, "merchant_reference", b.ref,
                "orderExpiry", b.created.plusHours(Store.HOLD_HOURS).format(Store.TS),
                "organization_id", t.company, "payment_method", method, "paymentCode", b.paymentCode, "remember_me", "false",
                "sessionId", b.sessionId, "signature", Store.sha256(b.ref + b.total), "status", status,
                "ticket_type", b.roundTrip ? "round_trip" : "one_way", "tickets", String.valueOf(b.tickets.size())),
                status.equals("PENDING") ? "Booking held, waiting for payment" : "Booking confirmed");
    }
    private static double round(double v) { return Math.round(v * 100) / 100.0; }

    private Resp bookings(Req r, String type) {
        User u = me(r);
        if (u == null) return unauth();
        if (!List.of("all", "booked", "pending", "offline").contains(type)) return err(422, "Unknown booking type: " + type);
        List<Booking> out = new ArrayList<>();
        for (Booking b : st.bookings.values())
            if (b.userId == u.id && !b.state.equals("cancelled") && !b.date.isBefore(LocalDate.now()) && (type.equals("all") || b.state.equals(type))) out.add(b);
        out.sort(Comparator.comparing((Booking b) -> Store.departure(st.tpls.get(b.tpl), b.fromIdx, b.date)));
        return ok(json(out));
    }
    private List<Object> json(List<Booking> list) { List<Object> o = new ArrayList<>(); for (Booking b : list) o.add(st.bookingJson(b)); return o; }

    private Resp history(Req r) {
        User u = me(r);
        if (u == null) return unauth();
        List<Booking> out = new ArrayList<>();
        for (Booking b : st.bookings.values())
            if (b.userId == u.id && (b.state.equals("booked") || b.state.equals("offline")) && b.date.isBefore(LocalDate.now())) out.add(b);
        out.sort(Comparator.comparing((Booking b) -> b.date).reversed());
        return ok(json(out));
    }

    private Booking mine(User u, String ref) {
        Booking b = ref == null ? null : st.bookings.get(ref);
        return b == null || b.userId != u.id ? null : b;
    }

    private Resp rate(Req r) {
        User u = me(r);
        if (u == null) return unauth();
        Booking b = mine(u, r.q("merchant_reference"));
        if (b == null) return err(404, "Booking not found.");
        int rate = r.i("rate", 0);
        if (rate < 1 || rate > 5) return err(422, "Choose a rating from 1 to 5.");
        if (!b.date.isBefore(LocalDate.now()) || b.state.equals("cancelled") || b.state.equals("pending")) return err(422, "You can rate a trip after it ends.");
        if (b.rated) return err(422, "This trip is already rated.");
        b.rated = true; b.rate = rate; b.reasons = r.q("reason_ids");
        if (r.q("comment") != null) b.comment = r.q("comment");
        return ok(null, "Thank you for your rating.");
    }

    private double refundToWallet(User u, Booking b, List<Ticket> ts) {
        double back = 0;
        for (Ticket k : ts) { back += b.paid > 0 ? k.price - Store.cancelCost(k) : 0; k.cancelled = true; }
        back = round(back);
        if (back > 0) { Card w = st.wallet(u); w.balance = round(w.balance + back); b.paid = round(Math.max(0, b.paid - back)); }
        if (b.tickets.stream().allMatch(k -> k.cancelled)) b.state = "cancelled";
        return back;
    }

    private Resp cancel(Req r) {
        User u = me(r);
        if (u == null) return unauth();
        Booking b = mine(u, r.q("merchant_reference"));
        if (b == null || b.state.equals("cancelled")) return err(404, "Booking not found.");
        if (b.state.equals("pending")) { b.state = "cancelled"; return ok(null, "Booking cancelled."); }
        if (!Store.cancellable(b)) return err(422, "This booking can no longer be cancelled.");
        List<Ticket> active = new ArrayList<>();
        for (Ticket k : b.tickets) if (!k.cancelled) active.add(k);
        double back = refundToWallet(u, b, active);
        return ok(null, "Booking cancelled. " + back + " EGP returned to your wallet.");
    }

    private Resp releasePending(Req r) {
        Booking b = r.q("merchant_reference") == null ? null : st.bookings.get(r.q("merchant_reference"));
        User u = me(r);
        if (b == null || (u != null && b.userId != u.id)) return err(404, "Booking not found.");
        if (!b.state.equals("pending")) return err(422, "Only a booking waiting for payment can be released.");
        b.state = "cancelled";
        return ok(null, "Booking released.");
    }

    private Resp refund(Req r) {
        User u = me(r);
        if (u == null) return unauth();
        int id = r.i("ticket_id", -1);
        for (Booking b : st.bookings.values()) {
            if (b.userId != u.id) continue;
            for (Ticket k : b.tickets) {
                if (k.id != id || k.cancelled) continue;
                if (b.state.equals("pending")) return err(422, "Pay or cancel the booking first.");
                if (!Store.cancellable(b)) return err(422, "This ticket can no longer be refunded.");
                return ok(obj("refund_amount", refundToWallet(u, b, List.of(k))), "Ticket refunded.");
            }
        }
        return err(404, "Ticket not found.");
    }

    /** tickets_id is the app's {"ticketId":"seatNo",...} object; returns the booking owning all of them, or null. */
    private Booking owner(User u, String ticketsJson, List<Ticket> out) {
        Booking owner = null;
        try {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(ticketsJson).getAsJsonObject().entrySet()) {
                Ticket found = null; Booking fb = null;
                for (Booking b : st.bookings.values()) if (b.userId == u.id) for (Ticket k : b.tickets) if (!k.cancelled && String.valueOf(k.id).equals(e.getKey())) { found = k; fb = b; }
                if (found == null || (owner != null && owner != fb)) return null;
                owner = fb; out.add(found);
            }
        } catch (Exception ex) { return null; }
        return out.isEmpty() ? null : owner;
    }

    private Resp transferAvailability(Req r) {
        User u = me(r);
        if (u == null) return unauth();
        LocalDate date = day(r.q("new_travel_date"));
        if (date == null) return err(422, "The new travel date must be in the form yyyy-MM-dd.");
        if (date.isBefore(LocalDate.now())) return err(422, "The new travel date has passed.");
        List<Ticket> ts = new ArrayList<>();
        Booking b = r.q("tickets_id") == null ? null : owner(u, r.q("tickets_id"), ts);
        if (b == null) return err(404, "Tickets not found.");
        if (b.state.equals("pending") || !Store.cancellable(b)) return err(422, "This booking can no longer be changed.");
        Tpl old = st.tpls.get(b.tpl);
        int fromCity = old.stops.get(b.fromIdx).city;
        List<Object> out = new ArrayList<>();
        for (Tpl t : st.tpls.values()) {
            int fi = Store.stopIn(t, fromCity, 0), ti = fi < 0 ? -1 : Store.stopIn(t, b.toCity, fi + 1);
            if (ti < 0 || t.company != old.company) continue;
            List<Integer> taken = st.takenSeats(t.id, date, b.ref), free = new ArrayList<>();
            for (int i = 1; i <= Store.SEATS; i++) if (!taken.contains(i)) free.add(i);
            if (free.size() < ts.size()) continue;
            Map<String, Object> trip = st.tripJson(t, date, fi, ti, false);
            out.add(obj("available_seats", free, "company", trip.get("company"), "details", trip.get("details"), "facilities", trip.get("facilities"),
                    "from", trip.get("from"), "paymentMethods", trip.get("paymentMethods"), "price", (int) Math.round(t.price), "to", trip.get("to")));
        }
        return ok(out);
    }

    private Resp transferConfirm(Req r) {
        User u = me(r);
        if (u == null) return unauth();
        if (r.i("accessId", 9) != 9) return err(403, "Invalid access code.");
        LocalDate date = day(r.q("new_travel_date"));
        int[] stop = st.stopOf(r.i("boarding_point_id", -1));
        if (date == null || stop == null) return err(422, "Choose the new trip and date.");
        if (date.isBefore(LocalDate.now())) return err(422, "The new travel date has passed.");
        List<Ticket> ts = new ArrayList<>();
        Booking b = r.q("tickets_id") == null ? null : owner(u, r.q("tickets_id"), ts);
        if (b == null) return err(404, "Tickets not found.");
        if (b.state.equals("pending") || !Store.cancellable(b)) return err(422, "This booking can no longer be changed.");
        List<Integer> seats = new ArrayList<>();
        try { for (JsonElement e : JsonParser.parseString(r.q("new_seats")).getAsJsonArray()) seats.add(e.getAsInt()); }
        catch (Exception e) { return err(422, "The new seats field must be a JSON list."); }
        if (seats.size() != ts.size()) return err(422, "Choose as many new seats as tickets to change.");
        Tpl t = st.tpls.get(stop[0]);
        if (t.company != st.tpls.get(b.tpl).company || Store.stopIn(t, b.toCity, stop[1] + 1) < 0) return err(422, "The new trip does not match this booking.");
        List<Integer> taken = st.takenSeats(t.id, date, "");
        if (t.id == b.tpl && date.equals(b.date)) for (Ticket k : ts) taken.remove(Integer.valueOf(k.seat));
        for (int seat : seats) if (seat < 1 || seat > Store.SEATS || taken.contains(seat) || seats.indexOf(seat) != seats.lastIndexOf(seat))
            return err(409, "Seat " + seat + " is no longer available.");
        boolean whole = b.tickets.stream().filter(k -> !k.cancelled).count() == ts.size();
        Booking target = b;
        if (!whole) {
            target = new Booking(); target.ref = "TZ" + st.next(); target.userId = u.id; target.method = b.method; target.state = b.state;
            target.toCity = b.toCity; target.promoId = b.promoId;
            for (Ticket k : ts) { b.tickets.remove(k); target.tickets.add(k); target.total += k.price; }
            target.paid = b.paid > 0 ? target.total : 0; b.total = round(b.total - target.total); b.paid = round(Math.max(0, b.paid - target.paid));
            st.bookings.put(target.ref, target);
        }
        target.tpl = t.id; target.fromIdx = stop[1]; target.date = date; target.rated = false;
        for (int i = 0; i < ts.size(); i++) { ts.get(i).seat = seats.get(i); ts.get(i).transferred = true; }
        return ok(st.bookingJson(target), "Booking changed.");
    }

    // ---- cards, recharges, subscriptions ----
    private Resp packages() {
        List<Object> out = new ArrayList<>();
        for (double[] p : st.packages.values()) out.add(obj("gross", (int) p[0], "net", p[1]));
        return ok(out);
    }
    /** Each company with the signed-in user's smart cards (the cards a subscription can be put on). */
    private Resp subscriptionList(Req r) {
        User u = me(r);
        List<Object> mine = new ArrayList<>();
        if (u != null) for (Card c : st.cards.values()) if (c.userId == u.id && c.company != Store.WALLET_COMPANY) mine.add(st.cardJson(c));
        List<Object> out = new ArrayList<>();
        for (int id : st.companies.keySet()) if (id != Store.WALLET_COMPANY) { Map<String, Object> c = st.companyJson(id); c.put("cards", mine); out.add(c); }
        return ok(out);
    }

    private Charge newCharge(User u, Card card, String kind, String method, double amount) {
        Charge c = new Charge(); c.id = st.next(); c.userId = u.id; c.cardId = card.id; c.kind = kind; c.method = method; c.amount = amount;
        c.ref = (kind.equals("recharge") ? "RC" : "SB") + c.id;
        if (method.equals("AAIB")) c.sessionId = "SESSION" + UUID.randomUUID().toString().replace("-", "").substring(0, 20).toUpperCase(Locale.ENGLISH);
        else c.code = String.valueOf(100000000 + Math.abs(c.ref.hashCode() % 900000000));
        st.charges.put(c.ref, c);
        return c;
    }

    private Resp addRecharge(Req r) {
        User u = me(r);
        if (u == null) return unauth();
        String ref = r.q("card"), method = r.q("paymentMethods");
        Card card = null;
        for (Card c : st.cards.values()) if (c.userId == u.id && (c.card.equals(ref) || c.number.equals(ref))) card = c;
        if (card == null) return err(404, "Card not found.");
        double[] pkg = null;
        for (double[] p : st.packages.values()) if ((int) p[0] == r.i("amount", -1)) pkg = p;
        if (pkg == null) return err(422, "Choose one of the recharge packages.");
        if (method == null || !List.of("AAIB", "ZaltevexPay").contains(method)) return err(422, "The selected payment method is not supported.");
        Charge c = newCharge(u, card, "recharge", method, pkg[0]);
        if (method.equals("ZaltevexPay") && BackendServer.paymentsPaid()) Payments.settle(st, c.ref);
        return ok(st.rechargeResponse(c), "Recharge created");
    }

    private Resp addSubscription(Req r) {
        User u = me(r);
        if (u == null) return unauth();
        Card card = st.cards.get(r.i("card_id", -1));
        if (card == null || card.userId != u.id || card.company == Store.WALLET_COMPANY) return err(422, "Choose one of your smart cards.");
        List<String> e = new ArrayList<>();
        for (String[] f : new String[][]{{"subscription_year", "year"}, {"subscription_month", "month"}, {"nationalID", "national ID"},
                {"job_title", "job title"}, {"work_address", "work address"}, {"home_address", "home address"}})
            if (r.q(f[0]) == null) e.add("The " + f[1] + " field is required.");
        if (r.q("nationalID") != null && !r.q("nationalID").matches("[0-9]{14}")) e.add("The national ID must be 14 digits.");
        String method = r.q("paymentMethod");
        if (method == null || !List.of("AAIB", "ZaltevexPay").contains(method)) e.add("The selected payment method is not supported.");
        int from = r.i("city_from", -1), to = r.i("city_to", -1), company = 0;
        for (Store.Company c : st.companies.values()) if (c.routes.getOrDefault(from, List.of()).contains(to)) { company = c.id; break; }
        if (company == 0) e.add("No company serves the selected route.");
        if (!e.isEmpty()) return err(422, e);
        Charge c = newCharge(u, card, "subscription", method, card.certificateCost > 0 ? card.certificateCost : 50);
        c.fromCity = from; c.toCity = to; c.company = company; c.period = r.q("subscription_year") + "-" + r.q("subscription_month");
        c.nationalId = r.q("nationalID"); c.jobTitle = r.q("job_title"); c.homeAddress = r.q("home_address"); c.workAddress = r.q("work_address");
        if (method.equals("ZaltevexPay") && BackendServer.paymentsPaid()) Payments.settle(st, c.ref);
        return ok(st.rechargeResponse(c), "Subscription created");
    }

    private Resp chargeHistory(Req r) {
        User u = me(r);
        if (u == null) return unauth();
        List<Charge> list = new ArrayList<>();
        for (Charge c : st.charges.values()) if (c.userId == u.id) list.add(c);
        list.sort(Comparator.comparing((Charge c) -> c.created).reversed());
        List<Object> out = new ArrayList<>();
        for (Charge c : list) out.add(st.chargeJson(c));
        return ok(out);
    }
}
