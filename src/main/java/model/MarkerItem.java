package model;

import android.graphics.drawable.Drawable;

/**
 * A marker row item: title, text, icon and image.
 */
public interface MarkerItem {
    String getTitle();

    String getText();

    Drawable getIcon();

    Drawable getImage();
}
