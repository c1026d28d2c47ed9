package v1;

public final class Strings {

    /**
     * Appends the given value to the given base string, as "+" would: concat("tag: ", null) gives
     * "tag: null".
     */
    public static String concat(String base, Object value) {
        return base + value;
    }
}
