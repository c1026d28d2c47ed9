/*
 * Runnable that gives a city list to its owner's view for saving, casting that view to HomeView.
 */
package app.home;

import java.util.List;

public class CitiesUpdater implements Runnable {

	public final HomeViewModel owner;
	public final List cities;

	public CitiesUpdater(HomeViewModel owner, List cities) {
		this.owner = owner;
		this.cities = cities;
	}

	@Override
	public void run() {
		((HomeView) owner.getView()).saveCities(cities);
	}
}
