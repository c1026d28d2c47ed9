/*
 * Abstract binding base for a card layout. It keeps the icon, price, seat, subtitle and title
 * views and the seat container passed to its constructor, and declares setPassengerModel, which
 * subclasses implement to bind a CardItem.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cards.CardItem;
import com.selmeza.tazcara.ui.custom.ScaleLinearLayout;

public abstract class PassengerInfoBinding extends ViewDataBinding {
    /**
     * Constant with value 0 that subclasses and callers can read.
     */
    public static final int INVALID_INDEX = 0;
    public final ImageView iconImage;
    public final TextView priceText;
    public final TextView seatText;
    public final TextView subtitleText;
    public final ScaleLinearLayout seatContainer;
    public final TextView titleText;
    /**
     * Holds a CardItem; the constructor leaves it null.
     */
    public CardItem passengerModel;

    public PassengerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView headerText, TextView subtitleText, TextView priceText, TextView seatText
            , TextView infoText, TextView dateText, ImageView iconImage
            , ScaleLinearLayout seatContainer, TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.seatText = seatText;
        this.subtitleText = subtitleText;
        this.seatContainer = seatContainer;
        this.titleText = titleText;
    }

    /**
     * Abstract, so each concrete binding decides how the CardItem reaches its views.
     */
    public abstract void setPassengerModel(CardItem item);
}
