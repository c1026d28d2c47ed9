/*
 * Shows a list of companies in a RecyclerView: each non-null entry becomes a data-bound company
 * row and each null entry becomes a progress placeholder. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder hands the position to that
 * holder's bind. A company row wraps its entry in a CompanyItem whose select callback goes to the
 * holder, and the holder forwards it to the adapter's listener.
 */
package app.subscription;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Trip;

import app.binding.LayoutProgressBinding;
import app.binding.ToolbarBinding;
import app.ui.ItemBindingFactory;
import app.ui2.BindableViewHolder;

import java.util.List;

public class CompanyAdapter extends RecyclerView.Adapter<BindableViewHolder> {


    /**
     * The list is held by reference, not copied, so the caller must notify the adapter after
     * changing it. It must not be null, because getItemCount reads its size.
     */
    public List<Trip.Company> companies;
    /**
     * The listener is read when a row is selected, so it can be set or replaced after rows are
     * bound. While it is null, selections are ignored.
     */
    public CompanyItem.CompanySelectListener listener;

    @Override
    public void onBindViewHolder(BindableViewHolder holder, final int position) {
        holder.bind(position);
    }

    public CompanyAdapter(List<Trip.Company> companies) {

        this.companies = companies;

    }


    @Override
    public BindableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindableViewHolder viewHolder;
        // Type 1 is returned only for non-null companies. Any other type gets the placeholder.
        if (viewType == 1) {
            ToolbarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.company_list_item, parent, false);
            viewHolder = new CompanyHolder(binding);
        } else {
            LayoutProgressBinding binding = ItemBindingFactory.inflate(parent, parent, false);
            viewHolder = new PlaceholderHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [a, null] gives type 1 and then type 2.
        if (companies.get(position) != null) return 1;
        else
            return 2;
    }

    public class PlaceholderHolder extends BindableViewHolder {
        public final LayoutProgressBinding binding;

        public PlaceholderHolder(LayoutProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            binding.executePendingBindings();
        }
    }

    public class CompanyHolder extends BindableViewHolder implements CompanyItem.CompanySelectListener {
        public final ToolbarBinding binding;

        public CompanyHolder(ToolbarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            Trip.Company company = companies.get(position);
            // A new model is built on every bind, so the stored position matches the row's current
            // adapter position.
            CompanyItem item = new CompanyItem(company, position, this);
            binding.setModel(item);
            binding.executePendingBindings();
        }

        @Override
        public void onCompanySelected(Trip.Company company, int position) {
            if (CompanyAdapter.this.listener != null)
                CompanyAdapter.this.listener.onCompanySelected(company, position);
        }
    }
}
