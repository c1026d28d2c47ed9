/*
 * Feeds a RecyclerView from a list of bookings, with one holder class per view type. On bind, each
 * booking holder wraps its inflated data binding, builds a BookingItem view model for its
 * position, and passes itself as that item's click listener. It then forwards any click to the
 * adapter-wide clickListener, if one is set. The holders are inner classes, so they read the
 * adapter's current bookings list and listener at bind and click time.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutProgressBinding;
import app.binding.ProfileHeaderBinding3;
import app.binding.ProfileInfoBinding2;
import app.bookings.BookingItem;
import app.ui.ItemBindingFactory;
import app.ui2.BindableViewHolder;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.Booking;

import java.util.List;

public class BookingsAdapter extends RecyclerView.Adapter<BindableViewHolder> {

    /**
     * Read directly on every count, type and bind call, so any replacement or in-place change must
     * be followed by a RecyclerView notify call before rows update. Null entries are allowed and
     * become progress rows.
     */
    public List<Booking> bookings;
    /**
     * Optional; while it is null, the holders drop row clicks. It is read at click time, so
     * setting it after rows exist still takes effect.
     */
    public BookingItem.BookingClickListener clickListener;

    public BookingsAdapter(List<Booking> bookings) {
        this.bookings = bookings;
    }

    /**
     * A booked booking uses view type 3, the upcoming layout, and any other booking uses type 1,
     * the pending layout. A null entry uses type 2, which gets the progress layout. This method
     * only ever returns 3, 1 or 2.
     */
    @Override
    public int getItemViewType(int position) {
        Booking trip = bookings.get(position);
        if (trip != null) {
            if (trip.getState().equals(Booking.BookingState.booked)) {
                return 3;
            }
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public BindableViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BindableViewHolder viewHolder;
        // Anything other than 3 or 1 falls through to the progress layout.
        if (viewType == 3) {
            ProfileInfoBinding2 binding = (ProfileInfoBinding2) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.bookings_upcoming_item, viewGroup, false);
            viewHolder = new UpcomingViewHolder(binding);
        } else if (viewType == 1) {
            ProfileHeaderBinding3 binding = (ProfileHeaderBinding3) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.bookings_item_pending, viewGroup, false);
            viewHolder = new PendingViewHolder(binding);
        } else {
            LayoutProgressBinding binding = ItemBindingFactory.inflate(viewGroup, viewGroup, false);
            viewHolder = new EmptyViewHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BindableViewHolder viewHolder, int position) {
        // Binding is left entirely to the holder, which picks its own data by position.
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        return bookings.size();
    }

    public class UpcomingViewHolder extends BindableViewHolder implements BookingItem.BookingClickListener {

        public final ProfileInfoBinding2 binding;

        public UpcomingViewHolder(ProfileInfoBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            Booking booking = bookings.get(position);
            // The holder itself is the item's click listener, so clicks come back through its
            // onBookingClick below.
            BookingItem item = new BookingItem(booking, position, this);
            binding.setViewModel(item);
            // Running the bindings now gives the row its data before RecyclerView measures it,
            // instead of on the next frame.
            binding.executePendingBindings();
        }

        @Override
        public void onBookingClick(Booking item, int position) {
            // Copied to a local so the null check and the call see the same listener.
            BookingItem.BookingClickListener listener = clickListener;
            if (listener != null) {
                listener.onBookingClick(item, position);
            }
        }
    }

    public class PendingViewHolder extends BindableViewHolder implements BookingItem.BookingClickListener {

        public final ProfileHeaderBinding3 binding;

        public PendingViewHolder(ProfileHeaderBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            Booking itemModel = bookings.get(position);
            BookingItem item = new BookingItem(itemModel, position, this);
            binding.setViewModel(item);
            binding.executePendingBindings();
        }

        @Override
        public void onBookingClick(Booking item, int position) {
            BookingItem.BookingClickListener listener = clickListener;
            if (listener != null) {
                listener.onBookingClick(item, position);
            }
        }
    }

    public class EmptyViewHolder extends BindableViewHolder {

        public final LayoutProgressBinding binding;

        public EmptyViewHolder(LayoutProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // Progress rows carry no booking, so there is nothing to set and the position is
            // ignored.
            binding.executePendingBindings();
        }
    }
}
