/*
 * Base binding for a rating row that keeps its title, subtitle, rating bar, price and status views
 * and a slot for a BookingItemViewModel; subclasses implement setRatingItem to bind that model
 * into them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import booking.BookingItemViewModel;

public abstract class RatingItemBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final TextView titleTv;

  public final TextView subtitleTv;

  public final RatingBar ratingBar;

  public final TextView priceTv;

  public final TextView statusTv;

  public BookingItemViewModel mRatingItem;

  /**
   * Of the views passed in, only the four text views and the rating bar are stored as fields.
   */
  public RatingItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView iconOne, TextView titleTv, ImageView iconTwo, TextView subtitleTv,
      RatingBar ratingBar, TextView priceTv, ImageView iconThree, ImageView iconFour,
      TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.ratingBar = ratingBar;
    this.priceTv = priceTv;
    this.statusTv = statusTv;
  }

  public abstract void setRatingItem(BookingItemViewModel ratingItem);
}
