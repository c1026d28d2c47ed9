/*
 * Binds each Favorite in items to a home_fav_item row: onCreateViewHolder inflates the data
 * binding into a FavoritesViewHolder, and bind wraps the favourite, its position and the holder in
 * a FavoriteItem. The holder is that item's listener, so a row click comes back to it and is
 * passed on to the adapter's clickListener.
 */
package app.favorites;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TripDetailBinding2;
import app.ui2.BindableViewHolder;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.Favorite;

import favorites.FavoriteItem;

import java.util.List;

/**
 * Favourite trips on the home screen (home_fav_item rows). A row click goes to clickListener,
 * which may be null, and is then dropped.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<BindableViewHolder> {
    /**
     * Held by reference and never reassigned, so the rows change only when this same list is
     * changed and the adapter notified.
     */
    public final List<Favorite> items;
    public FavoriteClickListener clickListener;

    public FavoritesAdapter(List<Favorite> items) {
        this.items = items;
    }

    @Override
    public BindableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TripDetailBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_fav_item, parent, false);
        return new FavoritesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindableViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface FavoriteClickListener {
        void onFavoriteClick(Favorite favorite, int position);
    }

    public class FavoritesViewHolder extends BindableViewHolder implements FavoriteItem.FavoriteItemListener {
        public final TripDetailBinding2 binding;

        public FavoritesViewHolder(TripDetailBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // A new FavoriteItem is built on each bind, so a recycled holder reports the position
            // it was last bound to.
            binding.setModel(new FavoriteItem(items.get(position), position, this));
            // Applies the binding at once rather than on the next frame, so the row's views are
            // filled before RecyclerView measures it.
            binding.executePendingBindings();
        }

        @Override
        public void onFavoriteClick(Favorite favorite, int position) {
            // Clicks made while no listener is set are dropped.
            if (clickListener != null) {
                clickListener.onFavoriteClick(favorite, position);
            }
        }
    }
}
