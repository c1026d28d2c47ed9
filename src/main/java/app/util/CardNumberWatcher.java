package app.util;

import android.text.Editable;
import android.text.TextWatcher;

import app.listeners.CardNumberValidityListener;
import app.listeners.CardTypeListener;
import app.listeners.ExpiryFocusListener;
import app.zaltevex.PaymentManager;

/**
 * Groups the card number by four digits (16 at most), keeps the card's scheme in PaymentManager and
 * tells it, and once all 16 digits are in says so and moves on to the expiry date.
 */
public class CardNumberWatcher implements TextWatcher {
    public static final int CARD_NUMBER_LENGTH = 16;

    public final CardNumberValidityListener validityListener;
    public final CardTypeListener typeListener;
    public final ExpiryFocusListener expiryFocusListener;

    public CardNumberWatcher(CardNumberValidityListener validityListener, CardTypeListener typeListener, ExpiryFocusListener expiryFocusListener) {
        this.validityListener = validityListener;
        this.typeListener = typeListener;
        this.expiryFocusListener = expiryFocusListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (digits.length() > CARD_NUMBER_LENGTH) {
            digits = digits.substring(0, CARD_NUMBER_LENGTH);
        }
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            // the replacement comes back through this watcher with the grouped text
            s.replace(0, s.length(), grouped);
            return;
        }
        CardUtils.CardType cardType = CardUtils.getCardType(digits);
        PaymentManager.getInstance().cardType = cardType;
        typeListener.onCardTypeChanged(cardType);
        if (digits.length() == CARD_NUMBER_LENGTH) {
            validityListener.onCardNumberValid();
            expiryFocusListener.requestExpiryFocus();
        }
    }
}
