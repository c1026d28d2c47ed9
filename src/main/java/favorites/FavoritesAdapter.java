/*
 * Shows each favourite as one data-bound row and reports row clicks to whoever set clickListener.
 * Each holder builds a FavoriteItem that carries the favourite, its position and the holder
 * itself. The row's click reaches the holder, and the holder forwards it to the adapter's current
 * listener.
 */
package favorites;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.Favorite;

import app.binding.TripSummaryBinding;
import app.ui2.BindableViewHolder;

import java.util.List;

/**
 * Favourite trips on the favourites screen, one favorite_list_item row each. A row click goes to
 * clickListener, which may be null.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<BindableViewHolder> {

    public interface FavoriteClickListener {
        void onFavoriteClick(Favorite favorite, int position);
    }

    /**
     * The list given to the constructor is used directly, so changes made to it elsewhere show
     * only once the adapter is notified.
     */
    public final List<Favorite> items;
    public FavoriteClickListener clickListener;

    public FavoritesAdapter(List<Favorite> items) {
        this.items = items;
    }

    public class FavoritesViewHolder extends BindableViewHolder implements FavoriteItem.FavoriteItemListener {

        public final TripSummaryBinding binding;
        public final FavoritesAdapter adapter = FavoritesAdapter.this;

        public FavoritesViewHolder(TripSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // Position is captured at bind time, so a click reports the index the row had when it
            // was last bound.
            binding.setVariable(8, new FavoriteItem(items.get(position), position, this));
            binding.executePendingBindings();
        }

        @Override
        public void onFavoriteClick(Favorite favorite, int position) {
            // clickListener is read at click time, not at bind time, so a listener set or cleared
            // after the rows were bound still applies. While it is null, clicks are dropped.
            if (clickListener != null) {
                clickListener.onFavoriteClick(favorite, position);
            }
        }
    }

    @NonNull
    @Override
    public BindableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TripSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.favorite_list_item, parent, false);
        return new FavoritesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindableViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
