/*
 * Contract the home view model uses to drive its screen. It covers showing and hiding the bottom
 * sheets and opening the booking, search and book screens. It also covers saving favorites, cities
 * and rating reasons, and building and reading the rating reason chips.
 */
package app.home;

import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.request.Search;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.model.response.Favorite;

import java.util.List;

public interface HomeView {
	void hideCitySheet();

	void hideRatingSheet();

	void hideTravelSheet();

	void openBookingDetails(Booking booking);

	void openSearchResults(Search search);

	void openBook(Book book);

	void toggleCitySheet();

	void toggleSearchSheet();

	void toggleRatingSheet();

	void toggleTravelSheet();

	void hideCurrentSheet();

	void saveFavorites(List<Favorite> data);

	void saveRatingReasons(List<BaseModel> reasons);

	void saveCities(List<City> cities);

	List<BaseModel> getReasons();

	void showReasonChips();

	/**
	 * In HomeFragment these are the reason ids, because each chip takes its reason's id.
	 */
	List<Integer> getSelectedReasonIds();
}
