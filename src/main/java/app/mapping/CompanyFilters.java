package app.mapping;

import com.selmeza.tazcara.model.Checkable;

import java.util.function.Predicate;

/**
 * Keeps the checked options of a filter list (company or boarding time).
 */
public final class CompanyFilters implements Predicate<Object> {
    public static final CompanyFilters isSelectedCompany = new CompanyFilters();
    public static final CompanyFilters isSelectedBoardingTime = new CompanyFilters();

    @Override
    public final boolean test(Object option) {
        return ((Checkable<?>) option).isChecked();
    }
}
