/*
 * Abstract binding for a booking view with an expandable description and a toggle text view;
 * concrete subclasses implement setViewModel to receive the bookings view model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bookings.BookingsViewModel;

import com.ms.square.android.expandabletextview.ExpandableTextView;

public abstract class ExpandableTextBinding extends ViewDataBinding {
    public final ExpandableTextView descriptionTv;
    public final TextView toggleTv;
    public BookingsViewModel viewModel;

    /**
     * Only the expandable text and the toggle view are kept as fields; i2 goes to ViewDataBinding
     * as the local field count.
     */
    public ExpandableTextBinding(Object obj, View view, int i2, ImageButton imageButton, ExpandableTextView expandableTextView, TextView textView, TextView textView2) {
        super(obj, view, i2);
        this.descriptionTv = expandableTextView;
        this.toggleTv = textView;
    }

    public abstract void setViewModel(BookingsViewModel bookingsViewModel);
}
