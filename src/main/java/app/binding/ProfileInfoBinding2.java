/*
 * Abstract binding exposing five text views of a booking-item layout, typed to a BookingItem view
 * model that concrete subclasses set through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bookings.BookingItem;

public abstract class ProfileInfoBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public BookingItem viewModel;

    public final TextView descTv;
    public final TextView footerTv;
    public final TextView labelTv;
    public final TextView titleTv;
    public final TextView valueTv;

    static {
        // DEFAULT_VALUE is fixed at 0 here and, being final, cannot change afterwards.
        DEFAULT_VALUE = 0;
    }

    /**
     * The five text arguments map in order to title, value, label, description and footer; the
     * image view arguments are not kept in fields.
     */
    public ProfileInfoBinding2(Object obj, View view, int i2, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, ImageView imageView3, TextView textView3, ImageView imageView4, TextView textView4, ImageView imageView5, ImageView imageView6, TextView textView5) {
        super(obj, view, i2);
        this.titleTv = textView;
        this.valueTv = textView2;
        this.labelTv = textView3;
        this.descTv = textView4;
        this.footerTv = textView5;
    }

    public abstract void setViewModel(BookingItem bookingItem);
}
