package callback;

/**
 * Receives the arguments of a socket event once the screen has moved them to its main thread.
 */
public interface ArgsCallback {
    void onResult(Object... args);
}
