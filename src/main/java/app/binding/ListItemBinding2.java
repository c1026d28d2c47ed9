package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import mainui.BookingViewModel;

/**
 * captionText is accepted by the constructor but not kept as a field.
 */
public abstract class ListItemBinding2 extends ViewDataBinding {

    /**
     * Subclasses are expected to assign this through setViewModel and then refresh the views.
     */
    public BookingViewModel viewModel;

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView iconImage;

    public final AppCompatButton actionButton;

    public final TextView detailText;

    /**
     * Parameter order fixes which view lands in which field. The TextView arguments are
     * interchangeable by type.
     */
    public ListItemBinding2(Object bindingComponent, View root, int localFieldCount ,
         LinearLayout rootLayout,
         TextView titleText,
         TextView subtitleText,
         ImageView iconImage,
         AppCompatButton actionButton,
         TextView captionText,
         TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.detailText = detailText;
    }

    
    public abstract void setViewModel( BookingViewModel viewModel);
    
}
