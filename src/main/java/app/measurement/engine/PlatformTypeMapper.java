package app.measurement.engine;

/**
 * Maps a platform type's wire number (0 unspecified, 1 Android, 2 iOS, 3 web) to its 1-based
 * position; 0 means the number is unknown.
 */
public final class PlatformTypeMapper {
    public static final int UNSPECIFIED = 0;
    public static final int ANDROID = 1;
    public static final int IOS = 2;
    public static final int WEB = 3;

    public static int fromNumber(int number) {
        return number >= UNSPECIFIED && number <= WEB ? number + 1 : 0;
    }
}
