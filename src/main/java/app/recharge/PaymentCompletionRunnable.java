/*
 * Posted with a 2000 ms delay after the card payment succeeds, it tells the presenter's view that
 * the recharge is complete.
 */
package app.recharge;

public class PaymentCompletionRunnable implements Runnable {

    public final RechargePresenter callback;

    public PaymentCompletionRunnable(RechargePresenter callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.getView().onRechargeCompleted();
    }
}
