// Stand-in for PageIndicatorView (com.rd): a drawer type the code creates.
package com.rd.draw.drawer.type;

import android.graphics.Paint;

import com.rd.draw.data.Indicator;

public class ScaleDrawer extends BaseDrawer {
    public ScaleDrawer(Paint paint, Indicator indicator) {
        super(paint, indicator);
    }
}
