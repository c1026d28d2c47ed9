package model;

import android.graphics.drawable.Drawable;

/**
 * A row item with a text and an icon.
 */
public interface TextIconItem {
    String getText();

    Drawable getIcon();
}
