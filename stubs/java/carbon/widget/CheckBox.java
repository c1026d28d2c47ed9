// Stand-in for Carbon (carbon.widget, not served): a plain android.widget.CheckBox under Carbon's name.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CheckBox extends android.widget.CheckBox {
    public CheckBox(Context context) {
        super(context);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
