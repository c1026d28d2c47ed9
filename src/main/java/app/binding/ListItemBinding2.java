/*
 * Abstract binding base for a booking list row that stores seven views and a BookingViewModel
 * field, with setViewModel left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import mainui.BookingViewModel;

/**
 * captionText is kept as textView1, the view with id text1.
 */
public abstract class ListItemBinding2 extends ViewDataBinding {

    public BookingViewModel viewModel;

    public final LinearLayout container;

    public final TextView title;

    public final TextView paymentCodeText;

    public final ImageView cpb;

    public final AppCompatButton startButton;

    public final TextView textView1;

    public final TextView detailText;

    public ListItemBinding2(Object bindingComponent, View root, int localFieldCount ,
         LinearLayout rootLayout,
         TextView titleText,
         TextView subtitleText,
         ImageView iconImage,
         AppCompatButton actionButton,
         TextView captionText,
         TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.container = rootLayout;
        this.title = titleText;
        // Some fields take differently named parameters: subtitleText becomes paymentCodeText,
        // iconImage becomes cpb and actionButton becomes startButton, so pass views by parameter
        // position.
        this.paymentCodeText = subtitleText;
        this.cpb = iconImage;
        this.startButton = actionButton;
        this.textView1 = captionText;
        this.detailText = detailText;
    }

    
    public abstract void setViewModel( BookingViewModel viewModel);
    
}
