/*
 * Binds each Booking in items to a history_list_item row through a DetailBinding:
 * onCreateViewHolder inflates the binding into a BookingViewHolder, and bind sets a
 * BookingItemViewModel made from the booking, its position and the holder. The holder receives the
 * view model's booking clicks and forwards them to listener.onRootClick.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.Booking;

import app.binding.DetailBinding;
import app.ui2.BindableViewHolder;
import booking.BookingItemViewModel;

import java.util.List;

/**
 * Past bookings, one history_list_item row each. The row, its favourite icon and its book-again
 * button report to listener, which may be null.
 */
public class BookingAdapter extends RecyclerView.Adapter<BindableViewHolder> {

    /**
     * HistoryPresenter implements this and sends all three clicks to the rating sheet.
     */
    public interface Listener {
        void onRootClick(Booking booking, int position);

        void onPointsClick(Booking booking, int position);

        void onFromClick(Booking booking, int position);
    }

    /**
     * Held by reference and never reassigned; getItemCount reads its size directly.
     */
    public final List<Booking> items;
    public Listener listener;

    public BookingAdapter(List<Booking> items) {
        this.items = items;
    }

    public class BookingViewHolder extends BindableViewHolder implements BookingItemViewModel.OnBookingClickListener {

        public final DetailBinding binding;
        public final BookingAdapter adapter = BookingAdapter.this;

        public BookingViewHolder(DetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // A new view model on each bind keeps the reported position matching the booking a
            // recycled holder now shows.
            binding.setVariable(8, new BookingItemViewModel(items.get(position), position, this));
            // Applies the binding at once so the row is filled before RecyclerView measures it.
            binding.executePendingBindings();
        }

        @Override
        public void onBookingClick(Booking booking, int position) {
            // Clicks made while no listener is set are dropped.
            if (listener != null) {
                listener.onRootClick(booking, position);
            }
        }
    }

    @NonNull
    @Override
    public BindableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.history_list_item, parent, false);
        return new BookingViewHolder(binding);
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
