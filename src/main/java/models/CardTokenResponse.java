package models;

import com.selvetor.android.fawryplugin.models.ZaltevexCardToken;

/**
 * The kept card: its token and last four digits.
 */
public class CardTokenResponse {
    public ZaltevexCardToken card;
}
