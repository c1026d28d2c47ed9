// Stand-in for PageIndicatorView (com.rd): the plain dot drawer, with a stroke paint for unselected dots.
package com.rd.draw.drawer.type;

import android.graphics.Paint;

import com.rd.draw.data.Indicator;

public class BasicDrawer extends BaseDrawer {
    public Paint strokePaint;

    public BasicDrawer(Paint paint, Indicator indicator) {
        super(paint, indicator);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(indicator.getStroke());
    }
}
