/*
 * Declares the single callback that ResetDelayTask calls on the view model's view when the delayed
 * reset step completes.
 */
package app.resetpassword;

public interface ResetCallback {

    void onComplete();
}
