package app.support;

import android.util.ArrayMap;

import com.selmeza.tazcara.ApplicationClass;

import app.ui2.BaseActivity2;

import org.json.JSONObject;

public class CacheHelper
{
    /**
     * Returns without doing anything when serviceInjector is null.
     */
    public static void clearCache(BaseActivity2 activity)
    {
        rf.j_2 roomDataConnection = ((ApplicationClass) activity.getApplication()).serviceInjector;
        if (roomDataConnection == null)
        {
            return;
        }
        zf.a.a(new rf.o_2(roomDataConnection));
        roomDataConnection.a_4.clear();
    }

    public static void populateCache(BaseActivity2 activity, ArrayMap<String, sf.a.a_2> map)
    {
        rf.j_2 roomDataConnection = ((ApplicationClass) activity.getApplication()).serviceInjector;
        if (roomDataConnection == null)
        {
            return;
        }
        zf.a.a(new rf.o_2(roomDataConnection));
        // With a null map, only the step above runs and no entries are added.
        if (map == null)
        {
            return;
        }
        for (int i=0;i<map.size();i++)
        {
            roomDataConnection.b(map.keyAt(i), map.valueAt(i));
        }
    }


    /**
     * Uses the JSON text of the first element. If that element is not a JSONObject, its toString
     * is used instead. An empty array or a null first element gives "". A null array throws
     * NullPointerException, because obj.length is read outside any try block.
     */
    public static String toStringSafe(Object[] obj)
    {
        if (obj.length != 0)
        {
            try
            {
                return ((JSONObject) obj[0]).toString();
            } catch (Exception ignored)
            {
            }
        }
        try
        {
            return obj[0].toString();
        } catch (Exception ignored)
        {
        }
        return "";
    }
}
