/*
 * Wraps a context in the materialThemeOverlay taken from the view's attributes or default style.
 * Any android:theme or app:theme from the same attributes is then reapplied on top, so those
 * settings still override the overlay. The original context is returned unchanged when no overlay
 * is set or when the context already uses that exact overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlay = a.getResourceId(0, 0);
        a.recycle();

        // Wrapping is skipped when the overlay id is 0 or equals the wrapper's own theme resource,
        // so the same overlay is never nested twice.
        boolean wrap = themeOverlay != 0 && (!(context instanceof ContextThemeWrapper) || ((ContextThemeWrapper) context).getThemeResId() != themeOverlay);
        if (!wrap) {
            return context;
        }

        ContextThemeWrapper wrapped = new ContextThemeWrapper(context, themeOverlay);
        // The theme attributes are read from the original context, not the wrapper
        a = context.obtainStyledAttributes(attrs, themeAttrs);
        int targetTheme = a.getResourceId(0, 0);
        int appcompatTheme = a.getResourceId(1, 0);
        a.recycle();

        // android:theme (index 0) wins over app:theme (index 1). The third argument of applyStyle,
        // force=true, lets it override values that the overlay set.
        themeOverlay = targetTheme != 0 ? targetTheme : appcompatTheme;
        if (themeOverlay != 0) {
            wrapped.getTheme().applyStyle(themeOverlay, true);
        }

        return wrapped;
    }
}
