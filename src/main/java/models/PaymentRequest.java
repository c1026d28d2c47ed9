package models;

import java.util.List;

/**
 * A payment operation: what is bought, how it is paid and the order (session) it settles.
 */
public class PaymentRequest extends BaseRequest {
    public List<BillItem> items;
    public BillingInfo billing;
    public Session session;

    public PaymentRequest(String merchantCode, String requestName) {
        super(merchantCode, requestName);
    }
}
