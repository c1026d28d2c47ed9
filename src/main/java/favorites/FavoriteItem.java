package favorites;

import com.selmeza.tazcara.model.response.Favorite;

/**
 * Binding model for one favourite row: the favourite, its position in the list and the holder
 * that receives the row's click.
 */
public class FavoriteItem {
    public final Favorite favorite;
    public final int position;
    public final FavoriteItemListener listener;

    public FavoriteItem(Favorite favorite, int position, FavoriteItemListener listener) {
        this.favorite = favorite;
        this.position = position;
        this.listener = listener;
    }

    public interface FavoriteItemListener {
        void onFavoriteClick(Favorite favorite, int position);
    }
}
