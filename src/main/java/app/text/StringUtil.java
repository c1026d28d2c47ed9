package app.text;

public final class StringUtil {

	/**
	 * Appends the given number to the given base string
	 *
	 * @param base The base
	 * @param n The number
	 * @return The result
	 */
	public static String concat(String base, long n) {
		// A null base becomes "null"; concat("id", 42) gives "id42".
		return base + n;
	}
}
