package app.ui2;

import android.content.Context;

/**
 * Gives view models and presenters the app's strings without holding a screen: built over the
 * application context, so the strings follow the locale that context carries.
 */
public class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }
}
