// Stand-in for Carbon (carbon.widget, not served): a plain android.widget.LinearLayout under Carbon's name.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AutoCompleteLayout extends android.widget.LinearLayout {
    public AutoCompleteLayout(Context context) {
        super(context);
    }

    public AutoCompleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
