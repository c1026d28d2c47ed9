/*
 * Click handler for the confirm dialog that ignores which button was pressed. It calls
 * listener.onFinish(), then submits the current subscription request through the presenter's
 * repository, wrapping presenter.paymentCallback in a RechargeCallback.
 */
package app.subscription;

import android.content.DialogInterface;

public class SubscriptionConfirmListener implements DialogInterface.OnClickListener {
    public final SubscriptionPresenter presenter;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.listener.onFinish();
        BasePresenter repository = (BasePresenter) presenter.repository;
        repository.subscribe(repository.apiHelper2.addSubscription(presenter.subscriptionRequest.get()),
                new RechargeCallback(repository, presenter.paymentCallback));
    }

    public SubscriptionConfirmListener(SubscriptionPresenter presenter) {
        this.presenter = presenter;
    }
}
