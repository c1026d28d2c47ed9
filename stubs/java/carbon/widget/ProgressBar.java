// Stand-in for Carbon (carbon.widget, not served): a plain android.widget.ProgressBar under Carbon's name.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ProgressBar extends android.widget.ProgressBar {
    public ProgressBar(Context context) {
        super(context);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // bar style: the bar's width and the gap after it, animated by the app's progress animators
    private float barWidth;
    private float barPadding;

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
        invalidate();
    }

    public float getBarPadding() {
        return barPadding;
    }

    public void setBarPadding(float barPadding) {
        this.barPadding = barPadding;
        invalidate();
    }
}
