/*
 * Tests items in one of three modes, chosen by the constructor. It matches cities by id against a
 * target city, cards that UserData says match a trip's subscription, or trips whose company star
 * rate equals the rating in a search view model's filter. Each constructor sets kind and target
 * together, so the casts in test always see the expected types for the target. Tested items of
 * another type throw ClassCastException.
 */
package app.support;

import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.UserData;

import java.util.function.Predicate;

import trip.search.TripSearchViewModel;

public final class FilterPredicate
        implements Predicate<Object>
{

    public final int kind;
    public final Object target;

    @Override
    public final boolean test(Object o)
    {
        switch (kind)
        {
            case 0:
                City city = (City) target;
                City i = (City) o;
                // Only the ids are compared, so two different City objects with the same id match.
                return i.getId() == city.getId();
            case 1:
                Trip trip = (Trip) target;
                Card card = (Card) o;
                return UserData.matchesTripSubscriptionCard(trip, card);
            default:
                // The default branch serves kind 2. The filter rating is read from the view model
                // on every call, so the current selection applies. A fractional star rate is
                // truncated by the int cast, so 4.7 counts as 4.
                trip = (Trip) o;
                TripSearchViewModel viewModel = (TripSearchViewModel) target;
                // keeps trips whose company star rate matches the selected rating filter
                return (int) trip.getCompany().getStarRate() == viewModel.searchRequest.get().getFilterModel().getRating();
        }
    }

    public FilterPredicate(City touchedItem)
    {
        this.kind = 0;
        this.target = touchedItem;
    }

    public FilterPredicate(Trip trip)
    {
        this.kind = 1;
        this.target = trip;
    }

    public FilterPredicate(TripSearchViewModel tripSearchViewModel)
    {
        this.kind = 2;
        this.target = tripSearchViewModel;
    }
}
