/*
 * RecyclerView adapter for the bookings list. It picks a row layout for each entry from the
 * booking's state and route, and each view-holder type binds its row from the shared list by
 * position. getItemViewType and onCreateViewHolder must agree on the type codes: 1 is pending, 3
 * is booked with a route, 4 is booked without a route, and any other code gets a progress row.
 * Pending and confirmed rows forward clicks to the adapter's listener, and pending rows also run a
 * countdown timer per holder.
 */
package app.bookings;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.BindableViewHolder;
import app.binding.LayoutProgressBinding;
import app.binding.ProfileBinding;
import app.binding.ProfileHeaderBinding2;
import app.binding.ProfileHeaderBinding3;
import util.DensityUtils;
import app.ui.ItemBindingFactory;
import app.support.DateUtils;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.Booking;

import java.util.Calendar;
import java.util.List;

public class BookingsAdapter extends RecyclerView.Adapter {
    /**
     * Backing list that every holder's bind reads by position. Null entries are allowed and are
     * shown as progress rows.
     */
    public List<Booking> bookings;
    /**
     * Receives row clicks from pending and confirmed holders. It may stay null, and those clicks
     * are then dropped.
     */
    public BookingItem.BookingClickListener listener;

    public BookingsAdapter(List<Booking> bookings) {
        Booking.BookingState.offline.toString();
        this.bookings = bookings;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder made by onCreateViewHolder extends BindableViewHolder, so this cast holds,
        // and each holder type binds its own row.
        BindableViewHolder holder1 = (BindableViewHolder) holder;
        holder1.bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // The type codes come from getItemViewType. Each layout's generated binding is cast to the
        // class its holder expects, so a layout and its cast must change together.
        if (viewType == 1) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bookings_item_pending, parent, false);
            return new PendingViewHolder((ProfileHeaderBinding3) binding);
        } else if (viewType == 3) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bookings_item_confirmed, parent, false);
            return new ConfirmedViewHolder((ProfileHeaderBinding2) binding);
        } else if (viewType == 4) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bookings_item_station, parent, false);
            return new StationViewHolder((ProfileBinding) binding);
        } else {
            // Code 2 (a null entry) and code -1 (a state that is neither pending nor booked) both
            // land here and get the progress layout.
            binding = ItemBindingFactory.inflate(parent, parent, false);
            return new EmptyViewHolder((LayoutProgressBinding) binding);
        }
    }

    @Override
    public int getItemCount() {
        return bookings.size();
    }

    /**
     * For example, a booked entry whose route is "" gets 4, the same as one with a null route. A
     * booked entry with a non-empty route gets 3. A null entry gets 2 without its state being
     * read.
     */
    public int getItemViewType(int position) {
        if (bookings.get(position) != null) {
            if (bookings.get(position).getState().equals(Booking.BookingState.pending)) {
                return 1;
            } else if (bookings.get(position).getState().equals(Booking.BookingState.booked) && bookings.get(position).getDetails().getRoute() != null && !bookings.get(position).getDetails().getRoute().isEmpty()) {
                return 3;
            } else if (bookings.get(position).getState().equals(Booking.BookingState.booked) && (bookings.get(position).getDetails().getRoute() == null || bookings.get(position).getDetails().getRoute().isEmpty())) {
                return 4;
            } else {
                return -1;
            }
        } else {
            return 2;
        }
    }

    /**
     * Row for booked bookings that have no route. It binds the item to the profile variable and
     * lists facility icons in detailsLayout.
     */
    public class StationViewHolder extends BindableViewHolder implements BookingItem.BookingClickListener {
        public final ProfileBinding binding;

        public StationViewHolder(@NonNull ProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            Booking booking = bookings.get(position);
            // The holder itself serves as the item's click listener.
            BookingItem item = new BookingItem(booking, position, this);
            binding.setProfile(item);

            LinearLayout layout = binding.detailsLayout;
            List<Trip.Facility> facilities = booking.getFacilities();
            // A null facility list leaves the layout as it is. Otherwise the icons left from a
            // recycled row are removed before the new ones are added.
            if (facilities != null) {
                layout.removeAllViews();
                for (int i = 0; i < facilities.size(); i++) {
                    ImageView facilityImageView = new ImageView(binding.detailsLayout.getContext());

                    // Facility ids start at 1 in the icon table, so id 3 shows
                    // facilitiesIconSets[2]. Ids past the end of the table add no icon.
                    int index = facilities.get(i).getId() - 1;
                    if (index < Trip.Facility.facilitiesIconSets.length) {
                        facilityImageView.setImageResource(Trip.Facility.facilitiesIconSets[index]);
                        // Each icon is sized to its content and gets a left margin of
                        // DensityUtils.dpToPx(5.0F).
                        facilityImageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ((LinearLayout.LayoutParams) facilityImageView.getLayoutParams()).leftMargin = DensityUtils.dpToPx(5.0F);

                        layout.addView(facilityImageView);
                    }
                }
            }

            // Applies the new item now instead of on the next frame, so a recycled row does not
            // show the previous booking.
            binding.executePendingBindings();

        }

        @Override
        public void onBookingClick(Booking booking, int position) {
        }
    }

    /**
     * Row for pending bookings. Besides binding the item, it drives a countdown into the item's
     * text and forwards clicks.
     */
    public class PendingViewHolder extends BindableViewHolder implements BookingItem.BookingClickListener {
        public final ProfileHeaderBinding3 binding;
        /**
         * Countdown started by the latest bind, or null if no bind has found time left yet. A
         * recycled holder reuses this field across rows.
         */
        public CountDownTimer timer;

        public PendingViewHolder(@NonNull ProfileHeaderBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            Booking booking = bookings.get(position);
            BookingItem item = new BookingItem(booking, position, this);

            binding.setViewModel(item);
            binding.executePendingBindings();

            // time left until two hours after the booking was created
            long diff = DateUtils.addHours(DateUtils.parseDateTime(item.booking.getCreatedAt()), 2) - Calendar.getInstance().getTimeInMillis();
            // Example: created 10:00 and now 11:30 gives a diff of 1,800,000 ms, so ticks start
            // near 0:30:00. Once the window has passed, no timer starts and countdownText stays
            // unset. Each bind starts its own timer on that bind's item, and stops the row's last one.
            if (timer != null) {
                timer.cancel();
            }
            if (diff > 0) {
                // start() returns the timer itself, so the field holds the running instance.
                timer = new BookingCountdownTimer(item, diff, 1000).start();
            }
        }

        @Override
        public void onBookingClick(Booking booking, int p) {
            // Forwards only when the adapter has a listener. The view model sets itself as that
            // listener.
            if (listener != null) {
                listener.onBookingClick(booking, p);
            }
        }
    }

    /**
     * Row for booked bookings that have a route. It adds a date title and facility icons in
     * infoLayout.
     */
    public class ConfirmedViewHolder extends BindableViewHolder implements BookingItem.BookingClickListener {
        public final ProfileHeaderBinding2 binding;

        public ConfirmedViewHolder(@NonNull ProfileHeaderBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            Booking booking = bookings.get(position);
            BookingItem item = new BookingItem(booking, position, this);
            binding.setProfile(item);
            // The title is the today string when boarding is today and the tomorrow string when it
            // is tomorrow. Any other day shows the boarding date from getDayMonthYear.
            binding.setTitle(booking.getFromBoarding().getTimeModel().isToday() ?
                    binding.getRoot().getContext().getString(R.string.today) :
                    (booking.getFromBoarding().getTimeModel().isTomorrow() ? binding.getRoot().getContext().getString(R.string.tomorrow) : booking.getFromBoarding().getTimeModel().getDayMonthYear()));

            LinearLayout layout = binding.infoLayout;
            List<Trip.Facility> facilities = booking.getFacilities();
            if (facilities != null) {
                layout.removeAllViews();
                for (int i = 0; i < facilities.size(); i++) {
                    ImageView facilityImageView = new ImageView(binding.infoLayout.getContext());

                    // Same icon rule as station rows: the id minus one indexes the icon table, and
                    // ids past its end are skipped.
                    int index = facilities.get(i).getId() - 1;
                    if (index < Trip.Facility.facilitiesIconSets.length) {
                        facilityImageView.setImageResource(Trip.Facility.facilitiesIconSets[index]);
                        facilityImageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ((LinearLayout.LayoutParams) facilityImageView.getLayoutParams()).leftMargin = DensityUtils.dpToPx(5.0F);

                        layout.addView(facilityImageView);
                    }
                }
            }

            binding.executePendingBindings();
        }

        @Override
        public void onBookingClick(Booking booking, int p) {
            // Same forwarding as pending rows, and dropped when no listener is set.
            if (listener != null) {
                listener.onBookingClick(booking, p);
            }
        }
    }

    /**
     * Progress row for null entries and unhandled states. It binds no data and only flushes
     * pending bindings.
     */
    public class EmptyViewHolder extends BindableViewHolder {
        public final LayoutProgressBinding binding;

        public EmptyViewHolder(@NonNull LayoutProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            binding.executePendingBindings();
        }
    }
}
