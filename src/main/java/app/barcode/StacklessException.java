/*
 * Base for exceptions whose construction records no stack frames, with a shared empty trace and a
 * test-run flag.
 */
package app.barcode;

public abstract class StacklessException extends Exception {
    /**
     * True when the surefire test class path system property is set; read once at class
     * initialization.
     */
    public static final boolean RUNNING_TESTS = (System.getProperty("surefire.test.class.path") != null);
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * Because super is not called, Throwable's constructor captures no frames.
     */
    @Override // java.lang.Throwable
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
