/*
 * Provides one preallocated exception with no stack frames, so it can be thrown repeatedly without
 * allocating or capturing a stack.
 */
package app.barcode;

public final class CachedException extends StacklessException {
    public static final CachedException INSTANCE;

    static {
        CachedException cachedException = new CachedException();
        INSTANCE = cachedException;
        // StacklessException skips stack capture, so this explicit empty array gives the shared
        // instance a defined, frameless trace.
        cachedException.setStackTrace(StacklessException.EMPTY_STACK_TRACE);
    }

    public CachedException() {
    }
}
