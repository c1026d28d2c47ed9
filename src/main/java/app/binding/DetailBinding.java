/*
 * Abstract binding holder for a booking detail layout. The constructor takes the inflated text
 * views, images, an action button and a guideline. It forwards the root view and field count to
 * ViewDataBinding and stores part of them as public final fields for callers and subclasses. A
 * BookingItemViewModel field holds the bound model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import booking.BookingItemViewModel;

public abstract class DetailBinding extends ViewDataBinding {

    public final TextView titleOne;
    public final TextView titleTwo;
    public final TextView titleThree;
    public final TextView titleFour;
    public final ImageView iconView;
    public final TextView titleFive;
    public final AppCompatButton actionButton;
    public final TextView subtitleOne;
    public final TextView subtitleTwo;

    /**
     * The field is public and named with a capital V; this class has no setter for it, so callers
     * assign it directly.
     */
    public BookingItemViewModel ViewModel;
    public DetailBinding(final Object bindingComponent, final View view, final int n,
                         final TextView titleOne2, final TextView titleTwo2, final TextView titleThree2,
                         final TextView titleFour2, final TextView titleFive2, final ImageView imageView,
                         final ImageView imageView2, final ImageView iconView,
                         final TextView titleEight,
                         final AppCompatButton actionButton,
                         final TextView subtitleOne2,
                         final TextView subtitleTwo2, final ImageView imageView3,
                         final View guideline) {
        super(bindingComponent, view, n);

        this.titleOne = titleOne2;
        this.titleTwo = titleTwo2;
        this.titleThree = titleThree2;
        this.titleFour = titleFive2;
        this.iconView = iconView;
        this.titleFive = titleEight;
        this.actionButton = actionButton;
        this.subtitleOne = subtitleOne2;
        this.subtitleTwo = subtitleTwo2;
    }
}
