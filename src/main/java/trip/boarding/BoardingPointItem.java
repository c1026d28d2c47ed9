package trip.boarding;

import androidx.databinding.ObservableInt;

import com.selmeza.tazcara.model.Trip;

/**
 * One stop of a trip's route: the station, its row position, the dot drawn for it and where it
 * stands on the route (flags: FIRST, MIDDLE or LAST; the row after the last stop has no divider).
 */
public class BoardingPointItem {

    public static final int FIRST = 1, MIDDLE = 2, LAST = 4;

    public interface BoardingPointListener {
        void onRowClick(Trip.Boarding boarding, int position);

        void onPinClick(Trip.Boarding boarding, int position);
    }

    public final Trip.Boarding boarding;
    public final int position;
    public final BoardingPointListener listener;
    public final ObservableInt icon;
    public final int flags;

    public BoardingPointItem(Trip.Boarding boarding, int position, int flags, int icon, BoardingPointListener listener) {
        this.boarding = boarding;
        this.position = position;
        this.flags = flags;
        this.icon = new ObservableInt(icon);
        this.listener = listener;
    }
}
