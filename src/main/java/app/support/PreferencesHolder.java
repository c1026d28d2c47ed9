/*
 * Keeps a SharedPreferences instance in a public field so it can be passed around as one object.
 */
package app.support;

import android.content.SharedPreferences;

public class PreferencesHolder
{
    public SharedPreferences prefs;
    public PreferencesHolder(SharedPreferences prefs)
    {
        this.prefs = prefs;
    }
}
