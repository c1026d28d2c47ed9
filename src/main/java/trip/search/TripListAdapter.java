/*
 * Backs the trip results list, where each non-null trip becomes a data-bound row and a null entry
 * becomes a progress placeholder row. Each bind of a trip row builds a new TripBoardingHolder.
 * Boarding picks then go from the row's station list through that holder to TripViewHolder, and on
 * to the adapter's TripItemListener with the row position. The adapter keeps the list it was given
 * by reference and reads it on every call.
 */
package trip.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutProgressBinding;
import app.binding.ProfileBaseBinding;
import app.ui.ItemBindingFactory;
import app.ui2.BindableViewHolder;
import util.DensityUtils;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Trip;

import java.util.List;

public class TripListAdapter extends RecyclerView.Adapter {

    public TripItemListener listener;

    public List<Trip> trips;

    @Override
    public int getItemViewType(int position) {
        // A null slot in trips marks the loading row; for example [tripA, tripB, null] gives two
        // trip rows and a progress row at position 2.
        return trips.get(position) != null ? ITEM_VIEW : LOADER_VIEW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BindableViewHolder) holder).bind(position);
    }

    public interface TripItemListener {

        void onBoardingChanged(Trip.Boarding boarding, int position);
    }


    public TripListAdapter(List<Trip> trips){
        this.trips = trips;

    }

    @Override
    public int getItemCount() {
        return trips.size();
    }


    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    static final int ITEM_VIEW = 1;
    static final int LOADER_VIEW = 2;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindableViewHolder holder;
        // Any type other than ITEM_VIEW gets the progress layout.
        if(viewType==ITEM_VIEW) {
            ProfileBaseBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.trip_list_item, parent, false);
            holder = new TripViewHolder(binding);
        }
        else{
            LayoutProgressBinding binding = ItemBindingFactory.inflate(parent, parent, false);
            holder = new PlaceholderViewHolder(binding);
        }
        return  holder;
    }

    public class TripViewHolder extends BindableViewHolder implements TripBoardingHolder.BoardingSelectionListener {

        public final ProfileBaseBinding binding;
        /** The adapter of this row, so the row's bindings can reach its listener. */
        public final TripListAdapter adapter = TripListAdapter.this;

        public TripViewHolder(ProfileBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Called by this row's TripBoardingHolder with the row index; the pick is dropped when the
         * adapter has no listener.
         */
        @Override
        public void onBoardingSelected(Trip.Boarding boarding, int position) {
            if (TripListAdapter.this.listener != null) {
                TripListAdapter.this.listener.onBoardingChanged(boarding, position);
            }
        }

        @Override
        public void bind(int position) {
            Trip trip = trips.get(position);

            // The new holder sets the first boarding station as the trip's from-boarding, and the
            // date text below reads that from-boarding, so this must run before it.
            TripBoardingHolder holder = new TripBoardingHolder(trip, position, this);
            binding.setViewModel(holder);
            String date;
            // The label is the today or tomorrow string when the departure falls on those days,
            // else the day-month-year text.
            if (trip.getFromBoarding().getTimeModel().isToday()) {
                date = binding.getRoot().getContext().getString(R.string.today);
            } else if (trip.getFromBoarding().getTimeModel().isTomorrow()) {
                date = binding.getRoot().getContext().getString(R.string.tomorrow);
            } else {
                date = trip.getFromBoarding().getTimeModel().getDayMonthYear();
            }
            binding.setName(date);
            LinearLayout ln = binding.mContainerLl;
            List<Trip.Facility> facilities = trip.getFacilities();
            // Rows are recycled, so icons left from an earlier trip are removed before this trip's
            // icons are added.
            ln.removeAllViews();
            if (facilities != null) {
                for (int i = 0; i < facilities.size(); i++) {
                    ImageView img = new ImageView(binding.mContainerLl.getContext());
                    // Facility ids count from 1 into facilitiesIconSets: id 1 uses index 0 and id
                    // 3 uses index 2, while ids past the array's end get no icon.
                    int iconIndex = facilities.get(i).getId() - 1;
                    if (iconIndex < Trip.Facility.facilitiesIconSets.length) {
                        img.setImageResource(Trip.Facility.facilitiesIconSets[iconIndex]);
                        img.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        ((LinearLayout.LayoutParams) img.getLayoutParams()).leftMargin = DensityUtils.dpToPx(5.0F);
                        ln.addView(img);
                    }
                }
            }

            // Applies the new view model and name at once, so a recycled row does not show the
            // previous trip's data until the next frame.
            binding.executePendingBindings();
        }

    }

    public class PlaceholderViewHolder extends BindableViewHolder {

        public final LayoutProgressBinding binding;

        public PlaceholderViewHolder(LayoutProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            binding.executePendingBindings();
        }
    }

}
