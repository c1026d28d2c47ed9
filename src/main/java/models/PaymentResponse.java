package models;

/**
 * The outcome of a payment: the order's status ("PAID", "UNPAID"), the merchant's reference of it
 * and the service's reference of the payment.
 */
public class PaymentResponse {
    public String orderStatus;
    public String merchantRefNumber;
    public String referenceNumber;
}
