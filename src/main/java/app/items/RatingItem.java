package app.items;

import android.graphics.drawable.Drawable;

/**
 * A rating row item: status, date, rating, text and icon.
 */
public interface RatingItem {
    String getStatus();

    String getDate();

    int getRating();

    String getText();

    Drawable getIcon();
}
