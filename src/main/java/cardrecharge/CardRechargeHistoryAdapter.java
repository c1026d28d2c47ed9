/*
 * Shows card recharge history rows in a RecyclerView and renders null list entries as progress
 * rows. getItemViewType returns 1 for a real entry and 2 for null. onCreateViewHolder inflates the
 * matching binding and holder, and onBindViewHolder hands the position to that holder's bind. The
 * history holder reads its entry from the shared items list at bind time, so the entry must still
 * be at that position.
 */
package cardrecharge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailHeaderBinding;
import app.binding.LayoutProgressBinding;
import app.ui.ItemBindingFactory;
import app.ui2.BindableViewHolder;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.CardRechargeHistory;

import java.util.List;

public class CardRechargeHistoryAdapter extends RecyclerView.Adapter {

    /**
     * This is the list instance passed to the constructor, not a copy, so changes the caller makes
     * to it are what the adapter reads.
     */
    public List<CardRechargeHistory> items;

    public class HistoryViewHolder extends BindableViewHolder implements CardRechargeItem.ItemListener {

        public final DetailHeaderBinding binding;

        public HistoryViewHolder(@NonNull DetailHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            CardRechargeHistory history = items.get(position);
            // Each bind builds a fresh item wrapper, which picks the row's payment icon, and
            // passes this holder as its listener.
            CardRechargeItem item = new CardRechargeItem(history, position, this);
            binding.setData(item);
            binding.setPosition(position);
            // executePendingBindings applies the new values at once, so a recycled row is laid out
            // with this entry's data.
            binding.executePendingBindings();
        }
    }

    public class ProgressViewHolder extends BindableViewHolder {

        public final LayoutProgressBinding binding;

        public ProgressViewHolder(@NonNull LayoutProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            binding.executePendingBindings();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BindableViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // null entries are shown as a progress row
    @Override
    public int getItemViewType(int position) {
        return items.get(position) != null ? 1 : 2;
    }

    public CardRechargeHistoryAdapter(List<CardRechargeHistory> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than 1 gets the progress layout, so only non-null entries get a history
        // row.
        if (viewType == 1) {
            DetailHeaderBinding headerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.card_recharge_history_item,
                    parent, false);
            holder = new HistoryViewHolder(headerBinding);
        } else {
            LayoutProgressBinding progressBinding = ItemBindingFactory.inflate(parent, parent, false);
            holder = new ProgressViewHolder(progressBinding);
        }
        return holder;
    }
}
