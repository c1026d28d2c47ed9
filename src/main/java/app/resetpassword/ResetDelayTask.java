/*
 * Runnable that reaches the view through the owning ResetRequestCallback's view model and calls
 * its onComplete. ResetRequestCallback posts it after a delay.
 */
package app.resetpassword;

public class ResetDelayTask implements Runnable {

    public final ResetRequestCallback owner;

    public ResetDelayTask(ResetRequestCallback resetRequestCallback) {
        owner = resetRequestCallback;
    }

    @Override
    public void run() {
        owner.viewModel.getView().onComplete();
    }
}
