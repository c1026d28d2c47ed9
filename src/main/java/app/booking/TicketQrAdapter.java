/*
 * Lists a booking's tickets, each row showing a QR code built from the ticket id. Each row also
 * gets a TicketSelection that passes taps up to an optional outside listener. Null entries in
 * tickets become progress placeholder rows. RefundCallback edits the tickets list directly and
 * then sends the change notifications itself.
 */
package app.booking;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.Ticket;

import app.binding.LayoutProgressBinding;
import app.binding.ValueBinding;
import app.support.QrCodeHelper;
import app.ui.ItemBindingFactory;
import app.ui2.BindableViewHolder;

import java.util.List;

public class TicketQrAdapter extends RecyclerView.Adapter {

    /**
     * Read on every bind and count, so each change must be followed by the matching notify call.
     */
    public List<Ticket> tickets;
    /**
     * May stay null; taps are then ignored.
     */
    public TicketSelection.TicketSelectListener listener;


    public class TicketQrViewHolder extends BindableViewHolder implements TicketSelection.TicketSelectListener {

        public final ValueBinding binding;

        public TicketQrViewHolder(ValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            Ticket item = tickets.get(position);
            // The holder itself is the selection listener and forwards to the adapter's listener
            // field as it stands at tap time, so the listener may be set after rows are bound.
            TicketSelection ticketSelection = new TicketSelection(item, position, this);
            binding.setModel(ticketSelection);
            // The position is stored in the selection and passed as the binding value, and it
            // stays fixed until the row is bound again.
            binding.setValue(position);
            ImageView imageView = binding.leftIcon;
            // The id is turned into a string by concatenation and passed with 95 to QrCodeHelper,
            // which draws into the row's leftIcon; this runs again on every bind.
            QrCodeHelper.showQrCode("" + tickets.get(position).getId(), imageView, 95);
            binding.executePendingBindings();
        }

        @Override
        public void onTicketSelected(Ticket ticket, int position) {
            if (listener != null) {
                listener.onTicketSelected(ticket, position);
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


    public TicketQrAdapter(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    @Override
    public int getItemViewType(int position) {
        // Same scheme as CheckableAdapter: 1 for a ticket, 2 for a null placeholder.
        return tickets.get(position) != null ? 1 : 2;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ValueBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ticket_qr_item,
                    parent, false);
            return new TicketQrViewHolder(binding);
        } else {
            LayoutProgressBinding binding = ItemBindingFactory.inflate(parent, parent, false);
            return new PlaceholderViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindableViewHolder viewHolder = (BindableViewHolder) holder;
        // Unlike in CheckableAdapter, holders stay recyclable, so bind must reset everything a
        // reused row shows.
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

}
