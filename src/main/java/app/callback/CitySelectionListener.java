package app.callback;

import com.selmeza.tazcara.model.City;

/**
 * Receives the city a row of a city list was tapped for, with its position in the shown list.
 */
public interface CitySelectionListener {
    void onCitySelected(City city, int position);
}
