package trip.search;

import com.selmeza.tazcara.model.BaseResponse;

import app.callback.ResultCallback;

import java.util.List;

/**
 * Handles the result of adding a trip to the favorites
 */
public class FavoriteToggleCallback implements ResultCallback<BaseResponse>{

    public final TripSearchViewModel viewModel;

    /**
     * Index into visibleTrips of the trip that was added.
     */
    public final int position;

    public FavoriteToggleCallback(TripSearchViewModel viewModel, int position){
        this.viewModel = viewModel;
        this.position = position;
    }

    /**
     * Only ever sets the flag to true. The reloaded favorites are then passed to the view.
     */
    @Override
    public void onResult(BaseResponse result) {
        viewModel.setIsLoading(false);
        // mark the trip as added to favorite
        viewModel.visibleTrips.get().get(position).setFavorite(true);
        viewModel.visibleTrips.notifyChange();
        // start favorite sync
        viewModel.session.loadFavorites(new FavoriteSyncCallback(this));
    }

    /**
     * On failure only the loading state ends, and the trip stays unmarked.
     */
    @Override
    public void onError(List messages) {
        viewModel.setIsLoading(false);
    }
}
