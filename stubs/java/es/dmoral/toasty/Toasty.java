// Stand-in for Toasty (es.dmoral.toasty, not served): plain framework toasts carrying the message;
// icons and tints are not drawn.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public class Toasty {
    // Toasty keeps its colours in fields like these; the app reads the success colour.
    public static int DEFAULT_TEXT_COLOR = Color.parseColor("#FFFFFF");
    public static int SUCCESS_COLOR = Color.parseColor("#388E3C");

    private Toasty() {
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return error(context, message, duration, true);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, null, Color.parseColor("#D50000"), duration, withIcon, true);
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor,
                               int duration, boolean withIcon, boolean shouldTint) {
        return Toast.makeText(context, message, duration);
    }
}
