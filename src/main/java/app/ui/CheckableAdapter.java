/*
 * RecyclerView adapter over a list of Checkable items, where a null entry is drawn as a progress
 * row. getItemViewType maps each entry to view type 1 or 2. onCreateViewHolder inflates the check
 * layout or the progress layout for that type, and onBindViewHolder hands the position to the
 * holder's bind. Each check row gets a fresh CheckableSelection whose listener is its holder, so a
 * tap comes back as onItemChecked and toggles that entry in the shared list.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.Checkable;

import app.ui2.BindableViewHolder;

import app.binding.CheckItemBinding;
import app.binding.LayoutProgressBinding;

import java.util.List;

public class CheckableAdapter<T extends BaseModel> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This list belongs to the caller and is changed in place: ViewBindings.bindCheckableList
     * clears and refills it, so it must be a mutable list.
     */
    public List<Checkable<T>> items;
    public AdapterListener listener;


    public CheckableAdapter(List<Checkable<T>> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Non-null entries get type 1 (check row) and null entries get type 2 (progress row);
        // onCreateViewHolder tests for exactly 1.
        if (items.get(position) != null){
            return 1;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1){
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            CheckItemBinding checkItemBinding = (CheckItemBinding) DataBindingUtil.inflate(inflater, R.layout.checkable_list_item, parent, false);
            return new CheckableItemViewHolder(checkItemBinding);
        }

        // Every type other than 1 gets the progress layout. parent supplies both the inflater's
        // context and the container, and attachToRoot is false because RecyclerView attaches rows
        // itself.
        LayoutProgressBinding itemBinding = ItemBindingFactory.inflate(parent,parent,false);

        return new ListItemViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder classes created above extend BindableViewHolder, so this cast holds for
        // every view type the adapter produces.
        BindableViewHolder bindableViewHolder = (BindableViewHolder) holder;
        // RecyclerView will not put this holder back in its pool for reuse at another position.
        bindableViewHolder.setIsRecyclable(false);
        bindableViewHolder.bind(position);
    }

    public interface AdapterListener {

    }

    public class CheckableItemViewHolder extends BindableViewHolder implements CheckableSelection.SelectionListener{

        public final CheckItemBinding binding;

        public CheckableItemViewHolder(CheckItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            Checkable<T> object = items.get(position);
            // A new selection is built on each bind with the current position and this holder as
            // its listener, so a later tap reports that same position back.
            CheckableSelection<T> selection = new CheckableSelection<>(object, position, this);
            binding.setViewModel(selection);
            // Applies the new view model at once rather than on the next frame, so the row shows
            // the current item when it is laid out.
            binding.executePendingBindings();
        }

        @Override
        public void onItemChecked(Checkable<?> checkable, int position) {
            // Toggles the entry found by position in items and ignores the checkable argument;
            // checked true becomes false, and false becomes true.
            items.get(position).setChecked(!items.get(position).isChecked());
            // Only the item itself is notified; the adapter gets no change call, so no row is
            // rebound.
            items.get(position).notifyChange();
            if (listener != null){

            }
        }
    }

    public class ListItemViewHolder extends BindableViewHolder{

        public final LayoutProgressBinding binding;

        public ListItemViewHolder(LayoutProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The progress row has no per-position data; it only flushes pending bindings.
            binding.executePendingBindings();

        }
    }
}
