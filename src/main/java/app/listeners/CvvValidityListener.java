package app.listeners;

/**
 * Told when the CVV field holds a whole CVV.
 */
public interface CvvValidityListener {
    void onCvvValid();
}
