package sdk;

import java.io.Serializable;

/**
 * An item of the card-payment cart: what the payment pages show and charge for it, as text.
 */
public interface CartItem extends Serializable {
    String getZaltevexItemDescription();

    String getZaltevexItemEarningRuleID();

    String getZaltevexItemHeight();

    String getZaltevexItemOriginalPrice();

    String getZaltevexItemPrice();

    String getZaltevexItemQuantity();

    String[] getZaltevexItemReservationCodes();

    String getZaltevexItemSKU();

    String getZaltevexItemVariantCode();

    String getZaltevexItemWeight();

    String getZaltevexItemWidth();
}
