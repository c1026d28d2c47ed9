// Stand-in for Carbon (carbon.widget, not served): a plain android.widget.ImageButton under Carbon's name.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionButton extends android.widget.ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
