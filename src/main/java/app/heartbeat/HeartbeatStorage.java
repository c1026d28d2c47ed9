package app.heartbeat;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

/**
 * Remembers, per tag, the day a heartbeat was last sent: one heartbeat per tag and UTC day.
 */
public class HeartbeatStorage {
    public final SharedPreferences preferences;

    public HeartbeatStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * True when no heartbeat was sent for the tag on the UTC day of timeMs; the day is then recorded.
     */
    public synchronized boolean shouldSendHeartbeat(String tag, long timeMs) {
        long day = TimeUnit.MILLISECONDS.toDays(timeMs);
        if (preferences.contains(tag) && TimeUnit.MILLISECONDS.toDays(preferences.getLong(tag, -1L)) == day) {
            return false;
        }
        preferences.edit().putLong(tag, timeMs).apply();
        return true;
    }
}
