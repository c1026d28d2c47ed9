/*
 * Runs when the user record finishes loading. Both outcomes first dismiss the listener's progress.
 * Success saves the user through the view and fills the state's userData, cards and card. Failure
 * shows an error message instead.
 */
package smartcards;

import app.callback.ResultCallback;
import app.common.ErrorDetail;

import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.UserData;

import java.util.List;

import discount.DiscountState;

/**
 * Takes the fresh user record: stores it, publishes its subscription cards and selects the first.
 */
public class SmartCardsLoadCallback implements ResultCallback<UserData> {
    public final DiscountState state;

    public SmartCardsLoadCallback(DiscountState state) {
        this.state = state;
    }

    @Override
    public void onResult(UserData userData) {
        state.listener.dismiss();
        state.getView().saveUser(userData);
        state.userData.set(userData);
        List<Card> cards = userData.findSubscriptionCards();
        state.cards.set(cards);
        // With no subscription cards, card keeps whatever it held before.
        if (!cards.isEmpty()) {
            state.card.set(cards.get(0));
        }
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
        state.listener.dismiss();
        // Only the first error's message is shown.
        state.listener.showMessageText(errors.get(0).message);
    }
}
