package models;

import app.models.ShippingInfo;

/**
 * The order being paid: the merchant's reference of it, the customer and, for goods that are
 * shipped, where to (null otherwise).
 */
public class Session {
    public final String merchantRefNumber;
    public final String customerProfileId;
    public ShippingInfo shippingInfo;

    public Session(String merchantRefNumber, String customerProfileId) {
        this.merchantRefNumber = merchantRefNumber;
        this.customerProfileId = customerProfileId;
    }
}
