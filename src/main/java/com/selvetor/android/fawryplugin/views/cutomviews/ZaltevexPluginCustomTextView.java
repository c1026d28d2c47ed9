/*
 * An AppCompatTextView subclass that adds no behaviour. Each constructor passes straight to the
 * matching super constructor, for creation in code or inflation from layout XML.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The plugin's texts.
 */
public class ZaltevexPluginCustomTextView extends AppCompatTextView {
    public ZaltevexPluginCustomTextView(Context context) {
        super(context);
    }

    /**
     * Inflation from XML uses this constructor.
     */
    public ZaltevexPluginCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZaltevexPluginCustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
