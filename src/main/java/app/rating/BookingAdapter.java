/*
 * Binds each booking in the list to one inflated row. Each holder is created from the layout, and
 * every bind builds a fresh BookingItemViewModel that carries the booking, its position and the
 * holder as its click target. The holder turns the view model's booking click into the listener's
 * onRateClick, the only ClickListener method this adapter calls. The list is read live, so changes
 * to it must be reported to the adapter.
 */
package app.rating;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RatingItemBinding;
import app.ui2.BindableViewHolder;

import booking.BookingItemViewModel;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.Booking;

import java.util.List;

/**
 * Finished trips not yet rated, on the home screen (bookings_unrated_home rows). Tapping a row
 * asks to rate that trip; with no listener the tap is dropped.
 */
public class BookingAdapter extends RecyclerView.Adapter<BindableViewHolder> {
    public final List<Booking> items;
    /**
     * Public and settable at any time; it is checked on each click, so it may be set after the
     * adapter is attached.
     */
    public ClickListener listener;

    public BookingAdapter(List<Booking> items) {
        this.items = items;
    }

    @Override
    public BindableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RatingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bookings_unrated_home, parent, false);
        return new BookingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindableViewHolder holder, int position) {
        // The holder looks the booking up by position in items.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ClickListener {
        void onItemClick(Booking item, int position);

        void onRateClick(Booking item, int position);

        void onSecondaryClick(Booking item, int position);
    }

    public class BookingViewHolder extends BindableViewHolder implements BookingItemViewModel.OnBookingClickListener {
        public final RatingItemBinding binding;

        public BookingViewHolder(RatingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // A new view model on every bind means a recycled row never keeps the previous
            // booking; executePendingBindings applies it at once instead of on the next frame, so
            // no old content flashes.
            binding.setRatingItem(new BookingItemViewModel(items.get(position), position, this));
            binding.executePendingBindings();
        }

        @Override
        public void onBookingClick(Booking booking, int position) {
            if (listener != null) {
                listener.onRateClick(booking, position);
            }
        }
    }
}
