/*
 * Reports milliseconds since boot, including deep sleep, unaffected by wall-clock changes.
 */
package app.clock;

import android.os.SystemClock;

public class ElapsedRealtimeSource implements TimeSource {
    @Override // app.clock.TimeSource
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
