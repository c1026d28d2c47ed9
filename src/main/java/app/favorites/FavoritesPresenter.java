/*
 * Backs the favourites screen: the swipe-refresh listener resets page and asks the user view model
 * to load favourites, and query receives the result, stores the favourites in items and raises
 * updateList, or shows an error. Each load turns the spinner off in either case. A tap on a row
 * comes back through onFavoriteClick, which builds a Book holding a Trip from the favourite's
 * boarding points and company and hands it to the view.
 */
package app.favorites;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.response.Favorite;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.di.DaggerAppComponent;
import app.support.DateUtils;
import app.ui2.BaseViewModel;
import app.ui3.UserViewModel;
import favorites.FavoritesAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourites screen: the signed-in user's favourite trips, which come with the user
 * (GET agent/check). A tap on a favourite books it again: seat choice on the next day at the
 * favourite's boarding time.
 */
public class FavoritesPresenter extends BaseViewModel<FavoritesView> implements FavoritesAdapter.FavoriteClickListener {

    public final ObservableBoolean hasFavorites = new ObservableBoolean(false);
    public final ObservableField<List<Favorite>> items = new ObservableField<List<Favorite>>(new ArrayList<Favorite>());
    public final FavoritesAdapter adapter = new FavoritesAdapter(new ArrayList<Favorite>());
    public final ObservableBoolean updateList = new ObservableBoolean(false);
    public final ObservableBoolean imageClickable = new ObservableBoolean(false);
    public final ObservableBoolean titleHidden = new ObservableBoolean(false);
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    public final RecyclerView.OnScrollListener recyclerListener = new RecyclerView.OnScrollListener() {
    };
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Counts completed loads: set to 1 on refresh and raised after each successful result; it is
     * not passed to loadFavorites.
     */
    public int page = 1;
    public final UserViewModel repository;
    public final ResultCallback<UserData> query;
    public Disposable favoritesCall;

    public FavoritesPresenter() {
        // ApplicationClass.appComponent must be set before the screen is injected.
        repository = ((DaggerAppComponent) ApplicationClass.appComponent).userViewModel();
        // Registers this presenter so row taps in the adapter reach onFavoriteClick.
        adapter.clickListener = this;
        query = new ResultCallback<UserData>() {
            @Override
            public void onResult(UserData user) {
                showLoading(false);
                page++;
                // A user without favourites gets an empty list, so items does not hold null after
                // a load.
                items.set(user.getFavorites() != null ? user.getFavorites() : new ArrayList<Favorite>());
                updateList.set(true);
                // ObservableField.set signals only when the value changes, so notifyChange is
                // called to signal even when the same list instance was set again.
                items.notifyChange();
            }

            @Override
            public void onError(List<ErrorDetail> errors) {
                showLoading(false);
                // Only the first error's message is shown.
                listener.showMessageText(errors.get(0).message);
            }
        };
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Keeps the Disposable of the latest load so it can be cancelled.
                favoritesCall = repository.loadFavorites(query);
            }
        };
    }

    public void showLoading(boolean show) {
        refreshing.set(show);
        // Signals again, since set alone stays silent when refreshing already holds the same
        // value.
        refreshing.notifyChange();
    }

    /**
     * Books a favourite again, as the home screen does: DateUtils.parseTimeToday gives the next day
     * at the favourite's boarding time.
     */
    @Override
    public void onFavoriteClick(Favorite favorite, int position) {
        Book book = new Book();
        // Cities, date and location all come from the boarding side, so the new booking starts
        // where the favourite starts.
        book.setFromCity(favorite.getFromBoarding().getCity());
        book.setToCity(favorite.getToBoarding().getCity());
        book.setDate(new com.selmeza.tazcara.model.Date(DateUtils.parseTimeToday(favorite.getFromBoarding().getTimeModel().getName())));
        book.setLocation(favorite.getFromBoarding().getLocation());
        Trip trip = new Trip();
        trip.setFromBoarding(favorite.getFromBoarding());
        trip.setToBoarding(favorite.getToBoarding());
        trip.setCompany(favorite.getCompany());
        // The trip carries only the two boarding points and the company taken from the favourite.
        book.setTrip(trip);
        // Needs an attached view, as the booking goes straight to it.
        getView().openBooking(book);
    }
}
