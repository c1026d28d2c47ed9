/*
 * Abstract data-binding base for a trip booking screen that holds typed references to its views,
 * four nested bindings and a BookingActivity2 viewModel slot. The constructor receives views by
 * position and copies them into final fields whose names mostly differ from the parameter names.
 * The role of each field therefore follows from its argument position, not from the parameter's
 * label. Anyone editing the signature or its callers must keep positions aligned with these
 * assignments.
 */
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

public abstract class TripBookingBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public BookingActivity2 viewModel;
    public final TextView arrivalTimeTv;
    public final TextView boardingTimeTv;
    /**
     * These four fields hold binding objects, not views, each typed as another binding class.
     */
    public final ListBinding boardingBottomSheet;
    public final CalendarBinding dateBookingBottomSheet;
    public final RecyclerListBinding2 newTicketsBottomSheet;
    public final ListButtonBinding ticketsBottomSheet;
    public final AppCompatButton cancelBtn;
    public final TextView cardDiscountLabelTv;
    public final TextView cardDiscountTv;
    public final CircleImageView companyIm;
    public final TextView companyNameTv;
    public final TextView dateTv;
    public final ImageView actionIm;
    public final TextView discountLabelTv;
    public final TextView discountTv;
    public final ExpandableLayout expandableLayout;
    public final TextView fromCityTv;
    public final TextView fromStationTv;
    public final ConstraintLayout headerLo;
    public final ImageView arrowIm;
    public final ImageView locationIm;
    public final TextView paymentMethodTv;
    public final TextView priceLabelTv;
    public final TextView priceTv;
    public final TextView promoCodeLabelTv;
    public final TextView promoCodeTv;
    public final ImageView pendingIm;
    /**
     * The fields named Template are plain view references like the others; nothing here copies or
     * inflates them.
     */
    public final ImageView seatIconTemplate;
    public final TextView seatsTv;
    public final AppCompatButton transferBtn;
    public final TextView subtotalTv;
    public final ConstraintLayout seatContainerTemplate;
    public final TextView ticketPriceLabelTv;
    public final TextView ticketPriceTv;
    public final TextView seatNumberTemplate;
    public final TextView tripClassTv;
    public final LinearLayout ticketsLayout;
    public final TextView ticketsCountTv;
    public final TextView toCityTv;
    public final TextView toStationTv;
    public final TextView boardingPointIdTv;
    /**
     * All 41 final fields are assigned exactly once here, as Java requires for final fields.
     * Because the mapping is positional, swapping two arguments of the same type in a caller would
     * silently attach views to the wrong fields.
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
        super(_bindingComponent, _root, _localFieldCount);
        // arrivalTimeTv and boardingTimeTv take the titleTv and subtitleTv arguments.
        this.arrivalTimeTv = titleTv;
        this.boardingTimeTv = subtitleTv;
        this.boardingBottomSheet = listBinding;
        this.dateBookingBottomSheet = calendarBinding;
        this.newTicketsBottomSheet = recyclerBinding;
        this.ticketsBottomSheet = listButtonBinding;
        // cancelBtn is filled from the confirmButton argument, and transferBtn further down from
        // actionButton.
        this.cancelBtn = confirmButton;
        this.cardDiscountLabelTv = headerTv;
        this.cardDiscountTv = bodyTv;
        this.companyIm = avatarImage;
        this.companyNameTv = nameTv;
        // The dateTv field takes the phoneTv argument, while the dateTv argument is stored in
        // seatsTv further down; keep the two apart when editing.
        this.dateTv = phoneTv;
        this.actionIm = logoImage;
        this.discountLabelTv = fareTv;
        this.discountTv = totalTv;
        this.expandableLayout = expandLayout;
        // fromCityTv takes the classTv argument, while tripClassTv further down takes classTv2.
        this.fromCityTv = classTv;
        this.fromStationTv = hintTv;
        this.headerLo = infoLayout;
        this.arrowIm = arrowImage;
        this.locationIm = closeImage;
        this.paymentMethodTv = emailTv;
        this.priceLabelTv = phone2Tv;
        // priceTv is the only field filled from a parameter of the same name.
        this.priceTv = priceTv;
        this.promoCodeLabelTv = originTv;
        this.promoCodeTv = destinationTv;
        this.pendingIm = startIcon;
        this.seatIconTemplate = endIcon;
        this.seatsTv = dateTv;
        this.transferBtn = actionButton;
        this.subtotalTv = seatTv;
        // seatContainerTemplate takes the detailsLayout argument, a ConstraintLayout.
        this.seatContainerTemplate = detailsLayout;
        this.ticketPriceLabelTv = statusTv;
        this.ticketPriceTv = amountTv;
        this.seatNumberTemplate = durationTv;
        this.tripClassTv = classTv2;
        this.ticketsLayout = footerLayout;
        this.ticketsCountTv = noteTv;
        this.toCityTv = hintTv2;
        this.toStationTv = linkTv;
        // boardingPointIdTv takes the last argument, valueTv.
        this.boardingPointIdTv = valueTv;
    }
}
