package sdk;

import android.app.Activity;

import java.util.List;

/**
 * How the checkout set up the card plugin (gateway.GatewayClient.startCheckout): the mode (1 the
 * payment portal, 2 the card tokenizer), the activity that launches the plugin and gets its result
 * under requestCode, the merchant, the cart, the language code ("en", "ar"), the logo the plugin's
 * button shows (1 the merchant's, 2 the header logo) and the caller's own object handed back with
 * a failed payment's result. Static: it outlives the plugin's screens, which reset it when they end.
 */
public final class SdkConfig {
    public static boolean initialized;
    public static int sdkMode;
    public static Activity currentActivity;
    public static String merchantId;
    public static List<CartItem> cartItems;
    public static String language;
    public static int requestCode;
    public static int logoType = 1;
    public static Object customParam;

    private SdkConfig() {
    }

    public static void reset() {
        initialized = false;
        sdkMode = 0;
        currentActivity = null;
        merchantId = null;
        cartItems = null;
        language = null;
        requestCode = 0;
        logoType = 1;
        customParam = null;
    }
}
