package app.listeners;

/**
 * Asked to move the input on to the CVV field.
 */
public interface CvvFocusListener {
    void requestCvvFocus();
}
