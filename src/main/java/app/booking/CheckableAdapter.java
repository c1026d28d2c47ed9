/*
 * Shows a list of Checkable items with a cap on how many can be checked at once. Each row gets a
 * CheckableSelection that reports taps back to its view holder. The holder toggles the item in the
 * shared items list only when the cap allows, and the item's notifyChange refreshes its row. Null
 * entries in the list are shown as a progress placeholder row instead of a checkbox row.
 */
package app.booking;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.Checkable;

import app.binding.CheckItemBinding;
import app.binding.LayoutProgressBinding;
import app.support.ItemPredicate;
import app.ui.CheckableSelection;
import app.ui.ItemBindingFactory;
import app.ui2.BindableViewHolder;

import java.util.List;
import java.util.stream.Collectors;

public class CheckableAdapter<T extends BaseModel> extends RecyclerView.Adapter {

    /**
     * Shared by all view holders; null entries are allowed, become placeholder rows and still
     * count toward getItemCount.
     */
    public List<Checkable<T>> items;
    /**
     * Upper bound on checked items; with 0, no unchecked item can ever be checked.
     */
    public int maxSelectable;

    public class CheckableViewHolder extends BindableViewHolder implements CheckableSelection.SelectionListener {

        public final CheckItemBinding binding;

        public CheckableViewHolder(CheckItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            Checkable<T> item = items.get(position);
            // A fresh selection object is made on each bind and carries the current position, so a
            // tap reports the position the row was last bound to.
            CheckableSelection<T> menuItem = new CheckableSelection<>(item, position, this);
            binding.setViewModel(menuItem);
            binding.executePendingBindings();
        }

        @Override
        public void onItemChecked(final Checkable item, int position) {
            // Collects the items ItemPredicate.CHECKED accepts. contains uses equals, so the
            // tapped item must compare equal to its list entry to count as already checked.
            List<Checkable<T>> selected = items.stream().parallel().filter(ItemPredicate.CHECKED::test).collect(Collectors.toList());
            // An already checked item may always be unchecked, while a new check needs room under
            // the cap: with maxSelectable 2 and two items checked, tapping a third does nothing,
            // but tapping a checked one unchecks it.
            if (selected.size() < maxSelectable || selected.contains(item)) {
                items.get(position).setChecked(!items.get(position).isChecked());
                items.get(position).notifyChange();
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
            binding.executePendingBindings();
        }
    }

    public CheckableAdapter(List<Checkable<T>> items, int maxSelectable) {
        this.items = items;
        this.maxSelectable = maxSelectable;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a real item and type 2 a null placeholder; onCreateViewHolder relies on these
        // exact values.
        return items.get(position) != null ? 1 : 2;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            CheckItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.checkable_list_item,
                    parent, false);
            return new CheckableViewHolder(binding);
        } else {
            LayoutProgressBinding binding = ItemBindingFactory.inflate(parent, parent, false);
            return new PlaceholderViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindableViewHolder viewHolder = (BindableViewHolder) holder;
        // Holders are marked not recyclable before binding, so the RecyclerView does not reuse
        // them for other positions.
        viewHolder.setIsRecyclable(false);
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
