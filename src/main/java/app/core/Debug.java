package app.core;

/**
 * Build flag of the card plugin: true only in a debug build of it.
 */
public final class Debug {
    public static final boolean DEBUG = false;

    private Debug() {
    }
}
