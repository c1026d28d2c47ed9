package app.items;

import android.graphics.drawable.Drawable;

/**
 * A row item with a text, a subtitle, a date and an icon.
 */
public interface TripleTextItem {
    String getText();

    String getSubtitle();

    String getDate();

    Drawable getIcon();
}
