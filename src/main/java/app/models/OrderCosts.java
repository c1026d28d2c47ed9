package app.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The costs of the order being paid and their total.
 */
public class OrderCosts {
    public final List<CostItem> items = new ArrayList<>();

    public double getTotal() {
        double total = 0;
        for (CostItem item : items) {
            total += item.amount;
        }
        return total;
    }
}
