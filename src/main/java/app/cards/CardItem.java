package app.cards;

import com.selmeza.tazcara.model.Card;

/**
 * Binding model for one card page of the smart-cards pager: the card and the page's listener.
 */
public class CardItem {
    public final Card card;
    public final CardListener listener;

    public interface CardListener {
    }

    public CardItem(Card card, CardListener listener) {
        this.card = card;
        this.listener = listener;
    }
}
