/*
 * Draws the layout scaled about its centre by scale, where 1 means no scaling. setScaleBoth
 * changes the factor and requests a redraw.
 */
package com.selmeza.tazcara.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ScaleConstrainLayout extends ConstraintLayout {

    public float scale = 1f;

    public ScaleConstrainLayout(Context context) {
        super(context);
    }

    public ScaleConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = this.getWidth();
        int height = this.getHeight();
        // The pivot uses integer halves; a 301-pixel width pivots at x = 150. Scale 0.5 on a
        // 200x100 view shrinks the drawing toward (100, 50).
        canvas.scale(scale, scale, width / 2, height / 2);
        super.onDraw(canvas);
    }

    public void setScaleBoth(float mScale) {
        this.scale = mScale;
        // invalidate makes the next draw pick up the new factor.
        invalidate();
    }

}
