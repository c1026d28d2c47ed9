/*
 * Shows a list of cards in a RecyclerView: each non-null card becomes a data-bound subscription
 * row and each null entry becomes a progress placeholder. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder hands the position to that
 * holder's bind. A subscription row wraps its card in a CardSelector whose select callback goes to
 * the holder, and the holder forwards it to the adapter's listener.
 */
package app.subscription;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Card;

import app.binding.AbstractTripHeaderBinding;
import app.binding.LayoutProgressBinding;
import app.ui.ItemBindingFactory;
import app.ui2.BindableViewHolder;

import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<BindableViewHolder> {


    /**
     * The list is held by reference, not copied, so the caller must notify the adapter after
     * changing it. It must not be null, because getItemCount reads its size.
     */
    public List<Card> cards;
    /**
     * The listener is read when a card is selected, so it can be set after binding. While it is
     * null, selections are dropped.
     */
    public CardSelector.OnCardSelectedListener listener;

    @Override
    public void onBindViewHolder(BindableViewHolder holder, final int position) {
        holder.bind(position);
    }

    public SubscriptionAdapter(List<Card> cards) {

        this.cards = cards;

    }


    @Override
    public BindableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindableViewHolder viewHolder;
        if (viewType == 1) {
            AbstractTripHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.subscription_list_item, parent, false);
            viewHolder = new SubscriptionHolder(binding);
        } else {
            LayoutProgressBinding binding = ItemBindingFactory.inflate(parent, parent, false);
            viewHolder = new PlaceholderHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null card yields type 2, which onCreateViewHolder turns into a placeholder row.
        if (cards.get(position) != null) return 1;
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

    public class SubscriptionHolder extends BindableViewHolder implements CardSelector.OnCardSelectedListener {
        public final AbstractTripHeaderBinding binding;

        public SubscriptionHolder(AbstractTripHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override

        public void bind(int position) {
            Card card = cards.get(position);
            // A new selector is built on every bind, so the position it reports matches the row's
            // current adapter position.
            CardSelector selector = new CardSelector(card, position, this);
            binding.setViewModel(selector);
            binding.executePendingBindings();
        }

        @Override
        public void onCardSelected(Card card, int position) {
            if (SubscriptionAdapter.this.listener != null)
                SubscriptionAdapter.this.listener.onCardSelected(card, position);
        }
    }


}
