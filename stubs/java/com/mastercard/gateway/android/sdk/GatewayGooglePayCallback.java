// Stand-in for the Mastercard Gateway Android SDK (com.mastercard.gateway.android.sdk): the result of a wallet-pay request.
package com.mastercard.gateway.android.sdk;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public interface GatewayGooglePayCallback {
    void onReceivedPaymentData(JSONObject paymentData);

    default void onGooglePayCancelled() {
    }

    void onGooglePayError(Status status);
}
