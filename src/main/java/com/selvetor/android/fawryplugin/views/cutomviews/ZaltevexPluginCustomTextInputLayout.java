/*
 * A TextInputLayout subclass that adds no behaviour. Its constructors pass straight to the
 * matching super constructor, so it works from code or from layout XML, with or without a default
 * style attribute.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The plugin's input field frames: hint and error of the field inside.
 */
public class ZaltevexPluginCustomTextInputLayout extends TextInputLayout {
    public ZaltevexPluginCustomTextInputLayout(Context context) {
        super(context);
    }

    /**
     * The constructor that layout inflation calls with the XML attributes.
     */
    public ZaltevexPluginCustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZaltevexPluginCustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
