package app.binding;

import android.widget.TextView;

/**
 * Text of bound expressions that end in a string resource, such as a price followed by its
 * currency.
 */
public final class ResourceStrings {

    private ResourceStrings() {
    }

    /**
     * Appends the string resource, read through the view's resources, to the text built so far.
     */
    public static String appendString(TextView view, int stringRes, StringBuilder text) {
        return text.append(view.getResources().getString(stringRes)).toString();
    }
}
