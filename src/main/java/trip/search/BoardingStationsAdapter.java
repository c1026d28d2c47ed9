/*
 * Lists a trip's boardings in a RecyclerView with single selection and shows null entries as
 * progress rows. Each bind wraps the boarding at that position in a BoardingSelectionItem, with
 * the holder as its listener. On a selection, the holder clears the previous boarding's flag,
 * marks the new one and records it in selectedBoarding. Only then does it inform the adapter's
 * listener, if one is set. The adapter and all its holders read the same boardings list.
 */
package trip.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractDetailBinding;
import app.binding.LayoutProgressBinding;
import app.ui.ItemBindingFactory;
import app.ui2.BindableViewHolder;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Trip;

import java.util.List;

public class BoardingStationsAdapter extends RecyclerView.Adapter {

    public List<Trip.Boarding> boardings;
    public BoardingSelectionItem.BoardingSelectionListener listener;
    /**
     * Null until the first selection, then the last boarding selected through a holder.
     */
    public Trip.Boarding selectedBoarding = null;

    public class BoardingViewHolder extends BindableViewHolder implements BoardingSelectionItem.BoardingSelectionListener {

        public final AbstractDetailBinding binding;

        public BoardingViewHolder(@NonNull AbstractDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            Trip.Boarding boarding = boardings.get(position);
            BoardingSelectionItem item = new BoardingSelectionItem(boarding, position, this);
            binding.setDetail(item);
            binding.executePendingBindings();
        }

        @Override
        public void onBoardingSelected(Trip.Boarding boarding, int position) {
            if (selectedBoarding != null) {
                // indexOf finds the first equal element, so the previous selection must still be
                // in boardings. When moving from index 1 to index 3, element 1 loses its flag and
                // element 3 gains it.
                boardings.get(boardings.indexOf(selectedBoarding)).setSelected(false);
            }
            boarding.setSelected(true);
            selectedBoarding = boarding;
            // When position is the boarding's index in the list, this flags the same entry as the
            // line above.
            boardings.get(position).setSelected(true);
            // The outer listener is optional and is told only after the flags and selectedBoarding
            // are up to date.
            if (listener != null) {
                listener.onBoardingSelected(boarding, position);
            }
        }
    }

    public class BoardingProgressViewHolder extends BindableViewHolder {

        public final LayoutProgressBinding binding;

        public BoardingProgressViewHolder(@NonNull LayoutProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            binding.executePendingBindings();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BindableViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return boardings.size();
    }

    // null entries are shown as a progress row
    @Override
    public int getItemViewType(int position) {
        return boardings.get(position) != null ? 1 : 2;
    }

    public BoardingStationsAdapter(List<Trip.Boarding> boardings) {
        this.boardings = boardings;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 1 comes from a non-null entry; every other type gets the progress layout.
        if (viewType == 1) {
            AbstractDetailBinding detailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.boarding_stations_list_item, parent, false);
            holder = new BoardingViewHolder(detailBinding);
        } else {
            LayoutProgressBinding progressBinding = ItemBindingFactory.inflate(parent, parent, false);
            holder = new BoardingProgressViewHolder(progressBinding);
        }
        return holder;
    }
}
