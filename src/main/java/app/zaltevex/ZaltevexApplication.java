package app.zaltevex;

import android.app.Application;

// Holds static values shared by the payment classes
public class ZaltevexApplication extends Application {

    public static String secureKey;

    public static String merchantId;

    /**
     * Read by ApiClient.initRetrofit and ApiResponseCallback.
     */
    public static boolean debugMode;
}
