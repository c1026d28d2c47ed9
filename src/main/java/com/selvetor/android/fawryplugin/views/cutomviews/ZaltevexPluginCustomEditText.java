/*
 * A TextInputEditText subclass that adds nothing. Each of its constructors passes straight to the
 * matching super constructor, whether it is built in code or inflated from XML.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The plugin's input fields (inside a ZaltevexPluginCustomTextInputLayout).
 */
public class ZaltevexPluginCustomEditText extends TextInputEditText {
    public ZaltevexPluginCustomEditText(Context context) {
        super(context);
    }

    /**
     * As a TextInputEditText it hands its hint to the enclosing TextInputLayout; inflation uses
     * this constructor.
     */
    public ZaltevexPluginCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZaltevexPluginCustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
