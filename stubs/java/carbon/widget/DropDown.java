// Stand-in for Carbon (carbon.widget, not served): a plain android.widget.EditText under Carbon's name.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class DropDown extends android.widget.EditText {
    public DropDown(Context context) {
        super(context);
    }

    public DropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
