package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ms.square.android.expandabletextview.ExpandableTextView;

import app.bookings.BookingsViewModel;

public abstract class ExpandableDescBinding extends ViewDataBinding {
  public BookingsViewModel state;

  public final ExpandableTextView expandableTextView;

  public final TextView titleTv;

  public final TextView subtitleTv;

  public ExpandableDescBinding(
          Object obj,
          View view,
          int i,
          ImageButton imageButton,
          ExpandableTextView expandableTextView,
          TextView textView,
          TextView textView3) {
    super(obj, view, i);
    this.expandableTextView = expandableTextView;
    this.titleTv = textView;
    this.subtitleTv = textView3;
  }

  public abstract void setData(BookingsViewModel data);
}
