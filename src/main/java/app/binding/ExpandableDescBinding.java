/*
 * Holds the views of a description block with an expandable text and an expand label, plus a
 * BookingsViewModel that a subclass fills through setState.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ms.square.android.expandabletextview.ExpandableTextView;

import app.bookings.BookingsViewModel;

public abstract class ExpandableDescBinding extends ViewDataBinding {
  public BookingsViewModel mState;

  public final ExpandableTextView descTv;

  public final TextView titleTv;

  public final TextView expandTv;

  public ExpandableDescBinding(
          Object obj,
          View view,
          int i,
          ImageButton imageButton,
          ExpandableTextView expandableTextView,
          TextView textView,
          TextView textView3) {
    // The ImageButton argument is accepted but no field keeps it.
    super(obj, view, i);
    this.descTv = expandableTextView;
    this.titleTv = textView;
    this.expandTv = textView3;
  }

  public abstract void setState(BookingsViewModel data);
}
