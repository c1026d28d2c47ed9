package fcm;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the push token in general_pref under "fcm_token"; the sign-in requests send it along.
 */
public class FcmTokenProvider {
    public final SharedPreferences preferences;

    public FcmTokenProvider(Context context) {
        preferences = context.getSharedPreferences("general_pref", Context.MODE_PRIVATE);
    }

    public void saveToken(String token) {
        preferences.edit().putString("fcm_token", token).apply();
    }

    /**
     * "empty" until a token was stored, as UserData starts.
     */
    public static String getToken(SharedPreferences preferences) {
        return preferences.getString("fcm_token", "empty");
    }
}
