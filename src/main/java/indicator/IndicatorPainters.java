package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import oe.b_2;
import oe.c_2;
import oe.d;
import oe.e_2;
import oe.f_2;
import oe.g;
import oe.h_2;
import oe.i_2;
import oe.j_2;

public class IndicatorPainters {

    public int centerX;
    public int centerY;
    public int currentPosition;

    public oe.a circlePainter;
    public b_2 scalePainter;
    public f_2 strokePainter;
    public j_2 swapPainter;
    public g morphPainter;
    public e_2 thinWormPainter;
    public h_2 wormPainter;
    public i_2 slidePainter;
    public c_2 colorPainter;
    public d dropPainter;

    /**
     * All painters get the same Paint, so style and color set by one carry over to the next.
     */
    public IndicatorPainters(final me.a indicator) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        circlePainter = new oe.a(paint, indicator);
        scalePainter = new b_2(paint, indicator);
        strokePainter = new f_2(paint, indicator);
        swapPainter = new j_2(paint, indicator);
        morphPainter = new g(paint, indicator);
        dropPainter = new d(paint, indicator);
        slidePainter = new i_2(paint, indicator);
        colorPainter = new c_2(paint, indicator);
        wormPainter = new h_2(paint, indicator);
        thinWormPainter = new e_2(paint, indicator);
    }

    /**
     * Draws the circle for the current position onto the canvas.
     */
    public void drawIndicator(Canvas canvas, boolean reverse) {
        if (scalePainter != null) {

            oe.a painter = this.circlePainter;

            int position = currentPosition;
            int xCoordinate = centerX;
            int yCoordinate = centerY;

            me.a indicator = (me.a) painter.q;
            float radius = indicator.c;
            int strokeWidth = indicator.i;
            float scaleFactor = indicator.j;
            int selectedColor = indicator.l;
            int unselectedColor = indicator.k;
            int selectedPosition = indicator.r;
            je.a animationType = indicator.a();
            // The radius grows for SCALE going forward and for SCALE_DOWN in reverse. For example,
            // radius 6 with factor 1.5 draws at 9.
            if (animationType == je.a.SCALE && !reverse || animationType == je.a.SCALE_DOWN && reverse) {
                radius *= scaleFactor;
            }
            int color = selectedColor;
            if (position != selectedPosition) {
                color = unselectedColor;
            }
            Paint paint;
            // An unselected dot under FILL is drawn with painter.r and the indicator's stroke
            // width. Every other dot uses painter.p.
            if (animationType == je.a.FILL && position != selectedPosition) {
                paint = painter.r;
                paint.setStrokeWidth(strokeWidth);
            } else {
                paint = (Paint) painter.p;
            }
            // The color is set on every draw because the paint keeps whatever was last set.
            paint.setColor(color);
            canvas.drawCircle(xCoordinate, yCoordinate, radius, paint);

        }
    }

}
