/*
 * Shared payment state used to build and send the anonymous payment. The fee cart starts with a
 * fixed-fee item of 0.00, and setOrderAmount keeps at most one "order_amount" item in it, provided
 * the items it is given carry that key. buildRequest checks that each bill item's price and
 * quantity parse as numbers. It then copies the bill items, the billing info and the current
 * session into a PaymentRequest. payAnonymously shows an alert and sends that request through
 * ApiClient's default path. Its AnonymousPayCall can repeat the whole payment, which rebuilds the
 * request from the state held at that time.
 */
package app.zaltevex;

import android.app.Activity;

import app.util.CardUtils;

import common.Settings;
import errors.PaymentException;
import listeners.ResultListener;
import models.BaseRequest;
import models.BillItem;
import models.BillingInfo;
import app.models.OrderCosts;
import app.models.CostItem;
import models.SessionSettings;
import models.PaymentRequest;
import models.PaymentResponse;
import models.Session;
import app.resources4.StringResources;
import app.util.DialogUtils;
import gatewaylistener.PaymentListenerStub;

import java.util.List;

/**
 * This class handles the (anonymous) payment/checkout logic.
 *
 */
public class PaymentManager {

    public static PaymentManager instance;
    public List<BillItem> billItems;
    public PaymentListenerStub paymentListener;
    public BillingInfo billing;
    public OrderCosts feeCart;
    /**
     * Starts as UNDEFINED.
     */
    public CardUtils.CardType cardType = CardUtils.CardType.UNDEFINED;

    public PaymentManager() {
        // At first, initialize the fee cart.
        this.feeCart = new OrderCosts();

        // Then add the fixed fee
        CostItem fee = new CostItem(StringResources.cost_fixed_fees, "fixed_fees", 0.00);
        // The cart therefore starts with exactly one item, keyed "fixed_fees".
        feeCart.items.add(fee);
    }

    public static PaymentManager getInstance() {
        if (instance == null) instance = new PaymentManager();
        return instance;
    }

    // Updates the running order amount fee, or adds it to the cart if missing
    public void setOrderAmount(CostItem orderFee) {
        // Example: with the cart [fixed_fees 0.00], a first call with an "order_amount" item of
        // 25.0 appends it (two items). A second call with 30.0 copies the amount into that item,
        // and the new object is not added. If the argument's key is anything else, every call
        // appends another item.
        CostItem runningOrderFee = findOrderAmountItem();
        if (runningOrderFee != null)
            runningOrderFee.amount = orderFee.amount;
        else
            feeCart.items.add(orderFee);
    }

    public CostItem findOrderAmountItem() {
        if (feeCart != null && feeCart.items != null)
            for (CostItem item : feeCart.items)
                if (item.key.equals("order_amount")) return item;
        return null;
    }

    /**
     * Builds the request for the given operation after checking that the
     * price and quantity of every bill item are numbers.
     *
     * @return the request, also when the check failed
     */
    public final BaseRequest buildRequest(String requestName) {
        PaymentRequest apiRequest = new PaymentRequest(Settings.merchantCode, requestName);

        List<BillItem> billItems = this.billItems;
        // Billing comes from the shared instance rather than this object; the two are the same
        // when this is the one from getInstance.
        BillingInfo billing = PaymentManager.getInstance().billing;

        try {
            if (billItems == null)
                throw new PaymentException("something goes wrong, the bill items cost can't be 0");

            for (BillItem billItem : billItems) {

                try {
                    // A price or quantity that is not numeric or is null throws here and is
                    // wrapped as a PaymentException; the parsed values are only checked, not kept.
                    double itemPrice = Double.valueOf(billItem.getZaltevexItemPrice());
                    double itemCount = Double.valueOf(billItem.getZaltevexItemQuantity());

                } catch (Exception e) {
                    throw new PaymentException(e);
                }
            }

        } catch (PaymentException error) {
            // Validation errors are only printed, so a null or non-numeric item list still reaches
            // the request below.
            error.printStackTrace();
        }

        SessionManager sessionManager = SessionManager.getInstance();
        Session session = sessionManager.session;
        SessionSettings config = sessionManager.config;
        // The request takes the list itself, which may be null.
        apiRequest.items = billItems;
        apiRequest.billing = billing;
        apiRequest.session = session;

        return apiRequest;
    }

    public void payAnonymously(Activity hostActivity, ResultListener listener) {
        DialogUtils.showAlert(hostActivity);

        // buildRequest runs now, and the request reflects the bill items, billing and session held
        // at the time of this call.
        ApiClient.getInstance().sendRequest(buildRequest("AnonymousPay"), new AnonymousPayCall(this, listener, hostActivity, PaymentResponse.class, true, false, hostActivity, listener));
    }
}
