package utils;

import java.util.Locale;

/**
 * State flag checks and the language code of a language setting.
 */
public class FlagUtils {
    public static boolean matches(int flags, int state) {
        return flags == state;
    }

    public static String getLanguage(Object language) {
        return getLanguageCode(language);
    }

    public static String getLanguageCode(Object language) {
        return language == null ? "en" : language.toString().toLowerCase(Locale.ENGLISH);
    }
}
