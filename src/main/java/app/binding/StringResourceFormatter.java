/*
 * Appends a string resource, looked up through the view's resources, to the caller's builder,
 * which changes it, and returns the builder's full text.
 */
package app.binding;

import android.widget.TextView;

public final class StringResourceFormatter {
    public static String formatStringResource(TextView view, int labelResId, StringBuilder builder) {
        builder.append(view.getResources().getString(labelResId));
        return builder.toString();
    }
}
