/*
 * Row model bound into a city list item: the city, its position, and the listener a selection is
 * reported to.
 */
package app.home;

import com.selmeza.tazcara.model.City;

import app.callback.CitySelectionListener;

public class CitySelection {
	public CitySelectionListener listener;
	public City city;
	public final int position;

	public CitySelection(City city, int position, CitySelectionListener listener) {
		this.listener = listener;
		this.city = city;
		this.position = position;
	}
}
