/*
 * Asks the presenter's view to show the payment redirect; startAaibPayment posts it 2000 ms after
 * a successful PAY.
 */
package app.subscription;

public class ThreeDsRedirectRunnable implements Runnable {
    public final SubscriptionPresenter presenter;

    public ThreeDsRedirectRunnable(SubscriptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.getView().showPaymentRedirect();
    }
}
