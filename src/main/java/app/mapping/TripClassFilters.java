package app.mapping;

import com.selmeza.tazcara.model.Checkable;

import java.util.function.Predicate;

/**
 * Keeps the checked options of a filter list (trip class).
 */
public final class TripClassFilters implements Predicate<Object> {
    public static final TripClassFilters isSelectedTripClass = new TripClassFilters();

    @Override
    public final boolean test(Object option) {
        return ((Checkable<?>) option).isChecked();
    }
}
