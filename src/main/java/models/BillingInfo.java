package models;

/**
 * How the order is paid: the payment method chosen among the merchant's (e.g. "CARD").
 */
public class BillingInfo {
    public final String paymentMethod;

    public BillingInfo(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
