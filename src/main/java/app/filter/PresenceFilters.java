package app.filter;

import com.selmeza.tazcara.model.Checkable;

import java.util.function.Predicate;

/**
 * Keeps the checked options of a filter list (boarding point or payment method).
 */
public final class PresenceFilters implements Predicate<Object> {
    public static final PresenceFilters isSelectedBoardingPoint = new PresenceFilters();
    public static final PresenceFilters isSelectedPaymentMethod = new PresenceFilters();

    @Override
    public final boolean test(Object option) {
        return ((Checkable<?>) option).isChecked();
    }
}
