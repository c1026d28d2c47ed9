// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics is not served): the analytics
// service is not rebuilt; an event is only written to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The context argument is ignored here, unlike the real getInstance, which uses it to reach
     * the app's analytics setup.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FA", "Logging event: " + name + ", " + params);
    }

    public static class Event {
        public static final String PURCHASE = "purchase";

        protected Event() {
        }
    }

    public static class Param {
        public static final String AFFILIATION = "affiliation";
        public static final String CURRENCY = "currency";
        public static final String ITEMS = "items";
        public static final String PAYMENT_TYPE = "payment_type";
        public static final String SHIPPING = "shipping";
        public static final String TAX = "tax";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String VALUE = "value";

        protected Param() {
        }
    }
}
