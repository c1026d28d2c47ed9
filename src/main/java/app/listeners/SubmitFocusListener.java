package app.listeners;

/**
 * Asked to move the input on to the submit button.
 */
public interface SubmitFocusListener {
    void requestSubmitFocus();
}
