/*
 * Manages the app's display language. persistLocale stores a language code under "locale" in the
 * general_pref preferences before applying it. switchLocale and isArabic read the stored code back
 * through PrefStore.getLocale, which defaults to "ar". Applying a code updates both the
 * application's resources and the given context's resources.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LocaleHelper
{
    /**
     * The application and an Activity can hold separate Resources objects, so both are updated.
     * Updating only one would leave the other showing the old language.
     */
    public static void applyLocale(String lang, Context context)
    {
        Locale locale = new Locale(lang);
        Resources appRes = context.getApplicationContext().getResources();
        DisplayMetrics dm = appRes.getDisplayMetrics();
        Configuration conf = appRes.getConfiguration();
        conf.setLocale(locale);
        appRes.updateConfiguration(conf, dm);
        Locale locale2 = new Locale(lang);
        Resources res = context.getResources();
        DisplayMetrics dm2 = res.getDisplayMetrics();
        Configuration conf2 = res.getConfiguration();
        conf2.setLocale(locale2);
        res.updateConfiguration(conf2, dm2);
    }

    public static void persistLocale(String lang, Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences("general_pref", Context.MODE_PRIVATE);
        prefs.edit().putString("locale", lang).apply();
        LocaleHelper.applyLocale(lang, context);
    }

    /**
     * Only "ar" selects Arabic. Any other stored value applies English, and the return value is
     * true exactly when Arabic was applied.
     */
    public static boolean switchLocale(Context context)
    {
        String current = PrefStore.getLocale(context);
        if (current.equals("ar"))
        {
            LocaleHelper.applyLocale("ar", context);
            return true;
        } else
        {
            LocaleHelper.applyLocale("en", context);
            return false;
        }
    }

    /**
     * When no locale has been saved, the default "ar" makes this return true.
     */
    public static boolean isArabic(Context context)
    {
        String current = PrefStore.getLocale(context);
        if (current.equals("ar"))
        {
            return true;
        }
        return false;
    }
}
