/*
 * Abstract binding for a summary row that holds a FavoriteItem. Of the many views passed in, only
 * five TextViews are kept as fields, and the summary itself is a public field the constructor does
 * not set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import favorites.FavoriteItem;

public abstract class TripSummaryBinding extends ViewDataBinding {


    @NonNull
    public final TextView labelView;


    @NonNull
    public final TextView valueView;


    @NonNull
    public final TextView amountView;


    @NonNull
    public final TextView statusView;


    @NonNull
    public final TextView dateView;

    /**
     * Null until it is assigned from outside.
     */
    public FavoriteItem summary;


    /**
     * The LinearLayout container, every ImageView and the divider are accepted but dropped after
     * the super call; no field refers to them.
     */
    public TripSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView labelView, TextView valueView, LinearLayout container,
                              ImageView iconView2, TextView amountView, ImageView iconImage, ImageView imageView,
                              ImageView iconView, TextView statusView, TextView dateView,
                              ImageView iconImage2, View divider

    ) {


        super(_bindingComponent, _root, _localFieldCount);

        this.labelView = labelView;
        this.valueView = valueView;
        this.amountView = amountView;
        this.statusView = statusView;
        this.dateView = dateView;
    }


}
