/*
 * Abstract data-binding base for a header layout whose constructor receives eight views and keeps
 * the title, icon, subtitle and detail views as fields; subclasses supply setters for a position
 * and a CardRechargeItem.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cardrecharge.CardRechargeItem;

public abstract class DetailHeaderBinding extends ViewDataBinding {

    public DetailHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView centerImage
        , TextView titleText
        , ImageView iconImage
        , TextView distanceText
        , TextView etaText
        , TextView subtitleText
        , TextView topActionTv
        , TextView detailText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public abstract void setPosition(Integer position);
    public abstract void setData(CardRechargeItem data);

    /**
     * Holds the bound item; assigning it directly calls no setter and schedules nothing.
     */
    public CardRechargeItem data;
    // views
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView detailText;
    public static final int DEFAULT_VALUE = 0;
}
