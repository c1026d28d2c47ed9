// Stand-in for Carbon (carbon.widget, not served): a plain android.widget.TextView under Carbon's name.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class TextView extends android.widget.TextView {
    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
