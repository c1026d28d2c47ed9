/*
 * Holds one drawer per indicator animation type, all built over a single shared Paint and the same
 * Indicator, together with the center and position of the dot to draw. drawIndicator uses only
 * circlePainter: it reads radius, stroke, colors, scale factor and animation type from the
 * indicator, chooses a radius and a paint, and draws one circle. Callers set centerX, centerY and
 * currentPosition before each call.
 */
package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Indicator;
import com.rd.draw.drawer.type.BasicDrawer;

import com.rd.draw.drawer.type.ScaleDrawer;
import com.rd.draw.drawer.type.ColorDrawer;
import com.rd.draw.drawer.type.DropDrawer;
import com.rd.draw.drawer.type.ThinWormDrawer;
import com.rd.draw.drawer.type.FillDrawer;
import com.rd.draw.drawer.type.ScaleDownDrawer;
import com.rd.draw.drawer.type.WormDrawer;
import com.rd.draw.drawer.type.SlideDrawer;
import com.rd.draw.drawer.type.SwapDrawer;

public class IndicatorPainters {

    public int centerX;
    public int centerY;
    public int currentPosition;

    public BasicDrawer circlePainter;
    public ScaleDrawer scalePainter;
    public FillDrawer strokePainter;
    public SwapDrawer swapPainter;
    public ScaleDownDrawer morphPainter;
    public ThinWormDrawer thinWormPainter;
    public WormDrawer wormPainter;
    public SlideDrawer slidePainter;
    public ColorDrawer colorPainter;
    public DropDrawer dropPainter;

    public IndicatorPainters(final Indicator indicator) {
        // This single fill-style, anti-aliased Paint is passed to every drawer.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        circlePainter = new BasicDrawer(paint, indicator);
        scalePainter = new ScaleDrawer(paint, indicator);
        strokePainter = new FillDrawer(paint, indicator);
        swapPainter = new SwapDrawer(paint, indicator);
        morphPainter = new ScaleDownDrawer(paint, indicator);
        dropPainter = new DropDrawer(paint, indicator);
        slidePainter = new SlideDrawer(paint, indicator);
        colorPainter = new ColorDrawer(paint, indicator);
        wormPainter = new WormDrawer(paint, indicator);
        thinWormPainter = new ThinWormDrawer(paint, indicator);
    }

    /**
     * Draws the circle for the current position onto the canvas.
     */
    public void drawIndicator(Canvas canvas, boolean reverse) {
        // Drawing happens only when scalePainter is set, which the constructor always does.
        if (scalePainter != null) {

            BasicDrawer painter = this.circlePainter;

            int position = currentPosition;
            int xCoordinate = centerX;
            int yCoordinate = centerY;

            Indicator indicator = (Indicator) painter.indicator;
            float radius = indicator.getRadius();
            int strokeWidth = indicator.getStroke();
            float scaleFactor = indicator.getScaleFactor();
            int selectedColor = indicator.getSelectedColor();
            int unselectedColor = indicator.getUnselectedColor();
            int selectedPosition = indicator.getSelectedPosition();
            AnimationType animationType = indicator.getAnimationType();
            // The radius grows for SCALE when not reversed, or for SCALE_DOWN when reversed; for
            // example, a radius of 6 with scale factor 1.7 becomes 10.2.
            if (animationType == AnimationType.SCALE && !reverse || animationType == AnimationType.SCALE_DOWN && reverse) {
                radius *= scaleFactor;
            }
            int color = selectedColor;
            // Only the dot at the selected position gets the selected color; every other dot gets
            // the unselected color.
            if (position != selectedPosition) {
                color = unselectedColor;
            }
            Paint paint;
            // For FILL, unselected dots use the drawer's strokePaint with the indicator's stroke
            // width; every other case uses the drawer's main paint.
            if (animationType == AnimationType.FILL && position != selectedPosition) {
                paint = painter.strokePaint;
                paint.setStrokeWidth(strokeWidth);
            } else {
                paint = (Paint) painter.paint;
            }
            paint.setColor(color);
            canvas.drawCircle(xCoordinate, yCoordinate, radius, paint);

        }
    }

}
