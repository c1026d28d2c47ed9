/*
 * Shows the trips a booking can move to as rows. Each bind wraps one trip, its position and the
 * current listener in a TripItemModel given to the row's binding, and the row reports taps through
 * that model.
 */
package app.booking;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.AvailableTrip;

import app.binding.AvailableTripBinding;
import app.ui2.BindableViewHolder;

import java.util.List;

/**
 * Lists the trips a booking can move to; a tap goes to listener with the trip and its position.
 */
public class TransferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list shown; getItemCount and bind read it directly, so a change to it needs a notify
     * call to appear.
     */
    public List<AvailableTrip> items;
    public TripItemModel.TripClickListener listener;

    public class TripViewHolder extends BindableViewHolder {

        public final AvailableTripBinding binding;

        public TripViewHolder(AvailableTripBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // A fresh model per bind carries the row's current trip and position, so a recycled
            // holder reports the trip it now shows. executePendingBindings applies the model at
            // once rather than on the next frame.
            binding.setTripItem(new TripItemModel(items.get(position), position, listener));
            binding.executePendingBindings();
        }
    }

    public TransferAdapter(List<AvailableTrip> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AvailableTripBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.boarding_list_item,
                parent, false);
        return new TripViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BindableViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
