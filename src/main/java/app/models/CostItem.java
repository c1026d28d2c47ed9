package app.models;

/**
 * One line of the order's costs: its label (a string resource), the key that names the kind of
 * cost ("order_amount", "shipping_fees", "fixed_fees") and the amount.
 */
public class CostItem {
    public final int labelId;
    public final String key;
    public double amount;

    public CostItem(int labelId, String key, double amount) {
        this.labelId = labelId;
        this.key = key;
        this.amount = amount;
    }
}
