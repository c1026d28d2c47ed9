/*
 * Declares the views of a row with a left icon, a title and a subtitle. It also declares the
 * TicketSelection model and Integer value that subclasses bind through setModel and setValue.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.TicketSelection;

public abstract class ValueBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block, so it is not a compile-time constant and can't serve as a
     * switch case label.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public TicketSelection modelObject;

    public Integer valueObject;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView leftIcon;
    /**
     * The right icon is received but not stored in any field.
     */
    public ValueBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView leftIcon, ImageView rightIcon, TextView titleView, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;

        this.titleView = titleView;
        this.subtitleView = subtitle;
    }
    public abstract void setModel(TicketSelection modelObject);

    public abstract void setValue(Integer valueObject);
}
