package app.util;

import android.text.method.DigitsKeyListener;
import android.widget.EditText;

/**
 * Card fields of the card plugin: the card's scheme from its number, and the keys the fields take.
 */
public final class CardUtils {
    public enum CardType {
        UNDEFINED,
        VISA,
        MASTER_CARD
    }

    private CardUtils() {
    }

    /**
     * VISA numbers start with 4; Mastercard with 51-55 or 2221-2720. Spaces are ignored.
     */
    public static CardType getCardType(String cardNumber) {
        String digits = cardNumber == null ? "" : cardNumber.replace(" ", "");
        if (digits.startsWith("4")) {
            return CardType.VISA;
        }
        if (digits.length() >= 2) {
            int two = Integer.parseInt(digits.substring(0, 2));
            if (two >= 51 && two <= 55) {
                return CardType.MASTER_CARD;
            }
        }
        if (digits.length() >= 4) {
            int four = Integer.parseInt(digits.substring(0, 4));
            if (four >= 2221 && four <= 2720) {
                return CardType.MASTER_CARD;
            }
        }
        return CardType.UNDEFINED;
    }

    /**
     * The field takes digits only, besides the separators its watcher puts in (a space in the card
     * number, a slash in the expiry date).
     */
    public static void attachFormatter(EditText field) {
        field.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));
    }
}
