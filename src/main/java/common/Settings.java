package common;

/**
 * Where the card plugin's service lives and which merchant the plugin pays for. The checkout sets
 * both when it starts (gateway.GatewayClient.startCheckout); the base URL has no trailing slash,
 * the service paths that are appended to it start with one.
 */
public final class Settings {
    public static String baseUrl = System.getProperty("tazcara.paymentUrl", "https://payments.example");

    public static String merchantCode;

    private Settings() {
    }
}
