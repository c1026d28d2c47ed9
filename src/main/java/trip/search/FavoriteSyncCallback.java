/*
 * Shows the user data that comes back from the favorites reload, which FavoriteToggleCallback
 * starts after a successful add, through that callback's view model view; errors are dropped.
 */
package trip.search;

import com.selmeza.tazcara.model.UserData;

import app.callback.ResultCallback;

import java.util.List;

/**
 * Passes the reloaded user data to the view
 */

public class FavoriteSyncCallback implements ResultCallback<UserData> {

    public final FavoriteToggleCallback toggleCallback;

    public FavoriteSyncCallback(FavoriteToggleCallback callback){
        toggleCallback = callback;
    }

    @Override
    public void onResult(UserData result) {
        toggleCallback.viewModel.getView().showUser(result);
    }

    @Override
    public void onError(List messages) {

    }
}
