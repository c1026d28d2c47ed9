/*
 * A TypefaceSpan with no family name; on each draw and measure pass it runs applyTypeface with a
 * null typeface on the span's paint.
 */
package com.selmeza.tazcara.controller;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class TypeFaceNew extends TypefaceSpan {

    protected TypeFaceNew() {
        super((String) null);
    }

    /**
     * Fakes the style bits that the paint's old typeface had but the new one lacks, using fake =
     * oldStyle & ~newStyle, e.g. an old BOLD_ITALIC (3) against a new ITALIC (2) gives 1, which
     * turns on fake bold only. A null new typeface gives 0 and leaves the paint unchanged.
     */
    public static void applyTypeface(Paint paint, Typeface typeface) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        int fake = typeface == null ? 0 : oldStyle & ~typeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, null);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, null);
    }
}
