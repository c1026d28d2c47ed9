package util;

import android.content.res.Resources;

/**
 * Converts dp to whole pixels with the display density.
 */
public class DensityUtils {
    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
