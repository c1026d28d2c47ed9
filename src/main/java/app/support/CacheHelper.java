/*
 * Shuts down the application-wide socket held on ApplicationClass. One method disconnects it and
 * drops every listener, while the other disconnects it and removes only the listeners named in a
 * map. Both return silently when no socket exists. toStringSafe turns socket event arguments into
 * text.
 */
package app.support;

import android.util.ArrayMap;

import com.selmeza.tazcara.ApplicationClass;

import app.ui2.BaseActivity2;

import org.json.JSONObject;

public class CacheHelper
{
    /**
     * Returns without doing anything when socket is null.
     */
    public static void clearCache(BaseActivity2 activity)
    {
        io.socket.client.Socket roomDataConnection = ((ApplicationClass) activity.getApplication()).socket;
        if (roomDataConnection == null)
        {
            return;
        }
        // Disconnect comes first; off() with no arguments then removes every listener for every
        // event, so no earlier handler stays attached to this shared socket.
        roomDataConnection.disconnect();
        roomDataConnection.off();
    }

    /**
     * Only the exact listener mapped to each event name is removed, so other listeners on the same
     * events stay. A null map still disconnects the socket.
     */
    public static void populateCache(BaseActivity2 activity, ArrayMap<String, io.socket.emitter.Emitter.Listener> map)
    {
        io.socket.client.Socket roomDataConnection = ((ApplicationClass) activity.getApplication()).socket;
        if (roomDataConnection == null)
        {
            return;
        }
        roomDataConnection.disconnect();
        if (map == null)
        {
            return;
        }
        // off(event, fn) matches by listener instance, so the map must hold the same objects that
        // were registered.
        for (int i=0;i<map.size();i++)
        {
            roomDataConnection.off(map.keyAt(i), map.valueAt(i));
        }
    }


    /**
     * Returns the first argument as text. An empty array or a null first element yields "",
     * because the exception from obj[0] is caught.
     */
    public static String toStringSafe(Object[] obj)
    {
        if (obj.length != 0)
        {
            // A non-JSONObject first element throws ClassCastException here, which is caught and
            // falls through to its plain toString.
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
