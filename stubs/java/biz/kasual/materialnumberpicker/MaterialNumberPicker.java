// Stand-in for MaterialNumberPicker (biz.kasual, not served): the framework NumberPicker under its
// name.
package biz.kasual.materialnumberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class MaterialNumberPicker extends NumberPicker {
    public MaterialNumberPicker(Context context) {
        super(context);
    }

    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
