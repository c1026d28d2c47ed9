// Stand-in for Carbon (carbon.widget, not served): a plain android.widget.Button under Carbon's name.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Button extends android.widget.Button {
    public Button(Context context) {
        super(context);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
