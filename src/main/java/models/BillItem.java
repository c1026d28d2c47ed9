/*
 * Holds one bill line, with every value kept as the text it was given. The two getters hand back
 * the price and quantity text unchanged, without parsing or checking it.
 */
package models;

/**
 * One item of the bill, as the checkout's cart item gave it (all values as text).
 */
public class BillItem {
    public final String sku;
    public final String description;
    public final String quantity;
    public final String price;
    public final String originalPrice;
    public final String width;
    public final String height;
    public final String weight;
    public final String variantCode;
    /**
     * The array is stored as passed in, so a later change to the caller's array shows here too.
     */
    public final String[] reservationCodes;
    public final String earningRuleId;

    /**
     * Parameters go into the fields of the same name in the same order. Mixing up the order of the
     * many string arguments compiles without error but stores values in the wrong fields.
     */
    public BillItem(String sku, String description, String quantity, String price, String originalPrice,
                    String width, String height, String weight, String variantCode, String[] reservationCodes,
                    String earningRuleId) {
        this.sku = sku;
        this.description = description;
        this.quantity = quantity;
        this.price = price;
        this.originalPrice = originalPrice;
        this.width = width;
        this.height = height;
        this.weight = weight;
        this.variantCode = variantCode;
        this.reservationCodes = reservationCodes;
        this.earningRuleId = earningRuleId;
    }

    public String getZaltevexItemPrice() {
        return price;
    }

    public String getZaltevexItemQuantity() {
        return quantity;
    }
}
