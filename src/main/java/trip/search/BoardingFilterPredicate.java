/*
 * Tests trips and their parts against a list of selected values, with kind choosing the test.
 * Kinds 0 and 1 map a trip's boarding stations to boarding points or to time sources and drop
 * duplicates. The trip passes if any of those values is in the list. Kind 0 checks the points with
 * this class at kind 2, and kind 1 checks the times with TripFilterPredicate at kind 3. The
 * default branch is the contains check behind TripFilterPredicate's payment method filter.
 */
package trip.search;

import com.selmeza.tazcara.model.Trip;

import app.mapping.CompanyMappers;
import app.mapping.TripClassMappers;

import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class BoardingFilterPredicate implements Predicate<Object> {
    // 0 boarding points of a trip, 1 boarding times of a trip, 2 boarding point, otherwise payment method
    public final int kind;
    public final List list;

    public BoardingFilterPredicate(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final boolean test(Object input) {
        Stream m;
        switch (kind) {
            case 0:
                List boardingPoints = this.list;
                Trip trip = (Trip) input;
                // For stations at points P1, P2 and P1 with a selected list of [P2], the distinct
                // points are P1 and P2. P2 matches, so the trip passes.
                m = ((List) trip.getBoardingStations().stream().map(CompanyMappers.boardingPointOf)
                        .distinct().collect(Collectors.toList())).stream();
                // A null list fails here with NullPointerException rather than inside the nested
                // predicate.
                Objects.requireNonNull(boardingPoints);
                return m.anyMatch(new BoardingFilterPredicate(boardingPoints, 2));
            case 1:
                List timeModels = this.list;
                Trip trip2 = (Trip) input;
                m = ((List) trip2.getBoardingStations().stream().map(TripClassMappers.boardingTimeSourceOf)
                        .distinct().collect(Collectors.toList())).stream();
                Objects.requireNonNull(timeModels);
                return m.anyMatch(new TripFilterPredicate(timeModels, 3));
            case 2:
                // The input must match the kind's type, or the cast throws ClassCastException.
                return this.list.contains((Trip.Boarding.BoardingPoint) input);
            default:
                return this.list.contains((Trip.PaymentMethod) input);
        }
    }
}
