/*
 * Shows a list of strings in a RecyclerView, with a text row for each non-null entry and a loading
 * row for each null entry. getItemViewType picks the type from the entry, and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder lets the holder read the entry at its position
 * from the shared items list. A click goes from the row's ListItem to its TextViewHolder and then
 * on to itemClickListener.
 */
package app.ui3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutProgressBinding;
import app.binding.SimpleItemBinding;
import app.ui.ItemBindingFactory;
import app.ui2.BindableViewHolder;
import com.selmeza.tazcara.R;

import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<BindableViewHolder> {

    private static final int PROGRESS_VIEW_TYPE = 2;
    private static final int ITEM_VIEW_TYPE = 1;
    public ListItem.OnItemClickListener itemClickListener;
    /**
     * Held by reference, not copied. After changing it the caller must notify the adapter, since
     * the count and view types are read from this list on each layout pass.
     */
    public List<String> items;

    public ItemListAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public BindableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than ITEM_VIEW_TYPE gets the loading layout.
        if (viewType == ITEM_VIEW_TYPE) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            SimpleItemBinding binding = (SimpleItemBinding) DataBindingUtil.inflate(inflater, R.layout.text_list_item, parent, false);
            return new TextViewHolder(binding);
        } else { // Show loading view
            LayoutProgressBinding bind = ItemBindingFactory.inflate(parent, parent, false);
            return new PlainViewHolder(bind);
        }
    }

    @Override
    public void onBindViewHolder(BindableViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        String item = items.get(position);

        if (item != null) {
            return ITEM_VIEW_TYPE;
        } else { // a null entry shows the loading view
            return PROGRESS_VIEW_TYPE;
        }
    }

    /**
     * An inner class, so it can read the adapter's items and itemClickListener directly.
     */
    public class TextViewHolder extends BindableViewHolder implements ListItem.OnItemClickListener {
        public final SimpleItemBinding binding;

        public TextViewHolder(SimpleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            String item = items.get(position);
            ListItem li = new ListItem(item, position, this);
            this.binding.setViewModel(li);
            binding.executePendingBindings();
        }

        @Override
        public void onItemClick(String el, int position) {
            // itemClickListener is read at click time, so it can be set or cleared after rows
            // exist; when none is set, the click is dropped.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(el, position);
            }
        }
    }

    public class PlainViewHolder extends BindableViewHolder {
        public final LayoutProgressBinding binding;

        public PlainViewHolder(LayoutProgressBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @Override
        public void bind(int position) {
            this.binding.executePendingBindings();

        }
    }
}
