package handler;

/**
 * Runs when the user presses back on a screen that set it.
 */
public interface BackPressHandler {
    void handle();
}
