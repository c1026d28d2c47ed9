/*
 * Draws the layout scaled about its centre by scale, where 1 means no scaling. setScaleBoth
 * changes the factor and requests a redraw.
 */
package com.selmeza.tazcara.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScaleLinearLayout extends LinearLayout {

    public float scale = 1f;

    public ScaleLinearLayout(Context context) {
        super(context);
    }

    public ScaleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = this.getWidth();
        int height = this.getHeight();
        // The pivot uses integer halves of the size; for example, a 200x100 view at scale 2 grows
        // outward from (100, 50).
        canvas.scale(scale, scale, width / 2, height / 2);
        super.onDraw(canvas);
    }

    public void setScaleBoth(float mScale) {
        this.scale = mScale;
        // invalidate makes the next draw pick up the new factor.
        invalidate();
    }

}
