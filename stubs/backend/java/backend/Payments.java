// Stand-in for the app's backend (test and start-command use only): plain stand-ins for the
// payment services the app calls (the card gateway's AAIB_SDK/*.php under /mob/, the card
// plugin's service under /ECommerceWeb/, the web cashier's cashier/create). Billing is not
// rebuilt: every payment is declined/unpaid unless a test calls BackendServer.setPaymentsPaid(true).
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.Resp;
import backend.Store.Booking;
import backend.Store.Card;
import backend.Store.Charge;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static backend.Store.obj;

final class Payments {
    private final BackendServer server;
    private final Store st;
    private final Map<String, String[]> orders = new LinkedHashMap<>();  // orderNo -> {reference, status}

    Payments(BackendServer server) { this.server = server; this.st = server.store; }

    /** Marks a pending booking, recharge or subscription as paid; false when nothing pending has this reference. */
    static boolean settle(Store st, String ref) {
        Booking b = ref == null ? null : st.bookings.get(ref);
        if (b != null && b.state.equals("pending")) {
            b.state = st.tpls.get(b.tpl).offline ? "offline" : "booked";
            b.paid = b.total;
            return true;
        }
        Charge c = ref == null ? null : st.charges.get(ref);
        if (c == null || c.status != 0) return false;
        c.status = 1;
        Card card = st.cards.get(c.cardId);
        if (c.kind.equals("recharge")) {
            double net = c.amount;
            for (double[] p : st.packages.values()) if (p[0] == c.amount) net = p[1];
            card.balance = Math.round((card.balance + net) * 100) / 100.0;
        } else {
            card.company = c.company; card.fromCity = c.fromCity; card.toCity = c.toCity; card.subscription = c.period;
        }
        return true;
    }

    private boolean pending(String ref) {
        Booking b = ref == null ? null : st.bookings.get(ref);
        Charge c = ref == null ? null : st.charges.get(ref);
        return (b != null && b.state.equals("pending")) || (c != null && c.status == 0);
    }
    private String refOfSession(String session) {
        if (session == null) return null;
        for (Booking b : st.bookings.values()) if (session.equals(b.sessionId)) return b.ref;
        for (Charge c : st.charges.values()) if (session.equals(c.sessionId)) return c.ref;
        return null;
    }
    /** Reads "a.b" from a JSON body sent either flat ({"a.b":x}) or nested ({"a":{"b":x}}). */
    private static String field(JsonObject o, String path) {
        if (o == null) return null;
        if (o.has(path) && o.get(path).isJsonPrimitive()) return o.get(path).getAsString();
        JsonElement e = o;
        for (String part : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(part);
        }
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }
    private static JsonObject body(Req r) {
        try { return JsonParser.parseString(r.body).getAsJsonObject(); } catch (Exception e) { return null; }
    }

    /** /mob/AAIB_SDK/*: answered in the app's BaseResponse wrapper, like the rest of /mob/. */
    Resp aaib(Req r) {
        synchronized (st) {
            String name = r.seg.size() > 2 ? r.seg.get(2) : "";
            if (name.equals("3DSecureResult.php")) return Resp.html("<html><body>3-D Secure finished for " + r.q("3DSecureId") + "</body></html>");
            if (!r.method.equals("PUT")) return Resp.json(405, Api.error(405, "Method not allowed"));
            if (name.equals("3DSecure.php")) {
                String id = r.q("3DSecureId");
                if (id == null) return Api.err(422, "The 3DSecureId field is required.");
                String ref = refOfSession(field(body(r), "session.id"));
                if (ref == null) return Api.err(404, "Unknown payment session.");
                if (!pending(ref)) return Api.err(422, "This order is already closed.");
                boolean paid = BackendServer.paymentsPaid();
                Map<String, Object> data = obj("gatewayResponse.3DSecureId", id,
                        "gatewayResponse.3DSecure.summaryStatus", paid ? "AUTHENTICATION_SUCCESSFUL" : "AUTHENTICATION_FAILED",
                        "gatewayResponse.response.gatewayRecommendation", paid ? "PROCEED" : "DO_NOT_PROCEED");
                return Api.ok(data);
            }
            if (name.equals("transaction.php")) {
                String ref = r.q("order") != null ? r.q("order") : r.q("transaction");
                if (ref == null) return Api.err(422, "The order field is required.");
                if (!st.bookings.containsKey(ref) && !st.charges.containsKey(ref)) return Api.err(404, "Unknown order.");
                if (!pending(ref)) return Api.err(422, "This order is already closed.");
                if (!BackendServer.paymentsPaid()) return Api.err(402, "The card was declined.");
                settle(st, ref);
                return Api.ok(null, "Transaction approved.");
            }
            return Resp.json(404, Api.error(404, "Not found"));
        }
    }

    /** Everything outside /mob/: the card plugin's service and the web cashier. */
    Resp handle(Req r) {
        synchronized (st) {
            String path = r.path;
            if (path.startsWith("/ECommerceWeb/")) return plugin(r);
            if (path.equals("/api/v1/international/cashier/create")) return r.method.equals("POST") ? cashier(r) : Resp.json(405, obj("code", "405", "message", "Method not allowed"));
            if (path.equals("/cashier/pay")) {
                String[] o = orders.get(r.q("orderNo"));
                return Resp.html("<html><body><h1>" + (o == null ? "Unknown order" : o[1].equals("SUCCESS") ? "Payment successful" : "Payment declined")
                        + "</h1></body></html>");
            }
            return Resp.json(404, obj("code", "404", "message", "Not found"));
        }
    }

    private Resp plugin(Req r) {
        if (!r.method.equals("POST")) return Resp.json(405, obj("statusCode", 405, "statusDescription", "Method not allowed"));
        if (r.body.contains("GetMerchantInfoRq")) {
            String code = field(body(r), "merchantCode");
            for (Store.Company c : st.companies.values()) if (c.merchant.equals(code))
                return Resp.json(200, obj("statusCode", 200, "statusDescription", "Operation done successfully", "merchantName", c.official,
                        "merchantCode", code, "paymentMethods", new String[]{"CARD", "PAY_AT_OUTLET"}));
            return Resp.json(200, obj("statusCode", 9901, "statusDescription", "Unknown merchant."));
        }
        boolean paid = BackendServer.paymentsPaid();
        if (!paid) return Resp.json(200, obj("statusCode", 9946, "statusDescription", "Payment declined by the stand-in.", "orderStatus", "UNPAID"));
        if (r.path.contains("/cards/cardToken")) {
            String n = String.valueOf(field(body(r), "cardNumber"));
            return Resp.json(200, obj("statusCode", 200, "statusDescription", "Operation done successfully",
                    "card", obj("token", "ct_" + UUID.randomUUID().toString().replace("-", ""), "lastFourDigits", n.substring(Math.max(0, n.length() - 4)),
                            "brand", n.startsWith("4") ? "VISA" : n.startsWith("5") ? "MASTERCARD" : "CARD")));
        }
        String ref = null;
        for (String k : st.bookings.keySet()) if (r.body.contains("\"" + k + "\"") && pending(k)) ref = k;
        for (String k : st.charges.keySet()) if (r.body.contains("\"" + k + "\"") && pending(k)) ref = k;
        if (ref != null) settle(st, ref);
        return Resp.json(200, obj("statusCode", 200, "statusDescription", "Operation done successfully", "orderStatus", "PAID",
                "merchantRefNumber", ref, "referenceNumber", String.valueOf(900000000 + st.next())));
    }

    private Resp cashier(Req r) {
        String auth = r.header("Authorization"), merchant = r.header("MerchantId");
        if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= 7 || merchant == null || merchant.isEmpty())
            return Resp.json(200, obj("code", "02003", "message", "Missing merchant credentials.", "data", null));
        JsonObject o = body(r);
        String ref = field(o, "reference"), total = field(o, "amount.total"), currency = field(o, "amount.currency");
        long amount;
        try { amount = Long.parseLong(total); } catch (Exception e) { amount = 0; }
        if (ref == null || ref.isEmpty()) return Resp.json(200, obj("code", "02000", "message", "The reference field is required.", "data", null));
        if (amount <= 0) return Resp.json(200, obj("code", "02000", "message", "The amount must be positive.", "data", null));
        String orderNo = "ON" + st.next();
        String status = BackendServer.paymentsPaid() ? "SUCCESS" : "INITIAL";
        if (status.equals("SUCCESS")) settle(st, ref);
        orders.put(orderNo, new String[]{ref, status});
        return Resp.json(200, obj("code", "00000", "message", "SUCCESSFUL", "data", obj("reference", ref, "orderNo", orderNo,
                "cashierUrl", server.paymentsUrl() + "/cashier/pay?orderNo=" + orderNo, "status", status,
                "amount", obj("total", amount, "currency", currency == null ? "EGP" : currency),
                "failureReason", "", "silence", "", "hasRefund", "false")));
    }
}
