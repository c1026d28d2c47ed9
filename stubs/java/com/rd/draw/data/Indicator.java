// Stand-in for PageIndicatorView (com.rd): the indicator's drawing values.
package com.rd.draw.data;

import android.graphics.Color;

import com.rd.animation.type.AnimationType;

/**
 * This stub has no setters, unlike the library's Indicator, so each value keeps its default.
 */
public class Indicator {
    private int radius = 6;
    private int stroke = 1;
    private float scaleFactor = 0.7f;
    private int selectedColor = Color.parseColor("#ffffff");
    private int unselectedColor = Color.parseColor("#33ffffff");
    private int selectedPosition;
    private AnimationType animationType = AnimationType.NONE;

    public int getRadius() {
        return radius;
    }

    public int getStroke() {
        return stroke;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public AnimationType getAnimationType() {
        return animationType;
    }
}
