/*
 * An AppCompatButton subclass that adds no behaviour of its own. Each constructor passes straight
 * to the matching super constructor.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The plugin's buttons.
 */
public class ZaltevexPluginCustomButton extends AppCompatButton {
    public ZaltevexPluginCustomButton(Context context) {
        super(context);
    }

    /**
     * This is the constructor that layout inflation calls with the XML attributes.
     */
    public ZaltevexPluginCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZaltevexPluginCustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
