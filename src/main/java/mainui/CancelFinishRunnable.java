/*
 * Delayed step of a successful cancel: it calls the view's onCancelComplete through the callback's
 * view model.
 */
package mainui;

public class CancelFinishRunnable implements Runnable {
    public final CancelCallback cancelCallback1;

    public CancelFinishRunnable(CancelCallback cancelCallback) {
        this.cancelCallback1 = cancelCallback;
    }

    @Override
    public void run() {
        this.cancelCallback1.viewModel.getView().onCancelComplete();
    }
}
