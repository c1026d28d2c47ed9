package model;

import android.graphics.drawable.Drawable;

/**
 * A search field row item: hint, search text and icon.
 */
public interface SearchFieldItem {
    String getHint();

    String getSearchText();

    Drawable getIcon();
}
