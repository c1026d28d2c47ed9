/*
 * Bundles a Card with its list position and the listener to notify; OnCardSelectedListener
 * receives the card together with that position.
 */
package app.subscription;

import com.selmeza.tazcara.model.Card;

public class CardSelector {
    public OnCardSelectedListener listener;
    public Card card;
    public final int position;

    public CardSelector(Card card, int position, OnCardSelectedListener listener) {
        this.listener = listener;
        this.card = card;
        this.position = position;
    }

    public interface OnCardSelectedListener {
        void onCardSelected(Card card, int position);
    }
}
