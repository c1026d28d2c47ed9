/*
 * Takes user data from the repository and stores its favorites through the view. It replaces the
 * view model's favorites only when that list is non-empty. Success and error both clear the cities
 * loading flag, then check whether all loading is done.
 */
package app.home;

import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.response.Favorite;

import java.util.List;

import app.callback.ResultCallback;

public class FavoritesCallback implements ResultCallback {
  public final HomeViewModel presenter;

  public FavoritesCallback(HomeViewModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onError(List error) {
    presenter.citiesLoading = false;
    HomeViewModel.finishLoadingIfDone(presenter);
  }

  @Override
  public void onResult(Object data) {
    List<Favorite> favorites = ((UserData) data).getFavorites();
    ((HomeView) presenter.getView()).saveFavorites(favorites);
    presenter.citiesLoading = false;
    if (favorites != null && !favorites.isEmpty()) {
      presenter.favorites.set(favorites);
      presenter.favorites.notifyChange();
    }
    HomeViewModel.finishLoadingIfDone(presenter);
  }
}
