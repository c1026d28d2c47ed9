// Stand-in for Carbon (carbon.widget, not served): a plain android.widget.RelativeLayout under Carbon's name.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RelativeLayout extends android.widget.RelativeLayout {
    public RelativeLayout(Context context) {
        super(context);
    }

    public RelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
