package app.cities;

import com.selmeza.tazcara.model.City;

import java.util.function.Predicate;

/**
 * Picks the destination preselected under the first city (see ItemPredicate.IS_FIRST_CITY, id 1):
 * the city with id 2.
 */
public final class CityPredicates {
    public static final Predicate<City> DEFAULT_CITY = city -> city.getId() == 2;

    private CityPredicates() {
    }
}
