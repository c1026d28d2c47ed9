package app.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Amount text for display: a number keeps at most two decimals and drops trailing zeros
 * ("120.0" reads "120", "12.345" reads "12.35"); other text stays as it is.
 */
public class StringEscaper {
    public static String escape(String text) {
        try {
            double value = Double.parseDouble(text);
            return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
        } catch (NumberFormatException | NullPointerException e) {
            return text;
        }
    }
}
