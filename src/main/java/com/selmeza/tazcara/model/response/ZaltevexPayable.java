/*
 * Implements CartItem with string fields that the getters return unchanged. Sizes and weight
 * default to "0" and quantity to "1", so description, price and SKU stay null until set. The
 * earning rule, original price and variant code always return null, and the reservation codes
 * always come back as an empty array.
 */
package com.selmeza.tazcara.model.response;

import sdk.CartItem;

/**
 * Item data handed to Zaltevex through b_2. All values are strings, including price and sizes.
 */
public class ZaltevexPayable implements CartItem {

    private String description;
    private String height = "0";
    private String length = "0";
    private String price;
    private String productSKU;
    private String quantity = "1";
    private String weight = "0";
    private String width = "0";

    @Override
    public String getZaltevexItemDescription() {
        return description;
    }

    @Override
    public String getZaltevexItemEarningRuleID() {
        return null;
    }

    @Override
    public String getZaltevexItemHeight() {
        return height;
    }

    public String getZaltevexItemLength() {
        return length;
    }

    @Override
    public String getZaltevexItemOriginalPrice() {
        return null;
    }

    @Override
    public String getZaltevexItemPrice() {
        return price;
    }

    @Override
    public String getZaltevexItemQuantity() {
        return quantity;
    }

    @Override
    public String[] getZaltevexItemReservationCodes() {
        // Returns a new empty array on every call rather than null, so callers can loop over it
        // without a check.
        return new String[0];
    }

    @Override
    public String getZaltevexItemSKU() {
        return productSKU;
    }

    @Override
    public String getZaltevexItemVariantCode() {
        return null;
    }

    @Override
    public String getZaltevexItemWeight() {
        return weight;
    }

    @Override
    public String getZaltevexItemWidth() {
        return width;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLength(String length) {
        this.length = length;
    }

    /**
     * The price is stored as text exactly as given; nothing here formats or checks it.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductSKU(String productSKU) {
        this.productSKU = productSKU;
    }

    /**
     * Replaces the default "1"; nothing checks that the value is a number.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWidth(String width) {
        this.width = width;
    }

}
