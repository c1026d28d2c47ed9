package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.booking.BookingActivity2;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds the views of a trip booking layout for a subclass to bind. mViewModel is the only field
 * that is not final; the constructor never sets it, so it is null until something assigns it.
 */
public abstract class TripBookingBinding extends ViewDataBinding {

    public BookingActivity2 mViewModel;
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final ListBinding listBinding;
    public final CalendarBinding calendarBinding;
    public final RecyclerListBinding2 recyclerBinding;
    public final ListButtonBinding listButtonBinding;
    public final AppCompatButton confirmButton;
    public final TextView headerTv;
    public final TextView bodyTv;
    public final CircleImageView avatarImage;
    public final TextView nameTv;
    public final TextView phoneTv;
    public final ImageView logoImage;
    public final TextView fareTv;
    public final TextView totalTv;
    public final ExpandableLayout expandLayout;
    public final TextView classTv;
    public final TextView hintTv;
    public final ConstraintLayout infoLayout;
    public final ImageView arrowImage;
    public final ImageView closeImage;
    public final TextView emailTv;
    public final TextView phone2Tv;
    public final TextView priceTv;
    public final TextView originTv;
    public final TextView destinationTv;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final TextView dateTv;
    public final AppCompatButton actionButton;
    public final TextView seatTv;
    public final ConstraintLayout detailsLayout;
    public final TextView statusTv;
    public final TextView amountTv;
    public final TextView durationTv;
    public final TextView classTv2;
    public final LinearLayout footerLayout;
    public final TextView noteTv;
    public final TextView hintTv2;
    public final TextView linkTv;
    public final TextView valueTv;
    /**
     * Arguments must arrive in exactly this order. The parameter list has long runs of TextView
     * and ImageView arguments, so swapping two of the same type still compiles but binds the wrong
     * view. Only some of the views passed in are kept as fields. The guidelines, scroll view,
     * divider and spacer views and the other unassigned parameters cannot be reached from this
     * class.
     */
    public TripBookingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView headTv, TextView titleTv, TextView sideTv, TextView subtitleTv
            , ListBinding listBinding, CalendarBinding calendarBinding, RecyclerListBinding2 recyclerBinding
            , ListButtonBinding listButtonBinding, AppCompatButton confirmButton, TextView headerTv
            , TextView bodyTv, ImageView leftImage, ImageView rightImage, ImageView topImage
            , ImageView bottomImage, CircleImageView avatarImage, TextView nameTv, ConstraintLayout contentLayout
            , ImageView chevronImage, TextView phoneTv, ImageView logoImage, TextView fareTv
            , TextView totalTv, Guideline topGuideline, ExpandableLayout expandLayout, TextView classTv
            , TextView hintTv, ImageView markerImage, ConstraintLayout infoLayout
            , ImageView arrowImage, View dividerView, View spacerView, View shadowView
            , LinearLayout bottomLayout, ImageView closeImage, NestedScrollView scrollView
            , TextView captionTv, TextView emailTv, TextView phone2Tv, TextView priceTv
            , TextView originTv, TextView destinationTv, ImageView startIcon, ImageView endIcon
            , TextView dateTv, Guideline bottomGuideline, AppCompatButton actionButton, TextView extraTv
            , TextView seatTv, ImageView badgeImage, ConstraintLayout detailsLayout, TextView tagTv
            , TextView statusTv, TextView amountTv, TextView durationTv, TextView classTv2
            , ImageView flagImage, TextView remarkTv, LinearLayout footerLayout
            , TextView noteTv, ImageView tipImage, TextView hintTv2, TextView linkTv
            , TextView valueTv) {
        // _localFieldCount is passed to the superclass unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        // These four are bindings rather than plain views, so their own views are reached through
        // them.
        this.listBinding = listBinding;
        this.calendarBinding = calendarBinding;
        this.recyclerBinding = recyclerBinding;
        this.listButtonBinding = listButtonBinding;
        this.confirmButton = confirmButton;
        this.headerTv = headerTv;
        this.bodyTv = bodyTv;
        this.avatarImage = avatarImage;
        this.nameTv = nameTv;
        this.phoneTv = phoneTv;
        this.logoImage = logoImage;
        this.fareTv = fareTv;
        this.totalTv = totalTv;
        this.expandLayout = expandLayout;
        this.classTv = classTv;
        this.hintTv = hintTv;
        this.infoLayout = infoLayout;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.emailTv = emailTv;
        this.phone2Tv = phone2Tv;
        this.priceTv = priceTv;
        this.originTv = originTv;
        this.destinationTv = destinationTv;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.dateTv = dateTv;
        this.actionButton = actionButton;
        this.seatTv = seatTv;
        this.detailsLayout = detailsLayout;
        this.statusTv = statusTv;
        this.amountTv = amountTv;
        this.durationTv = durationTv;
        this.classTv2 = classTv2;
        this.footerLayout = footerLayout;
        this.noteTv = noteTv;
        this.hintTv2 = hintTv2;
        this.linkTv = linkTv;
        this.valueTv = valueTv;
    }
}
