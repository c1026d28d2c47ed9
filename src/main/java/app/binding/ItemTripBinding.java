/*
 * Abstract data-binding base for a trip row; it exposes the root ConstraintLayout as rootLayout
 * and leaves binding a DiscountState to subclasses through setData.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import discount.DiscountState;

public abstract class ItemTripBinding extends ViewDataBinding {
  public ItemTripBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bookTitle, TextView bookingDate, TextView listValue, ConstraintLayout rootLayout, TextView action, TextView addressFrom, ImageView iconImage, TextView fromTime, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setData(DiscountState data);

  public final ConstraintLayout rootLayout;
}
