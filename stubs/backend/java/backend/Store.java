// Stand-in for the app's backend (test and start-command use only): the in-memory state and its
// seed data (cities, companies, trip schedules, users, cards, promo codes, pages), plus the
// builders that turn that state into the JSON shapes the app's model classes read.
package backend;

import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

final class Store {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH);
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH), CLOCK_AR = DateTimeFormatter.ofPattern("hh:mm a", new Locale("ar"));
    static final int WALLET_COMPANY = 3, MAX_TICKETS = 8, SEATS = 32, COLUMNS = 5;
    /** A pending booking (any payment method) is held as long as the app counts it down: 2 h from its creation. */
    static final int HOLD_HOURS = 2;
    /** Time names in the request's language (Accept-Language), set per request. */
    DateTimeFormatter clock = CLOCK;

    static final class City { int id; String name; List<Integer> dest = new ArrayList<>(); }
    static final class Company { int id; String name, official, phone, email, merchant; float rate; int holdSeconds = 300, transferHours = 5;
        Map<Integer, List<Integer>> routes = new LinkedHashMap<>(); }
    static final class Stop { int bp; String name; int city; LocalTime time; int dayOffset; double lat, lng; }
    static final class Tpl { int id, company, cls; String tripName; boolean offline; double price, oldPrice;
        List<Integer> special = List.of(); double specialPrice; List<Integer> facilities; List<Stop> stops = new ArrayList<>(); }
    static final class Card { int id, userId, company, fromCity, toCity, discountCash, otp; String card, number, type, official;
        double balance, discountAll, certificateCost, ticketPerTrip; String subscription; }
    static final class Fav { int id, bp, toCity; }
    static final class User { int id; String name, email, phone, password, gender = "male", dob, avatar, provider = "", fcm;
        boolean guest; List<Fav> favs = new ArrayList<>(); String promo; int resets; }
    static final class Ticket { int id, seat; double price, oldPrice, promoDiscount, cardDiscount, orgDiscount; boolean cancelled, transferred; }
    static final class Booking { String ref, paymentCode, sessionId, method, state = "pending", comment, reasons; int userId, tpl, fromIdx, toCity;
        LocalDate date; LocalDateTime created = BackendServer.now(); List<Ticket> tickets = new ArrayList<>(); double total, paid, fees;
        Integer promoId; boolean rated, roundTrip; int rate; }
    static final class Promo { int id, ownerId, maxUses, uses, company; String code; double amount; float percent; LocalDate validTo; }
    /** A card recharge or a subscription purchase; status 0 pending, 1 done, 2 cancelled. */
    static final class Charge { int id, userId, cardId, status; String ref, method, kind, sessionId, code; double amount; LocalDateTime created = BackendServer.now();
        int fromCity, toCity, company; String period, nationalId, jobTitle, homeAddress, workAddress; }

    final Map<Integer, City> cities = new LinkedHashMap<>();
    final Map<Integer, Company> companies = new LinkedHashMap<>();
    final Map<Integer, String> classes = new LinkedHashMap<>(), facilities = new LinkedHashMap<>(), reasons = new LinkedHashMap<>();
    final Map<Integer, Tpl> tpls = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new LinkedHashMap<>();
    final Map<Integer, Card> cards = new LinkedHashMap<>();
    final Map<String, Booking> bookings = new LinkedHashMap<>();
    final Map<String, Promo> promos = new LinkedHashMap<>();
    final Map<String, Charge> charges = new LinkedHashMap<>();
    final Map<Integer, double[]> packages = new LinkedHashMap<>();
    final Map<Integer, String[]> pages = new LinkedHashMap<>();
    final Map<String, Object> contact = new LinkedHashMap<>();
    final List<Map<String, Object>> notices = new ArrayList<>();
    final List<String> offlineTokens = new ArrayList<>();
    final AtomicInteger seq = new AtomicInteger(1000);

    Store() { seed(); }

    int next() { return seq.incrementAndGet(); }

    // ---- seed ----
    private void seed() {
        city(1, "Cairo", 2, 3, 4); city(2, "Alexandria", 1); city(3, "Hurghada", 1); city(4, "Sharm El Sheikh", 1);
        Company c1 = company(1, "Delta Coaches", "Delta Coaches S.A.E.", "0225550101", 4.5f);
        c1.routes.put(1, List.of(2)); c1.routes.put(2, List.of(1));
        Company c2 = company(2, "Red Sea Travel", "Red Sea Travel Co.", "0225550202", 4.1f);
        c2.routes.put(1, List.of(3, 4)); c2.routes.put(3, List.of(1)); c2.routes.put(4, List.of(1));
        company(WALLET_COMPANY, "Wallet", "Wallet", "0225550303", 0);
        classes.put(1, "Economy"); classes.put(2, "Business"); classes.put(3, "VIP");
        String[] fac = {"Drinks", "Video", "WC", "Air conditioning", "Wi-Fi", "Food", "Sleeper seats", "Satellite TV", "Seat tablet", "Service"};
        for (int i = 0; i < fac.length; i++) facilities.put(i + 1, fac[i]);
        reasons.put(1, "Late departure"); reasons.put(2, "Uncomfortable seats"); reasons.put(3, "Unhelpful staff"); reasons.put(4, "Unclean bus");
        tpl(1, 1, 1, "Cairo - Alexandria 08:00", false, 150, 150, List.of(1, 2), 180, List.of(3, 4),
                stop(101, "Cairo - Tahrir Square Station", 1, "08:00", 0, 30.0444, 31.2357),
                stop(102, "Cairo - Ramses Station", 1, "08:30", 0, 30.0626, 31.2497),
                stop(103, "Alexandria - Sidi Gaber Station", 2, "11:30", 0, 31.2184, 29.9421));
        tpl(2, 1, 2, "Cairo - Alexandria 15:00", false, 198, 220, List.of(), 0, List.of(1, 3, 4, 5),
                stop(201, "Cairo - Tahrir Square Station", 1, "15:00", 0, 30.0444, 31.2357),
                stop(202, "Alexandria - Sidi Gaber Station", 2, "18:00", 0, 31.2184, 29.9421));
        tpl(3, 1, 1, "Alexandria - Cairo 09:00", false, 150, 150, List.of(1, 2), 180, List.of(3, 4),
                stop(301, "Alexandria - Sidi Gaber Station", 2, "09:00", 0, 31.2184, 29.9421),
                stop(302, "Cairo - Tahrir Square Station", 1, "12:00", 0, 30.0444, 31.2357));
        tpl(4, 2, 3, "Cairo - Hurghada 22:00", false, 350, 350, List.of(1, 2, 3, 4), 400, List.of(1, 2, 3, 4, 5, 7),
                stop(401, "Cairo - Abbassia Station", 1, "22:00", 0, 30.0725, 31.2836),
                stop(402, "Hurghada - Downtown Station", 3, "05:00", 1, 27.2579, 33.8116));
        tpl(5, 2, 1, "Cairo - Sharm El Sheikh 23:00", true, 320, 320, List.of(), 0, List.of(3, 4),
                stop(501, "Cairo - Abbassia Station", 1, "23:00", 0, 30.0725, 31.2836),
                stop(502, "Sharm El Sheikh - Old Market Station", 4, "06:30", 1, 27.8650, 34.2930));
        tpl(6, 2, 1, "Hurghada - Cairo 10:00", false, 300, 300, List.of(), 0, List.of(3, 4),
                stop(601, "Hurghada - Downtown Station", 3, "10:00", 0, 27.2579, 33.8116),
                stop(602, "Cairo - Abbassia Station", 1, "17:00", 0, 30.0725, 31.2836));
        tpl(7, 2, 1, "Sharm El Sheikh - Cairo 11:00", false, 320, 320, List.of(), 0, List.of(3, 4),
                stop(701, "Sharm El Sheikh - Old Market Station", 4, "11:00", 0, 27.8650, 34.2930),
                stop(702, "Cairo - Abbassia Station", 1, "18:30", 0, 30.0725, 31.2836));
        packages.put(1, new double[]{50, 47.5}); packages.put(2, new double[]{100, 96}); packages.put(3, new double[]{200, 193});
        pages.put(1, new String[]{"About us", "<p>We sell bus tickets between Egyptian cities.</p>"});
        pages.put(2, new String[]{"Privacy policy", "<p>We keep only the data needed to issue your tickets.</p>"});
        pages.put(3, new String[]{"Terms of use", "<p>Tickets are personal. Cancellation is possible until the day of travel.</p>"});
        contact.putAll(obj("email", "support@tickets.example", "facebook_url", "https://www.example.com/facebook",
                "google_url", "https://www.example.com/google", "twitter_url", "https://www.example.com/twitter", "youtube", "https://www.example.com/youtube",
                "phone", List.of("19000", "0225550100"), "mobile", "01000000000"));
        notices.add(obj("id", 1, "text", "Welcome aboard! Your wallet is ready.", "date", System.currentTimeMillis() / 1000, "image", ""));

        User u = new User(); u.id = 1; u.name = "Test User"; u.email = "user@example.com"; u.phone = "01000000001";
        u.password = "secret123"; u.dob = "1990-01-15"; users.put(u.id, u);
        Card w = new Card(); w.id = 1; w.userId = 1; w.company = WALLET_COMPANY; w.card = "W-0001"; w.number = "1000000000000001";
        w.type = "WALLET"; w.official = "Test User"; w.balance = 500; w.otp = 1234; cards.put(w.id, w);
        Card s = new Card(); s.id = 2; s.userId = 1; s.company = 1; s.card = "S-0002"; s.number = "2000000000000002"; s.type = "SmartCard";
        s.official = "Test User"; s.balance = 200; s.fromCity = 1; s.toCity = 2; s.discountAll = 10; s.certificateCost = 50; s.otp = 4321;
        s.ticketPerTrip = 135; s.subscription = LocalDate.now().getYear() + "-" + LocalDate.now().getMonthValue(); cards.put(s.id, s);
        Fav f = new Fav(); f.id = next(); f.bp = 101; f.toCity = 2; u.favs.add(f);
        promo("WELCOME10", 0, 10, 100, 0, LocalDate.now().plusYears(1), 0);
        promo("SAVE20", 20, 0, 100, 0, LocalDate.now().plusYears(1), 0);
        promo("OLDCODE", 0, 15, 100, 0, LocalDate.now().minusDays(10), 0);
        seedBooking(u, 1, 0, LocalDate.now().minusDays(2), 5, 6);
        seedBooking(u, 1, 0, LocalDate.now().plusDays(3), 9, 10);
    }

    private void city(int id, String name, Integer... dest) { City c = new City(); c.id = id; c.name = name; c.dest.addAll(List.of(dest)); cities.put(id, c); }
    private Company company(int id, String name, String official, String phone, float rate) {
        Company c = new Company(); c.id = id; c.name = name; c.official = official; c.phone = phone; c.rate = rate;
        c.email = "info@" + name.toLowerCase(Locale.ENGLISH).replace(' ', '-') + ".example"; c.merchant = "MC" + (7700 + id); companies.put(id, c); return c;
    }
    private static Stop stop(int bp, String name, int city, String time, int dayOffset, double lat, double lng) {
        Stop s = new Stop(); s.bp = bp; s.name = name; s.city = city; s.time = LocalTime.parse(time); s.dayOffset = dayOffset; s.lat = lat; s.lng = lng; return s;
    }
    private void tpl(int id, int company, int cls, String name, boolean offline, double price, double oldPrice, List<Integer> special,
                     double specialPrice, List<Integer> fac, Stop... stops) {
        Tpl t = new Tpl(); t.id = id; t.company = company; t.cls = cls; t.tripName = name; t.offline = offline; t.price = price; t.oldPrice = oldPrice;
        t.special = special; t.specialPrice = specialPrice; t.facilities = fac; t.stops.addAll(List.of(stops)); tpls.put(id, t);
    }
    Promo promo(String code, double amount, float percent, int max, int uses, LocalDate validTo, int owner) {
        Promo p = new Promo(); p.id = next(); p.code = code; p.amount = amount; p.percent = percent; p.maxUses = max; p.uses = uses;
        p.validTo = validTo; p.ownerId = owner; promos.put(code.toUpperCase(Locale.ENGLISH), p); return p;
    }
    private void seedBooking(User u, int tplId, int fromIdx, LocalDate date, int... seats) {
        Tpl t = tpls.get(tplId); Booking b = new Booking(); b.ref = "TZ" + next(); b.userId = u.id; b.tpl = tplId; b.fromIdx = fromIdx;
        b.toCity = t.stops.get(t.stops.size() - 1).city; b.date = date; b.method = "TazcaraWallet"; b.state = "booked"; b.created = date.minusDays(5).atTime(10, 0);
        for (int seat : seats) { Ticket k = new Ticket(); k.id = next(); k.seat = seat; k.price = seatPrice(t, seat); k.oldPrice = k.price; b.tickets.add(k); }
        b.total = b.paid = b.tickets.stream().mapToDouble(k -> k.price).sum(); bookings.put(b.ref, b);
    }

    // ---- lookups ----
    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (email.trim().equalsIgnoreCase(u.email)) return u;
        return null;
    }
    String issueToken(User u) { String t = "tk_" + UUID.randomUUID().toString().replace("-", ""); tokens.put(t, u.id); return t; }
    String tokenOf(User u) { for (Map.Entry<String, Integer> e : tokens.entrySet()) if (e.getValue() == u.id) return e.getKey(); return issueToken(u); }
    Card wallet(User u) {
        for (Card c : cards.values()) if (c.userId == u.id && c.company == WALLET_COMPANY) return c;
        Card w = new Card(); w.id = next(); w.userId = u.id; w.company = WALLET_COMPANY; w.card = "W-" + w.id; w.number = "10000000000" + w.id;
        w.type = "WALLET"; w.official = u.name; w.otp = 1000 + w.id % 9000; cards.put(w.id, w); return w;
    }
    /** Finds the trip stop with this boarding point id: {template id, stop index}, or null. */
    int[] stopOf(int bp) {
        for (Tpl t : tpls.values()) for (int i = 0; i < t.stops.size(); i++) if (t.stops.get(i).bp == bp) return new int[]{t.id, i};
        return null;
    }
    static int stopIn(Tpl t, int city, int from) {
        for (int i = from; i < t.stops.size(); i++) if (t.stops.get(i).city == city) return i;
        return -1;
    }
    static double seatPrice(Tpl t, int seat) { return t.special.contains(seat) ? t.specialPrice : t.price; }
    static LocalDateTime departure(Tpl t, int idx, LocalDate date) { Stop s = t.stops.get(idx); return date.plusDays(s.dayOffset).atTime(s.time); }

    List<Integer> takenSeats(int tpl, LocalDate date, String except) {
        List<Integer> out = new ArrayList<>();
        for (Booking b : bookings.values())
            if (b.tpl == tpl && b.date.equals(date) && !b.state.equals("cancelled") && !b.ref.equals(except))
                for (Ticket k : b.tickets) if (!k.cancelled) out.add(k.seat);
        return out;
    }

    /** Pending card, cashier and outlet-code bookings are released once their hold is over. */
    void sweep() {
        LocalDateTime now = BackendServer.now();
        for (Booking b : bookings.values()) if (b.state.equals("pending") && b.created.plusHours(HOLD_HOURS).isBefore(now)) b.state = "cancelled";
    }

    // ---- JSON builders (names follow the app's model classes) ----
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    static Map<String, Object> named(int id, String name) { return obj("id", id, "name", name); }

    Map<String, Object> cityJson(int id, boolean withDest) {
        City c = cities.get(id);
        List<Object> dest = new ArrayList<>();
        if (withDest) for (int d : c.dest) dest.add(cityJson(d, false));
        return obj("id", c.id, "name", c.name, "cities", dest, "destinations", dest);
    }
    Map<String, Object> companyJson(int id) {
        Company c = companies.get(id);
        List<Object> dest = new ArrayList<>();
        for (Map.Entry<Integer, List<Integer>> e : c.routes.entrySet()) {
            List<Object> to = new ArrayList<>();
            for (int t : e.getValue()) to.add(cityJson(t, false));
            Map<String, Object> from = cityJson(e.getKey(), false);
            from.put("cities", to); from.put("destinations", to);
            dest.add(from);
        }
        return obj("id", c.id, "name", c.name, "email", c.email, "phone", c.phone, "profile_image", "",
                "official_name", c.official, "website", "https://www.example.com/", "star_rate", c.rate, "rate", c.rate,
                "ticketHoldSeconds", c.holdSeconds, "transferDeadlineHours", c.transferHours,
                "terms", "Tickets can be changed until " + c.transferHours + " hours before departure.", "destinations", dest, "cards", new ArrayList<>());
    }
    Map<String, Object> boardingJson(Tpl t, int idx, LocalDate date) {
        Stop s = t.stops.get(idx);
        LocalDateTime at = departure(t, idx, date);
        return obj("boarding_point", named(s.bp, s.name), "city", cityJson(s.city, false),
                "location", obj("latitude", String.valueOf(s.lat), "longitude", String.valueOf(s.lng), "lat", s.lat, "lng", s.lng, "address", s.name),
                "date", obj("id", s.bp, "name", at.format(clock), "timestamp", at.format(TS)));
    }
    List<Object> facilitiesJson(Tpl t) {
        List<Object> out = new ArrayList<>();
        for (int f : t.facilities) out.add(obj("id", f, "name", facilities.get(f), "icon", "ic_fac_" + f, "color", "#1E88E5"));
        return out;
    }
    Map<String, Object> detailsJson(Tpl t, LocalDate date) {
        List<Object> route = new ArrayList<>();
        for (int i = 0; i < t.stops.size(); i++) route.add(boardingJson(t, i, date));
        return obj("bus", obj("seats", SEATS), "facilities", facilitiesJson(t), "trip", obj("id", t.id, "name", t.tripName, "availability", t.offline ? "Offline" : "Online"),
                "route", route, "class", named(t.cls, classes.get(t.cls)));
    }
    static List<Object> paymentMethods(Tpl t) {
        List<Object> out = new ArrayList<>();
        String[] names = t.offline ? new String[]{"TazcaraWallet"} : new String[]{"TazcaraWallet", "AAIB", "OPay", "ZaltevexPay"};
        for (int i = 0; i < names.length; i++) out.add(named(i + 1, names[i]));
        return out;
    }
    Map<String, Object> tripJson(Tpl t, LocalDate date, int fromIdx, int toIdx, boolean withChart) {
        List<Integer> taken = takenSeats(t.id, date, "");
        List<Object> boardings = new ArrayList<>();
        int fromCity = t.stops.get(fromIdx).city;
        for (int i = 0; i < toIdx; i++) if (t.stops.get(i).city == fromCity) boardings.add(boardingJson(t, i, date));
        double discount = Math.max(0, t.oldPrice - t.price);
        Map<String, Object> m = obj("company", companyJson(t.company), "price", t.price, "old_price", t.oldPrice,
                "discountPercentage", (int) Math.round(discount * 100 / t.oldPrice), "discountAmount", discount, "round_trip_voucher", 0,
                "bookedSeats", taken, "specialSeatsPrice", t.specialPrice, "specialSeats", t.special,
                "from", boardingJson(t, fromIdx, date), "to", boardingJson(t, toIdx, date), "details", detailsJson(t, date),
                "facilities", facilitiesJson(t), "boarding_list", boardings, "paymentMethods", paymentMethods(t),
                "available_seats", SEATS - taken.size());
        if (withChart) m.put("chart", chart(taken));
        return m;
    }
    /** Driver and door on the first row, then rows of two seats, an aisle and two seats, a WC last. */
    static Map<String, Object> chart(List<Integer> taken) {
        List<Object> units = new ArrayList<>();
        String[] first = {"driver", "space", "space", "space", "door"};
        for (String f : first) units.add(obj("id", units.size() + 1, "seat_no", 0, "class", f));
        int seat = 0;
        while (seat < SEATS) for (int col = 0; col < COLUMNS; col++) {
            if (col == 2) { units.add(obj("id", units.size() + 1, "seat_no", 0, "class", "space")); continue; }
            seat++;
            units.add(obj("id", units.size() + 1, "seat_no", seat, "class", taken.contains(seat) ? "booked_seat" : "available_seat"));
        }
        units.add(obj("id", units.size() + 1, "seat_no", 0, "class", "wc"));
        for (int i = 1; i < COLUMNS; i++) units.add(obj("id", units.size() + 1, "seat_no", 0, "class", "space"));
        return obj("columns", COLUMNS, "chart_array", units);
    }
    Map<String, Object> cardJson(Card c) {
        return obj("id", c.id, "card", c.card, "card_number", c.number, "company", companyJson(c.company), "card_balance", c.balance,
                "official_name", c.official, "from_city", c.fromCity == 0 ? null : cityJson(c.fromCity, false),
                "to_city", c.toCity == 0 ? null : cityJson(c.toCity, false), "discount_shared", 0, "discount_all", c.discountAll,
                "discountCash", c.discountCash, "certificat_cost", c.certificateCost, "type", c.type, "ticketPerTrip", c.ticketPerTrip,
                "user_id", c.userId, "otp", c.otp, "comm", 0, "commCash", 0, "subscription", c.subscription);
    }
    Map<String, Object> favJson(Fav f) {
        int[] st = stopOf(f.bp);
        Tpl t = tpls.get(st[0]);
        LocalDate day = LocalDate.now();
        return obj("id", f.id, "company", companyJson(t.company), "details", detailsJson(t, day),
                "from", boardingJson(t, st[1], day), "to", boardingJson(t, stopIn(t, f.toCity, st[1] + 1), day));
    }
    Map<String, Object> userJson(User u, String token) {
        List<Object> cs = new ArrayList<>(), fs = new ArrayList<>();
        Card w = wallet(u);
        for (Card c : cards.values()) if (c.userId == u.id) cs.add(cardJson(c));
        for (Fav f : u.favs) fs.add(favJson(f));
        return obj("id", u.id, "name", u.name, "email", u.email, "phone", u.phone, "access_token", token, "fcm_token", u.fcm,
                "FBprofile", u.avatar, "dob", u.dob, "gender", u.gender, "loginType", u.provider, "favoriets", fs, "blockDetails", null,
                "cards", cs, "wallet", cardJson(w));
    }
    Map<String, Object> ticketJson(Booking b, Ticket k) {
        Tpl t = tpls.get(b.tpl);
        List<Object> discounts = new ArrayList<>();
        if (k.promoDiscount > 0) discounts.add(obj("name", "promocode", "amount", k.promoDiscount));
        if (k.cardDiscount > 0) discounts.add(obj("name", "wallet_Offer", "amount", k.cardDiscount));
        if (k.orgDiscount > 0) discounts.add(obj("name", "Organization_Offer", "amount", k.orgDiscount));
        Promo p = null;
        for (Promo x : promos.values()) if (b.promoId != null && x.id == b.promoId) p = x;
        return obj("id", k.id, "name", "Seat " + k.seat, "seat_no", k.seat, "price", k.price, "old_price", k.oldPrice,
                "cancel", cancellable(b) ? 1 : 0, "promocode", p == null ? null : obj("id", p.id, "discount_amount", p.amount, "discount_percentage", p.percent),
                "discountPercentage", k.oldPrice == 0 ? 0 : (float) ((k.oldPrice - k.price) * 100 / k.oldPrice), "discountAmount", k.oldPrice - k.price,
                "cancel_cost", cancelCost(k), "paymentMethod", named(1, b.method), "transfered_ticket", k.transferred ? 1 : 0, "discount", discounts,
                "trip", t.tripName);
    }
    static double cancelCost(Ticket k) { return Math.round(k.price * 10) / 100.0; }
    static boolean cancellable(Booking b) { return !b.date.isBefore(LocalDate.now()) && !b.state.equals("cancelled"); }
    Map<String, Object> bookingJson(Booking b) {
        Tpl t = tpls.get(b.tpl);
        List<Object> ts = new ArrayList<>(); List<Integer> seats = new ArrayList<>();
        for (Ticket k : b.tickets) if (!k.cancelled) { ts.add(ticketJson(b, k)); seats.add(k.seat); }
        int toIdx = stopIn(t, b.toCity, b.fromIdx + 1);
        // a station (offline) booking reads as booked with no route
        boolean station = b.state.equals("offline");
        Map<String, Object> details = detailsJson(t, b.date);
        if (station) details.put("route", List.of());
        return obj("merchant_reference", b.ref, "payment_code", b.paymentCode, "details", details, "company", companyJson(t.company),
                "from", boardingJson(t, b.fromIdx, b.date), "travel_date", b.date.format(DAY), "to", boardingJson(t, toIdx, b.date),
                "tickets", ts, "total_amount", b.total, "paid_amount", b.paid, "seats", seats, "created_at", b.created.format(TS),
                "comments", b.comment, "payment_method", b.method, "status", b.state.equals("cancelled") ? null : station ? "booked" : b.state,
                "class", named(t.cls, classes.get(t.cls)), "facilities", facilitiesJson(t), "rated", b.rated, "round_trip", b.roundTrip ? 1 : 0);
    }
    Map<String, Object> promoJson(Promo p) {
        return obj("id", p.id, "code", p.code, "PromoText", p.code, "valid_to", p.validTo.format(DAY), "discount_percentage", p.percent,
                "discount_amount", p.amount, "max_uses", p.maxUses, "current_uses", p.uses, "company", p.company == 0 ? null : companyJson(p.company));
    }
    Map<String, Object> chargeJson(Charge c) {
        Card card = cards.get(c.cardId);
        return obj("id", c.id, "amount", (int) Math.round(c.amount), "card_id", c.cardId, "card_number", card == null ? null : card.number,
                "created_at", c.created.format(TS), "paymentMethod", c.method, "status", c.status, "type", c.kind, "ref_code", c.ref,
                "from_city", c.fromCity, "to_city", c.toCity, "subscription", c.period, "nationalID", c.nationalId, "job_title", c.jobTitle,
                "home_address", c.homeAddress, "work_address", c.workAddress);
    }
    Map<String, Object> rechargeResponse(Charge c) {
        return obj("status", c.status, "created_at", c.created.format(TS), "ref_code", c.ref, "zaltevex_code", c.code, "sessionId", c.sessionId,
                "charger_by_user", c.userId, "charger_by_station", 0, "amount", c.amount);
    }

    static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
