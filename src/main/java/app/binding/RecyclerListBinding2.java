/*
 * Abstract binding for a screen with a container, an action button and a RecyclerView, plus a
 * BookingActivity2 model that a subclass sets through setModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingActivity2;

public abstract class RecyclerListBinding2 extends ViewDataBinding {


    @NonNull
    public final LinearLayout container;


    @NonNull
    public final AppCompatButton actionButton;


    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Public and left null by the constructor until a model is set.
     */
    public BookingActivity2 model;


    /**
     * The titleTv argument is accepted but not stored; the other three views become fields.
     */
    public RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout container, TextView titleTv, AppCompatButton actionButton,
                                RecyclerView recyclerView

    ) {


        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }


    public abstract void setModel(BookingActivity2 data);

}
