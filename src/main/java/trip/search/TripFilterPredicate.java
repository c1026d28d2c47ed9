/*
 * Filters trips, boarding times and recharge entries, with kind choosing the test. The list
 * constructor serves kinds 0 to 3: a trip passes if its company, its trip class or any of its
 * payment methods is in the list, and a time model passes if the list holds it. The view model
 * constructor fixes kind 4, which keeps recharge entries whose card number equals the selected
 * card's. Kind 2 checks each payment method with BoardingFilterPredicate's default contains check,
 * and BoardingFilterPredicate kind 1 relies on kind 3.
 */
package trip.search;

import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.CardRechargeHistory;

import cardrecharge.CardRechargeHistoryViewModel;

import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Stream;

public final class TripFilterPredicate implements Predicate<Object> {
    // 0 company, 1 trip class, 2 payment method, 3 boarding time, otherwise recharge card number
    public final int kind;
    public final Object argument;

    /**
     * Kinds given here must be 0 to 3; a higher kind reaches the default branch and fails when
     * casting the list to the view model.
     */
    public TripFilterPredicate(List list, int kind) {
        this.kind = kind;
        this.argument = list;
    }

    public TripFilterPredicate(CardRechargeHistoryViewModel viewModel) {
        this.kind = 4;
        this.argument = viewModel;
    }

    @Override
    public final boolean test(Object input) {
        switch (kind) {
            case 0: {
                List list = (List) this.argument;
                Trip trip = (Trip) input;

                return list.contains(trip.getCompany());
            }
            case 1: {
                List tripClasses = (List) this.argument;
                Trip trip = (Trip) input;

                return tripClasses.contains(trip.getDetails().getTripClass());
            }
            case 2: {
                List paymentMethods = (List) this.argument;
                Trip trip = (Trip) input;
                Stream stream = trip.getPaymentMethods().stream();
                Objects.requireNonNull(paymentMethods);

                Predicate predicate = new BoardingFilterPredicate(paymentMethods, 3);

                // For a trip with methods M1 and M2 and a list holding M2, the second method
                // matches and the trip passes.
                return stream.anyMatch(predicate);
            }
            case 3: {
                List timeModels = (List) this.argument;
                Trip.Boarding.TimeModel timeModel = (Trip.Boarding.TimeModel) input;

                return timeModels.contains(timeModel);
            }
            default: {
                CardRechargeHistoryViewModel viewModel = (CardRechargeHistoryViewModel) this.argument;
                CardRechargeHistory history = (CardRechargeHistory) input;
                Objects.requireNonNull(viewModel);

                // The entry's card number and viewModel.card must both be non-null when this runs.
                return history.getCardNumber().equals(viewModel.card.getCardNumber());
            }
        }
    }
}
