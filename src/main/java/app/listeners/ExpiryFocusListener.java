package app.listeners;

/**
 * Asked to move the input on to the expiry date field.
 */
public interface ExpiryFocusListener {
    void requestExpiryFocus();
}
