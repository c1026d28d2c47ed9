// Stand-in for Carbon (carbon.widget, not served): a plain android.view.View under Carbon's name.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class TextMarker extends android.view.View {
    public TextMarker(Context context) {
        super(context);
    }

    public TextMarker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
