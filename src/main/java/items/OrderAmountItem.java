package items;

import app.models.CostItem;

/**
 * The cost line of the items bought (price times quantity over the cart).
 */
public class OrderAmountItem extends CostItem {
    public OrderAmountItem(int labelId, String key, double amount) {
        super(labelId, key, amount);
    }
}
