/*
 * Abstract ViewDataBinding subclass with no fields or methods of its own; its constructor takes
 * twenty views but forwards only the binding component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TripDetailContentBinding extends ViewDataBinding {

  /**
   * Every view parameter is discarded, so any subclass that needs these views must store its own
   * references.
   */
  public TripDetailContentBinding(Object bindingComponent, View root , int localFieldCount, View bottomView, View detailTypeIc, View companyLo, View endDateV, View endDateV1, View ratingIm, TextView title, TextView subtitle, View topView, RatingBar ratingBar, RatingBar ratingBar1, View ratingLo, View startDateV, ConstraintLayout ticketLo, ImageView toStationIm, ImageView toolbarIm, View toolbarLo, View topViewInCl, TextView ratingCountTv, TextView titleRatingTv) {
      super(bindingComponent, root,localFieldCount);
  }

}
