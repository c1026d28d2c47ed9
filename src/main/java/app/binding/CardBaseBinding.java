/*
 * Abstract data-binding base for a layout with three icon-and-layout pairs. A generated subclass
 * passes every mapped view to the constructor, which keeps the first, second and third layouts and
 * icons as public fields that callers can use directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.contactus.ContactUsViewModel;

public abstract class CardBaseBinding extends ViewDataBinding {

    public final ImageView firstIcon;
    public final ConstraintLayout firstLayout;
    public final ImageView secondIcon;
    public final ConstraintLayout secondLayout;
    public final ImageView thirdIcon;
    public final ConstraintLayout thirdLayout;
    /**
     * Bound ContactUsViewModel; the constructor does not set it, so it starts null.
     */
    public ContactUsViewModel tripModel;

    public CardBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView bgIcon,
                           ConstraintLayout bgLayout, TextView titleTv, ImageView leadIcon,
                           ConstraintLayout firstLayout, TextView subtitleTv, Guideline startGuide,
                           ImageView firstIcon, TextView labelTv, Guideline midGuide,
                           ConstraintLayout secondLayout, ImageView secondIcon, ImageView actionIcon,
                           ConstraintLayout thirdLayout, TextView valueTv, Guideline endGuide,
                           ImageView thirdIcon) {
        // localFieldCount sizes the base class's table of observed local fields that a subclass
        // later registers.
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.firstIcon = firstIcon;
        this.secondLayout = secondLayout;
        this.secondIcon = secondIcon;
        this.thirdLayout = thirdLayout;
        this.thirdIcon = thirdIcon;
    }
}
