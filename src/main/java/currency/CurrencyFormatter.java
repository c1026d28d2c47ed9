package currency;

/**
 * Text of an amount followed by the given suffix.
 */
public class CurrencyFormatter {
    public static String format(double amount, String suffix) {
        return String.valueOf(amount) + suffix;
    }
}
