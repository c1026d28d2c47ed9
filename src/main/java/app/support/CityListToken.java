/*
 * Carries the generic List<City> type so that Gson can deserialize JSON into a list of City
 * objects.
 */
package app.support;

import com.selmeza.tazcara.model.City;

import java.util.List;

public class CityListToken
        extends com.google.gson.reflect.TypeToken<List<City>>
{
}
