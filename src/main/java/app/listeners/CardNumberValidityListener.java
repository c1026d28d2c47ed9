package app.listeners;

/**
 * Told when the card number field holds a whole card number.
 */
public interface CardNumberValidityListener {
    void onCardNumberValid();
}
