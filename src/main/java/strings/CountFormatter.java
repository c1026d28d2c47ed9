package strings;

/**
 * Text of a whole number followed by the given suffix.
 */
public class CountFormatter {
    public static String format(int count, String suffix) {
        return String.valueOf(count) + suffix;
    }
}
