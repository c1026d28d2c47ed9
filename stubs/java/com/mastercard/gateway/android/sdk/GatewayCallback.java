// Stand-in for the Mastercard Gateway Android SDK (com.mastercard.gateway.android.sdk): the reply of a session update.
package com.mastercard.gateway.android.sdk;

public interface GatewayCallback {
    void onSuccess(GatewayMap response);

    void onError(Throwable throwable);
}
