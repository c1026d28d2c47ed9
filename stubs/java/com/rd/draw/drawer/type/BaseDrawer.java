// Stand-in for PageIndicatorView (com.rd): a drawer holds the shared paint and the indicator.
package com.rd.draw.drawer.type;

import android.graphics.Paint;

import com.rd.draw.data.Indicator;

public class BaseDrawer {
    public Paint paint;
    public Indicator indicator;

    public BaseDrawer(Paint paint, Indicator indicator) {
        this.paint = paint;
        this.indicator = indicator;
    }
}
