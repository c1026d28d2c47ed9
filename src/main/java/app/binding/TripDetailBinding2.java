/*
 * Abstract binding base that keeps the title, subtitle, price and duration text views of a layout
 * and declares setModel, which subclasses implement to bind a FavoriteItem.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import favorites.FavoriteItem;

public abstract class TripDetailBinding2 extends ViewDataBinding {
    public static final int INVALID_POSITION = 0;
    public final TextView titleText;
    public final TextView durationText;
    public final TextView priceText;
    public final TextView subtitleText;
    /**
     * Holds a FavoriteItem; the constructor leaves it null.
     */
    public FavoriteItem model;

    public TripDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView cityIm1, TextView titleText, ImageView imView1
            , TextView subtitleText, ImageView imView2, ImageView upIm, TextView priceText
            , ImageView imView4, ImageView cityIm2, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.durationText = durationText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract, so each concrete binding decides how the item reaches its views.
     */
    public abstract void setModel(FavoriteItem item);
}
