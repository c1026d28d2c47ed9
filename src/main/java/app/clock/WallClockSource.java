/*
 * Reports milliseconds since the Unix epoch, which jumps when the device clock changes.
 */
package app.clock;

public class WallClockSource implements TimeSource {
    @Override // app.clock.TimeSource
    public long getTime() {
        return System.currentTimeMillis();
    }
}
