package app.support;

import com.selmeza.tazcara.model.City;

import java.util.List;

/**
 * Subclass that fixes the List<City> type argument of nb.a.
 */
public class CityListToken
        extends nb.a<List<City>>
{
}
