/*
 * Wraps one recharge history entry for row binding and chooses its payment-type icon once, in the
 * constructor.
 */
package cardrecharge;

import androidx.databinding.ObservableInt;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.CardRechargeHistory;

public class CardRechargeItem {
    public CardRechargeHistory history;
    /**
     * Starts at -1, but the constructor always replaces it with one of the two drawables.
     */
    public ObservableInt iconRes = new ObservableInt(-1);

    public interface ItemListener {
    }

    public CardRechargeItem(CardRechargeHistory history, int position, ItemListener listener) {
        this.history = history;
        // Only CreditCard gets the credit icon. Any other method, or no method, gets the zaltevex
        // icon.
        if(this.history.getPaymentMethod() != null) {
            switch (this.history.getPaymentMethod()) {
                case CreditCard:
                    iconRes.set(R.drawable.ic_recharge_type_credit);
                    break;
                default:
                    iconRes.set(R.drawable.ic_recharge_type_zaltevex);
                    break;
            }
        } else {
            iconRes.set(R.drawable.ic_recharge_type_zaltevex);
        }
        iconRes.notifyChange();
    }
}
