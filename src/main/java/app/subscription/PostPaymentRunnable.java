package app.subscription;

/**
 * Posted two seconds after a Zaltevex success to show the payment redirect.
 */
public class PostPaymentRunnable implements Runnable {
    public final SubscriptionPresenter presenter;

    public PostPaymentRunnable(SubscriptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.getView().showPaymentRedirect();
    }
}
