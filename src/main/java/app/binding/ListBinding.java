/*
 * Base binding for a RecyclerView inside a LinearLayout, with a BookingActivity2 reference that
 * subclasses set through setList.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingActivity2;

public abstract class ListBinding extends ViewDataBinding {
  public BookingActivity2 info;

  public final RecyclerView recyclerView;

  public final LinearLayout contentLayout;

  public ListBinding(
          Object obj,
          View view,
          int i,
          RecyclerView recyclerView,
          LinearLayout linearLayout,
          TextView textView) {
    // Only the list and its container are kept; the TextView argument is dropped.
    super(obj, view, i);
    this.recyclerView = recyclerView;
    this.contentLayout = linearLayout;
  }

  public abstract void setList(BookingActivity2 list);
}
