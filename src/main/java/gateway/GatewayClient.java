package gateway;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.zaltevex.PaymentManager;
import app.zaltevex.SessionManager;
import common.Settings;
import gatewayerror.GatewayException;
import gatewaylistener.PaymentListenerStub;
import models.Session;
import sdk.CartItem;
import sdk.SdkConfig;

/**
 * Sets the card plugin up for one checkout; the plugin's button (ZaltevexButton) then opens the
 * mode's screen. enabled switches the plugin on; mode is SdkConfig's (1 payment portal, 2 card
 * tokenizer).
 */
public final class GatewayClient {
    public static boolean enabled;
    public static int mode;

    private GatewayClient() {
    }

    /**
     * language: 1 English, 2 Arabic. The activity gets the plugin's result under requestCode; a failed
     * payment hands customParam back.
     */
    public static void startCheckout(Activity activity, String serverUrl, PaymentListenerStub listener, String merchantId,
                                     String merchantRefNumber, List<? extends CartItem> items, int language, int requestCode,
                                     Object customParam, UUID customerId) throws GatewayException {
        if (!enabled) {
            throw new GatewayException("the payment plugin is not enabled");
        }
        if (activity == null || TextUtils.isEmpty(serverUrl) || TextUtils.isEmpty(merchantId)) {
            throw new GatewayException("an activity, the service URL and the merchant are needed");
        }
        Settings.baseUrl = serverUrl.endsWith("/") ? serverUrl.substring(0, serverUrl.length() - 1) : serverUrl;
        Settings.merchantCode = merchantId;

        SdkConfig.reset();
        SdkConfig.currentActivity = activity;
        SdkConfig.merchantId = merchantId;
        SdkConfig.cartItems = items == null ? new ArrayList<CartItem>() : new ArrayList<CartItem>(items);
        SdkConfig.language = language == 2 ? "ar" : "en";
        SdkConfig.requestCode = requestCode;
        SdkConfig.customParam = customParam;
        SdkConfig.sdkMode = mode;

        SessionManager.getInstance().session = new Session(merchantRefNumber, customerId == null ? null : customerId.toString());
        PaymentManager.getInstance().paymentListener = listener;
        SdkConfig.initialized = true;
    }
}
