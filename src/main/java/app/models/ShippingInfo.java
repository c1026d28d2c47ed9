package app.models;

/**
 * Who receives shipped goods and where.
 */
public class ShippingInfo {
    public String name;
    public String address;
}
