// Stand-in for the Mastercard Gateway Android SDK (com.mastercard.gateway.android.sdk): the result of the 3-D Secure page.
package com.mastercard.gateway.android.sdk;

public interface Gateway3DSecureCallback {
    void on3DSecureComplete(GatewayMap acsResult);

    void on3DSecureCancel();
}
