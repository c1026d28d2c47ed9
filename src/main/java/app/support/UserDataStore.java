/*
 * Every read and write opens the preferences through prefs and converts with a new Gson instance,
 * so nothing is cached between calls. getUser and load are aliases of getUserData, and save and
 * saveUser are aliases of saveUserData. Writes use apply, which updates memory at once and writes
 * to disk in the background, so a read right after a save sees the new value.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.response.Favorite;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * The signed-in user and their favourites, kept as JSON in the "general_pref" preferences
 * ("user_data", "favorites"), and the digest of the request access codes.
 */
public class UserDataStore {
    public static final String PREFS = "general_pref";
    public static final String KEY_USER = "user_data";
    public static final String KEY_FAVORITES = "favorites";

    /**
     * Null when no user is signed in.
     */
    public static UserData getUserData(Context context) {
        String json = prefs(context).getString(KEY_USER, null);
        // A missing key gives null, and a stored JSON null also comes back from Gson as null.
        return json != null ? new Gson().fromJson(json, UserData.class) : null;
    }

    public static UserData getUser(Context context) {
        return getUserData(context);
    }

    public static UserData load(Context context) {
        return getUserData(context);
    }

    public static void saveUserData(Context context, UserData user) {
        // Saving null stores the text null, which getUserData reads back as null.
        prefs(context).edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    public static void save(Context context, UserData user) {
        saveUserData(context, user);
    }

    public static void saveUser(Context context, UserData user) {
        saveUserData(context, user);
    }

    public static void saveFavorites(Context context, List<Favorite> favorites) {
        prefs(context).edit().putString(KEY_FAVORITES, new Gson().toJson(favorites)).apply();
    }

    /**
     * Null when no favourites were ever saved.
     */
    public static List<Favorite> loadFavorites(Context context) {
        String json = prefs(context).getString(KEY_FAVORITES, null);
        // The TypeToken keeps the element type, so Gson builds Favorite objects instead of generic
        // maps.
        return json != null ? new Gson().<List<Favorite>>fromJson(json, new TypeToken<List<Favorite>>() {}.getType()) : null;
    }

    /**
     * SHA-256 of the text, as lower-case hex.
     */
    public static String hash(String text) {
        try {
            // UTF-8 bytes keep the digest independent of the platform charset; a null text throws
            // NullPointerException.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros and prints negative bytes unsigned, so the result is
                // always 64 characters; for example, byte 0x0a becomes 0a and byte -1 becomes ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to run; it is
            // rethrown unchecked to keep the signature free of checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
