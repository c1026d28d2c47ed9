package app.listeners;

import app.util.CardUtils;

/**
 * Told the card's scheme as the number is typed.
 */
public interface CardTypeListener {
    void onCardTypeChanged(CardUtils.CardType cardType);
}
