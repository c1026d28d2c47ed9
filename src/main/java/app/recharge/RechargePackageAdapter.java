/*
 * Recycler adapter for the recharge package list. Each non-null entry becomes a radio-style
 * package row, and each null entry becomes a progress placeholder. Rows share the adapter's
 * selectedPackage field. Picking a row updates that field, which all bound rows observe, and then
 * notifies itemClickListener, which the presenter uses to copy the pick into its recharge request.
 */
package app.recharge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutProgressBinding;
import app.binding.RadioOptionBinding;
import app.ui.ItemBindingFactory;
import app.ui2.BindableViewHolder;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.RechargePackage;

import java.util.List;

public class RechargePackageAdapter extends RecyclerView.Adapter<BindableViewHolder> {
    /**
     * Shared selection for all rows. It holds one package or null, and the presenter seeds it with
     * the first loaded package.
     */
    public androidx.databinding.ObservableField<RechargePackage> selectedPackage = new androidx.databinding.ObservableField<>(null);
    public List<RechargePackage> packages;
    /**
     * Optional. When null, a pick only changes the shared selection.
     */
    public PackageItemViewModel.OnPackageSelectedListener itemClickListener;

    @Override
    public BindableViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The second argument is the view type returned by getItemViewType, not a row position.
        // Type 1 inflates a package row, and any other value inflates a placeholder.
        if (position == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            RadioOptionBinding binding = (RadioOptionBinding) DataBindingUtil.inflate(inflater, R.layout.card_recharge_item, parent, false);
            return new PackageViewHolder(binding);
        } else {
            LayoutProgressBinding progressCardBinding = ItemBindingFactory.inflate(parent, parent, false);
            return new PlaceholderViewHolder(progressCardBinding);
        }
    }

    @Override
    public void onBindViewHolder(BindableViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // 1: package item, 2: placeholder for a null entry
        return packages.get(position) != null ? 1 : 2;
    }

    /**
     * The list is held by reference, so getItemCount and getItemViewType read its current contents
     * on each call.
     */
    public RechargePackageAdapter(List<RechargePackage> packages) {
        this.packages = packages;
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    public class PackageViewHolder extends BindableViewHolder implements PackageItemViewModel.OnPackageSelectedListener {
        public final RadioOptionBinding binding;

        public PackageViewHolder(RadioOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // Each bind builds a fresh view model around the shared selection, so a recycled row
            // shows the selection state of its new package.
            RechargePackage rp = packages.get(position);
            PackageItemViewModel vm = new PackageItemViewModel(rp, position, this, selectedPackage);
            binding.setOption(vm);
            binding.setPosition(position);
            binding.executePendingBindings();
        }

        @Override
        public void onPackageSelected(RechargePackage rechargePackage, int position) {
            // Compares by reference. When the same package is picked again, the value is left as
            // it is.
            if (rechargePackage != selectedPackage.get()) {
                selectedPackage.set(rechargePackage);
                selectedPackage.notifyChange();
            }
            // This notification runs in both cases, so bound views refresh even when the same
            // package is picked again.
            selectedPackage.notifyChange();
            // The listener is told after the shared selection has changed, so it sees a consistent
            // state.
            if (itemClickListener != null) {
                itemClickListener.onPackageSelected(rechargePackage, position);
            }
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
            // Placeholders bind no data. This only flushes any pending layout bindings.
            binding.executePendingBindings();
        }
    }
}
