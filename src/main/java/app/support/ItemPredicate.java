/*
 * Holds shared predicates selected by an int kind. They test whether a city has sub-cities,
 * whether a card passes UserData.hasOtherCompany, whether an item is checked, or whether a city's
 * id equals 1. The raw Predicate type means callers must pass the type each kind casts to, or a
 * ClassCastException is thrown.
 */
package app.support;

import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.Checkable;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.UserData;

import java.util.function.Predicate;

public final class ItemPredicate
        implements Predicate
{
    public static final ItemPredicate HAS_CITIES = new ItemPredicate(0);
    public static final ItemPredicate CARD_CHECK = new ItemPredicate(1);
    public static final ItemPredicate CHECKED = new ItemPredicate(2);
    public static final ItemPredicate IS_FIRST_CITY = new ItemPredicate(3);
    public final int kind;

    /**
     * Kinds other than 0, 1 and 2 fall into the default city-id test, so new ItemPredicate(7)
     * behaves like IS_FIRST_CITY.
     */
    public ItemPredicate(int i)
    {
        this.kind = i;
    }

    @Override
    public final boolean test(Object o)
    {
        switch (kind)
        {
            case 0:
                // getCities() must not return null here.
                return !((City) o).getCities().isEmpty();
            case 1:
                return UserData.hasOtherCompany((Card) o);
            case 2:
                Checkable c = (Checkable) o;
                return c.isChecked();
            default:
                City city = (City) o;
                return city.getId() == 1;
        }
    }
}
