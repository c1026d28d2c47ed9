package strings;

/**
 * String joining as the bindings and builders use it; a null part reads "null".
 */
public class StringUtils {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String append(Object value, String suffix) {
        return value + suffix;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String defaultIfNull(String value, String defaultValue) {
        return value != null ? value : defaultValue;
    }
}
