package app.recharge;

/**
 * Run after a delay, this tells the view that a Zaltevex recharge is complete.
 */
public class RechargeSuccessRunnable implements Runnable {

    public final RechargePresenter callback;

    public RechargeSuccessRunnable(RechargePresenter callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.getView().onRechargeCompleted();
    }
}
