package app.seatmap.controller;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BusUnit;

import app.binding.TripSummaryBinding2;
import app.ui2.BindableViewHolder;

import java.util.List;

/**
 * The seat chart grid: one cell per bus unit (seat, driver, door, WC or space). A tap on a cell is
 * handled by the cell's binding, which reaches this adapter through ItemCallback and the view
 * model through listener.
 */
public class SeatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The screen's view model, which keeps the booking the taps change.
     */
    public interface SeatListener {
    }

    /**
     * The cell's way back to its adapter.
     */
    public static class ItemCallback implements SeatViewModel.SeatCallback {
        public final SeatAdapter this$0;

        public ItemCallback(SeatAdapter adapter) {
            this.this$0 = adapter;
        }
    }

    public List<BusUnit> units;
    public SeatListener listener;
    /** How long another user's pending seat stays held, from the trip's company. */
    public int pendingSeconds;
    /** Set when the booking holds the most seats one request may take; further taps are refused. */
    public boolean seatLimitReached;

    public SeatAdapter(List<BusUnit> units) {
        this.units = units;
    }

    public class SeatViewHolder extends BindableViewHolder {
        public final TripSummaryBinding2 binding;

        public SeatViewHolder(TripSummaryBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            binding.setModel(new SeatViewModel(units.get(position), position, pendingSeconds, new ItemCallback(SeatAdapter.this)));
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TripSummaryBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chart_unit_grid_item, parent, false);
        return new SeatViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BindableViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return units.size();
    }
}
