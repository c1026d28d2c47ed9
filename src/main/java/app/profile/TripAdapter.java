/*
 * Binds each stop in the list to a stations_item row through a BoardingPointItem view model. That
 * view model carries the stop, its position, a place flag, a dot icon and the shared listener. The
 * view holder reads items and listener from the adapter at bind time, so both can be replaced
 * after construction; a new list still needs a notify call to redraw.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Trip;

import app.binding.HeaderBaseBinding;
import app.ui2.BindableViewHolder;
import trip.boarding.BoardingPointItem;

import java.util.List;

/**
 * The stops of a trip's route, first to last. The first and last stops get the filled dot.
 */
public class TripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Trip.Boarding> items;
    public BoardingPointItem.BoardingPointListener listener;

    public TripAdapter(List<Trip.Boarding> items) {
        this.items = items;
    }

    public class StopViewHolder extends BindableViewHolder {
        public final HeaderBaseBinding binding;

        public StopViewHolder(HeaderBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            int last = items.size() - 1;
            // With three stops, position 0 is FIRST, 2 is LAST and 1 is MIDDLE. A single stop
            // counts as FIRST because that test comes first.
            int flags = position == 0 ? BoardingPointItem.FIRST : position == last ? BoardingPointItem.LAST : BoardingPointItem.MIDDLE;
            int icon = flags == BoardingPointItem.MIDDLE ? R.drawable.round_solid_boarding_stations_8 : R.drawable.round_solid_boarding_selected_stations_8;
            binding.setViewModel(new BoardingPointItem(items.get(position), position, flags, icon, listener));
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HeaderBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.stations_item, parent, false);
        return new StopViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BindableViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // items must not be null, because its size is the row count.
        return items.size();
    }
}
