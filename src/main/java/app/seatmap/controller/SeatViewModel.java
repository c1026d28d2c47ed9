package app.seatmap.controller;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BusUnit;

import app.support.DateUtils;

import java.util.Locale;

/**
 * One cell of the seat chart: the unit's picture, its seat number, and for a seat another user
 * holds, the time left on that hold.
 */
public class SeatViewModel {

    /**
     * The cell's way back to the adapter that made it.
     */
    public interface SeatCallback {
    }

    public final BusUnit unit;
    public final int position;
    public final SeatCallback callback;
    public final ObservableInt icon = new ObservableInt(0);
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableFloat subtitleSize = new ObservableFloat(12f);
    public final ObservableField<String> price = new ObservableField<>("");

    public SeatViewModel(BusUnit unit, int position, int pendingSeconds, SeatCallback callback) {
        this.unit = unit;
        this.position = position;
        this.callback = callback;
        icon.set(iconOf(unit.getType()));
        Integer seatNo = unit.getSeatNo();
        if (seatNo != null && seatNo > 0) {
            subtitle.set(String.valueOf(seatNo));
        }
        if (BusUnit.UnitType.pending_seat.equals(unit.getType())) {
            long left = Math.max(0, pendingSeconds - (DateUtils.currentTimeMillis() - unit.getCreatedAt()) / 1000);
            price.set(String.format(Locale.ENGLISH, "%02d:%02d", left / 60, left % 60));
        }
    }

    /**
     * A tapped seat shows the picture of the state it is switching to: selected for a free seat,
     * free for a selected one.
     */
    public void onSelect() {
        icon.set(iconOf(BusUnit.UnitType.selected_seat.equals(unit.getType())
                ? BusUnit.UnitType.available_seat : BusUnit.UnitType.selected_seat));
    }

    public static int iconOf(BusUnit.UnitType type) {
        if (type == null) {
            return 0;
        }
        switch (type) {
            case available_seat:
                return R.drawable.round_solid_unselected_seat;
            case selected_seat:
                return R.drawable.round_solid_selected_seat;
            case booked_seat:
            case pending_seat:
                return R.drawable.ic_ticket_seat;
            case driver:
                return R.drawable.ic_type_bus;
            case wc:
                return R.drawable.ic_fac_3_wc;
            default:
                return 0;
        }
    }
}
