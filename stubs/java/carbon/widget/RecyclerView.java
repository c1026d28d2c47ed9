// Stand-in for Carbon (carbon.widget, not served): a plain androidx.recyclerview.widget.RecyclerView under Carbon's name.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
