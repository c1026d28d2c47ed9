package model;

import android.graphics.drawable.Drawable;

/**
 * A detail row item: date, title, text and image.
 */
public interface DetailItem {
    String getDate();

    String getTitle();

    String getText();

    Drawable getImage();
}
