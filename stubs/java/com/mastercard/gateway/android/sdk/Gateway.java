// Stand-in for the Mastercard Gateway Android SDK (com.mastercard.gateway.android.sdk): the gateway client.
// Not a payment service of its own: a session update only checks that the card fields are there and
// keeps them with the session; whether a card pays is decided by the app's backend (AAIB_SDK/3DSecure.php
// and AAIB_SDK/transaction.php), whose stand-in declines unless a test sets payments paid.
package com.mastercard.gateway.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class Gateway {
    public static final int REQUEST_3D_SECURE = 10000;
    public static final int REQUEST_GOOGLE_PAY_LOAD_PAYMENT_DATA = 10001;

    private static final String[] CARD_FIELDS = {
            "sourceOfFunds.provided.card.nameOnCard",
            "sourceOfFunds.provided.card.number",
            "sourceOfFunds.provided.card.securityCode",
            "sourceOfFunds.provided.card.expiry.month",
            "sourceOfFunds.provided.card.expiry.year"};

    /**
     * Only ASIA_PACIFIC is defined here, while the SDK's Region enum lists several regions.
     */
    public enum Region {
        ASIA_PACIFIC
    }

    String merchantId;
    Region region;

    public Gateway setMerchantId(String merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public Gateway setRegion(Region region) {
        this.region = region;
        return this;
    }

    /** Answers on the main thread, like the SDK, after a check made off it. */
    public void updateSession(String sessionId, String apiVersion, GatewayMap payload, GatewayCallback callback) {
        if (merchantId == null) throw new IllegalStateException("Merchant ID is required");
        if (region == null) throw new IllegalStateException("Region is required");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String problem = null;
            if (sessionId == null || sessionId.isEmpty()) problem = "Session ID is required";
            for (String field : CARD_FIELDS) {
                Object value = payload == null ? null : payload.get(field);
                if (problem == null && (value == null || String.valueOf(value).trim().isEmpty())) {
                    problem = "Value '" + field + "' is required";
                }
            }
            if (problem == null && !String.valueOf(payload.get(CARD_FIELDS[1])).matches("\\d{12,19}")) {
                problem = "Value '" + CARD_FIELDS[1] + "' is invalid";
            }
            if (problem != null) {
                Exception error = new Exception(problem);
                main.post(() -> callback.onError(error));
                return;
            }
            // This reply is built locally with no network call, unlike the SDK, which sends the
            // payload to the gateway; the card values go nowhere and never appear in the response.
            GatewayMap response = new GatewayMap();
            response.put("merchant", merchantId);
            response.put("session.id", sessionId);
            response.put("session.updateStatus", "SUCCESS");
            response.put("version", apiVersion);
            main.post(() -> callback.onSuccess(response));
        }, "gateway-stand-in").start();
    }

    public static void start3DSecureActivity(Activity activity, String html) {
        Intent intent = new Intent(activity, Gateway3DSecureActivity.class);
        intent.putExtra(Gateway3DSecureActivity.EXTRA_HTML, html);
        activity.startActivityForResult(intent, REQUEST_3D_SECURE);
    }

    public static boolean handle3DSecureResult(int requestCode, int resultCode, Intent data, Gateway3DSecureCallback callback) {
        if (requestCode != REQUEST_3D_SECURE) return false;
        String acsResult = data == null ? null : data.getStringExtra(Gateway3DSecureActivity.EXTRA_ACS_RESULT);
        if (resultCode == Activity.RESULT_OK && acsResult != null) {
            try {
                callback.on3DSecureComplete(toMap(new JSONObject(acsResult)));
                return true;
            } catch (JSONException ignored) {
            }
        }
        callback.on3DSecureCancel();
        return true;
    }

    public static boolean handleGooglePayResult(int requestCode, int resultCode, Intent data, GatewayGooglePayCallback callback) {
        if (requestCode != REQUEST_GOOGLE_PAY_LOAD_PAYMENT_DATA) return false;
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onGooglePayCancelled();
            return true;
        }
        String json = data == null ? null : data.getStringExtra("com.google.android.gms.wallet.PaymentData");
        try {
            if (resultCode == Activity.RESULT_OK && json != null) {
                callback.onReceivedPaymentData(new JSONObject(json));
                return true;
            }
        } catch (JSONException ignored) {
        }
        callback.onGooglePayError(new Status(CommonStatusCodes.INTERNAL_ERROR));
        return true;
    }

    static GatewayMap toMap(JSONObject json) throws JSONException {
        GatewayMap map = new GatewayMap();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            map.put(key, value instanceof JSONObject ? toMap((JSONObject) value) : value);
        }
        return map;
    }
}
