/*
 * Declares the abstract binding for a trip row: it holds the title TextView and the TripItemModel
 * being shown, and leaves setTripItem to a subclass, which stores the item and schedules the
 * rebind that fills the title.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.booking.TripItemModel;

public abstract class AvailableTripBinding extends ViewDataBinding {


    @NonNull
    public final TextView titleView;

    public TripItemModel tripItem;

    public AvailableTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView titleView
    ) {


        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
    }


    public abstract void setTripItem(TripItemModel data);


    public static final int DEFAULT_INDEX = 0;


}
