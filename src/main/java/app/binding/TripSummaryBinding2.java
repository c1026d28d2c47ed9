/*
 * Declares two text views for a title and subtitle, an image view, a price text view and a
 * SeatViewModel slot. Concrete subclasses supply setModel and receive the views through the
 * constructor, which forwards the rest to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.seatmap.controller.SeatViewModel;

public abstract class TripSummaryBinding2 extends ViewDataBinding {

    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    public SeatViewModel model;

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView priceText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TripSummaryBinding2(Object bindingComponent, View root, int localFieldCount,
        TextView titleText, ImageView iconImage, TextView subtitleText, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    /**
     * Each concrete subclass decides how a model is stored and when it is bound.
     */
    public abstract void setModel(SeatViewModel model);
}
