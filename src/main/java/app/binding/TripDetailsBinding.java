/*
 * Declares the typed view references for a trip details screen, including nested bindings for its
 * header and footer and a DiscountState slot for screen state. A subclass resolves every view and
 * passes them to the constructor in its fixed parameter order. Only the references assigned below
 * are exposed as fields, and the root view and third argument go to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.ui.custom.RTLViewPager;

import discount.DiscountState;

public abstract class TripDetailsBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final TextView destinationTv;

    public final View divider;

    public final View dividerBottom;

    public final TextView originTv;

    public final RTLViewPager photoPager;

    public final TextView tripClassTv;

    /**
     * Footer content is a nested CardBinding rather than individual views, so its views are
     * reached through this object.
     */
    public final CardBinding tripFooter;

    public final Group groupA;

    public final Group groupB;

    public final TextView priceTv;

    public final TextView summaryTv;

    public final TextView stopsTv;

    public final ImageView ticketIm;

    public final TextView availabilityTv;

    public final TextView availabilityLabelTv;

    public final ConstraintLayout dateLayout;

    public final TextView dayMonthTv;

    /**
     * Header counterpart of tripFooter, held as a nested ItemTripBinding.
     */
    public final ItemTripBinding tripHeader;

    /**
     * Public, mutable and not assigned here; it stays null until set from outside.
     */
    public DiscountState tripViewModel;

    /**
     * Parameter order is the contract with subclasses: swapping two arguments of the same type,
     * such as two TextViews, still compiles but wires the wrong view.
     */
    public TripDetailsBinding(Object bindingComponent, View view, int localFieldId,
                                 ItemTripBinding tripHeader,
                                 CardBinding tripFooter,
                                 ImageView iconView,
                                 TextView hintTv,
                                 TextView originTv,
                                 TextView dayOfWeekTv,
                                 TextView destinationTv,
                                 ConstraintLayout modelLayout,
                                 TextView availabilityTv,
                                 TextView dayMonthTv,
                                 TextView tripClassTv,
                                 Guideline headerGl,
                                 ConstraintLayout contentLayout,
                                 ImageView verticalIm,
                                 TextView durationTv,
                                 View divider,
                                 ConstraintLayout layoutA,
                                 TextView stopsTv,
                                 TextView priceTv,
                                 TextView summaryTv,
                                 RTLViewPager photoPager,
                                 TextView chairCountTv,
                                 TextView seatsTv,
                                 ImageView ticketIm,
                                 ImageView chairIcon,
                                 Group groupA,
                                 Group groupB,
                                 ImageView descriptionIm,
                                 ImageView availabilityIm,
                                 TextView descriptionTv,
                                 View dividerBottom,
                                 Guideline guidelineA,
                                 TextView availabilityLabelTv,
                                 View bottomView) {
        // Hands the root view and the third argument to ViewDataBinding before any field is
        // assigned, as Java requires the super call to come first.
        super(bindingComponent, view, localFieldId);

        this.tripHeader = tripHeader;
        this.tripFooter = tripFooter;

        this.originTv = originTv;
        this.destinationTv = destinationTv;
        // The layout passed as modelLayout is exposed as dateLayout.
        this.dateLayout = modelLayout;
        this.availabilityTv = availabilityTv;
        this.dayMonthTv = dayMonthTv;
        this.tripClassTv = tripClassTv;

        this.contentLayout = contentLayout;
        this.divider = divider;
        this.stopsTv = stopsTv;
        this.priceTv = priceTv;
        this.summaryTv = summaryTv;

        this.photoPager = photoPager;

        this.ticketIm = ticketIm;

        // groupA and groupB are ConstraintLayout Group helpers, which set the visibility of all
        // the views they reference together.
        this.groupA = groupA;

        this.groupB = groupB;

        this.dividerBottom = dividerBottom;

        this.availabilityLabelTv = availabilityLabelTv;
    }



}
