package models;

/**
 * The merchant as the card plugin's service describes it, with the payment methods it accepts.
 */
public class MerchantInfo {
    public String merchantName;
    public String merchantCode;
    public String[] paymentMethods;
}
