package app.subscription;

import android.content.DialogInterface;

/**
 * Sends the current subscription request when the confirm dialog is clicked. The presenter's
 * paymentCallback gets the result and dismisses on either outcome.
 */
public class SubscriptionConfirmListener implements DialogInterface.OnClickListener {
    public final SubscriptionPresenter presenter;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.listener.onFinish();
        SubscriptionRepository repository = (SubscriptionRepository) presenter.repository;
        repository.executeCall(repository.apiHelper.addSubscription(presenter.subscriptionRequest.get()),
                new SubscriptionResponseAdapter(repository, presenter.paymentCallback));
    }

    public SubscriptionConfirmListener(SubscriptionPresenter presenter) {
        this.presenter = presenter;
    }
}
