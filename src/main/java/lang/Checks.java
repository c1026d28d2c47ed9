package lang;

/**
 * Null and equality checks.
 */
public final class Checks {

    /**
     * Throws a NullPointerException naming the expression when its value is null.
     */
    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * True when both are null or the first equals the second.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
