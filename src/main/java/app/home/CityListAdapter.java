/*
 * Shows a searchable list of cities in a RecyclerView. Non-null entries are drawn as selectable
 * city rows and null entries as progress rows. A row selection travels from the bound
 * CitySelection through CityHolder to the adapter's listener. Filtering takes a snapshot of the
 * full list once, then replaces the displayed list with the matches, so getItemCount and bind
 * always read the list published last.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutProgressBinding;
import app.binding.TextBinding;
import app.callback.CitySelectionListener;
import app.ui.ItemBindingFactory;
import app.ui2.BindableViewHolder;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.City;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
	/**
	 * The displayed list, replaced by the filter result on every publish.
	 */
	public List<City> cities;
	/**
	 * Receives row selections; while null, selections are dropped.
	 */
	public CitySelectionListener listener;
	/**
	 * Snapshot of the full list taken on the first filter run and null before it; every later
	 * filter searches this snapshot, not the displayed list.
	 */
	public ArrayList<City> unfilteredCities;

	public CityListAdapter(List<City> cities) {
		this.cities = cities;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		BindableViewHolder holder;
		// getItemViewType returns 1 for a non-null city; any other type gets the progress layout.
		if (viewType == 1) {
			TextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.city_list_item, parent, false);
			holder = new CityHolder(binding);
		} else {
			LayoutProgressBinding binding = ItemBindingFactory.inflate(parent, parent, false);
			holder = new HeaderHolder(binding);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((BindableViewHolder) holder).bind(position);
	}


	@Override
	public int getItemCount() {
		return cities.size();
	}

	@Override
	public Filter getFilter() {
		return new CityFilter(this);
	}

	public class HeaderHolder extends BindableViewHolder {
		public final LayoutProgressBinding binding;

		public HeaderHolder(LayoutProgressBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		@Override
		public void bind(int position) {
			binding.executePendingBindings();
		}
	}

	public class CityHolder extends BindableViewHolder implements CitySelectionListener {
		public final TextBinding binding;

		public CityHolder(TextBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		@Override
		public void bind(int position) {
			// The position indexes the displayed list, so it follows the latest filter result.
			City city = cities.get(position);

			// The holder passes itself as the listener, so a selection made in the row reaches
			// onCitySelected below.
			CitySelection model = new CitySelection(city, position, this);
			binding.setViewModel(model);
			binding.executePendingBindings();
		}

		@Override
		public void onCitySelected(City city, int position) {
			if (listener != null) {
				listener.onCitySelected(city, position);
			}
		}
	}

	@Override
	public int getItemViewType(int position) {
		return cities.get(position) != null ? 1 : 2;
	}

	public class CityFilter extends Filter {
		public final CityListAdapter adapter;

		public CityFilter(CityListAdapter adapter) {
			super();
			this.adapter = adapter;
		}

		@Override
		public FilterResults performFiltering(CharSequence filterPattern) {
			FilterResults results = new FilterResults();
			ArrayList<City> filtered = new ArrayList<>();
			// Keep a copy of the full list the first time the filter runs
			if (adapter.unfilteredCities == null) {
				adapter.unfilteredCities = new ArrayList<>(adapter.cities);
			}
			if (filterPattern == null || filterPattern.length() == 0) {

				// A null or empty pattern returns the whole snapshot, null entries included, so
				// clearing the search shows every city again.
				results.count = adapter.unfilteredCities.size();
				results.values = adapter.unfilteredCities;
			} else {
				// The pattern and each name are both lowercased before the substring test, so "RO"
				// becomes "ro" and matches both "Cairo" and "Rome".
				filterPattern = filterPattern.toString().toLowerCase();

				for (int i = 0; i < adapter.unfilteredCities.size(); i++) {

					if (adapter.unfilteredCities.get(i) != null && adapter.unfilteredCities.get(i).getName().toLowerCase().contains(filterPattern
																								 .toString())) {
						filtered.add(adapter.unfilteredCities.get(i));
					}
				}
				results.count = filtered.size();
				results.values = filtered;
			}
			return results;
		}

		@Override
		public void publishResults(CharSequence contraint, FilterResults results) {
			// Filter runs performFiltering on a worker thread and this method on the UI thread;
			// here the displayed list is swapped and the whole list is redrawn.
			adapter.cities = (List<City>) results.values;
			adapter.notifyDataSetChanged();
		}
	}
}
