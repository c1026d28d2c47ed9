// Stand-in for Carbon (carbon.widget, not served): a plain android.widget.RadioButton under Carbon's name.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RadioButton extends android.widget.RadioButton {
    public RadioButton(Context context) {
        super(context);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
