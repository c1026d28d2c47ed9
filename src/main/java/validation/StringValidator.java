/*
 * Each check rejects null or empty text first, then requires the whole string to match an Android
 * Patterns regex. isValid is the email check, and isValidPhone ignores its context.
 */
package validation;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

/**
 * Format checks of the sign-in and sign-up fields.
 */
public class StringValidator {
    public static boolean isValid(String email) {
        return isValidEmail(email);
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhone(String phone, Context context) {
        return !TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches();
    }
}
