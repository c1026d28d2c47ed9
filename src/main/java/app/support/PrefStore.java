/*
 * Reads and writes the "general_pref" SharedPreferences. It holds the locale code, with "ar" when
 * none is saved, and it stores lists and objects as Gson JSON under keys chosen by the caller.
 * saveObject writes values that loadList reads back.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.ui2.BaseActivity2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PrefStore<T>
{
    public static String getLocale(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences("general_pref", Context.MODE_PRIVATE);
        String lang = prefs.getString("locale", "ar");
        return lang;
    }

    /**
     * Returns null when the key is absent and a new list otherwise. mapType must describe a List
     * of T, as a TypeToken provides, or Gson cannot build the elements. Stored "[]" gives an empty
     * list.
     */
    public static <T> List<T> loadList(BaseActivity2 activity, String prefKey, Type mapType)
    {
        List<T> list = new ArrayList<T>();
        SharedPreferences settings = activity.getSharedPreferences("general_pref", 0);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String json = settings.getString(prefKey, null);
        if (json != null)
        {
            list.addAll(new com.google.gson.Gson().<List<T>>fromJson(json, mapType));
            return list;
        } else
            {
                return null;
            }
    }

    /**
     * A null obj removes the key, so a later loadList returns null for it. apply() writes to disk
     * asynchronously, but the in-memory preferences update at once.
     */
    public static <T> void saveObject(Activity activity, String key, Object obj)
    {
        SharedPreferences settings = activity.getSharedPreferences("general_pref", 0);
        SharedPreferences.Editor editor = settings.edit();
        if (obj != null)
        {
            String json = new com.google.gson.Gson().toJson(obj);
            editor.putString(key, json);
        } else
        {
            editor.remove(key);
        }
        editor.apply();
    }

}
