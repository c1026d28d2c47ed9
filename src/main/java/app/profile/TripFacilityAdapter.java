/*
 * Inflates one facilities_item row per facility and binds it through ItemIconBinding. Each row
 * gets a DataModel around its facility plus an icon index derived from the facility id. The view
 * holder reads items from the adapter at bind time, so a replaced list shows on the next bind.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Trip;

import app.binding.ItemIconBinding;
import app.model.DataModel;
import app.ui2.BindableViewHolder;

import java.util.List;

/**
 * A trip's facilities, each with its icon and name.
 */
public class TripFacilityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Trip.Facility> items;

    public TripFacilityAdapter(List<Trip.Facility> items) {
        this.items = items;
    }

    public class FacilityViewHolder extends BindableViewHolder {
        public final ItemIconBinding binding;

        public FacilityViewHolder(ItemIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // As a worked example of the index set below, a facility with id 4 binds index 3.
            Trip.Facility facility = items.get(position);
            // The binding picks the icon from Trip.Facility.facilitiesIconSets by this index;
            // facility ids start at 1, as in the results list.
            binding.setPosition(facility.getId() - 1);
            binding.setDataModel(new DataModel(facility));
            // executePendingBindings applies the values now rather than on the next frame, so a
            // recycled row never shows the previous facility.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemIconBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.facilities_item, parent, false);
        return new FacilityViewHolder(binding);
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
