/*
 * Loads the user's profile into the presenter: userData, the full card list, and the trip's
 * subscription cards. It also sets the user's wallet as the selected card and writes it onto the
 * current booking.
 */
package payment2;

import com.selmeza.tazcara.model.UserData;

import app.callback.ResultCallback;

import java.util.List;

public class UserDataCallback implements ResultCallback {

    public final ProcessPaymentPresenter presenter;

    public UserDataCallback(ProcessPaymentPresenter processPaymentPresenter) {
        presenter = processPaymentPresenter;
    }

    /**
     * Errors only dismiss the dialog. The previous userData and card lists stay as they were.
     */
    @Override
    public void onError(List errComBaseResponse) {
        presenter.listener.dismiss();

    }

    @Override
    public void onResult(Object successBaseResponse) {
        UserData response = (UserData) successBaseResponse;
        // This is a reference comparison, so an equal but distinct object is still set.
        if (response != presenter.userData.get()) {
            presenter.userData.set(response);
            presenter.userData.notifyChange();
        }
        presenter.userData.notifyChange();
        presenter.listener.dismiss();
        presenter.cardList.clear();
        presenter.cardList.addAll(response.getCards());
        // bookingData must already hold a booking, whose trip filters the subscription cards, or
        // this throws.
        presenter.cards.set(response.findSubscriptionCards(presenter.bookingData.get().getTrip()));
        presenter.cards.notifyChange();
        presenter.selectedCard.set(presenter.userData.get().findWallet());
        presenter.selectedCard.notifyChange();
        // The booking's card is set to the wallet even when subscription cards were found.
        presenter.bookingData.get().setCard(presenter.selectedCard.get());

    }
}
