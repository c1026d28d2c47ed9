package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ResultsBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final ConstraintLayout orderHolder;

    public final TextView customerPhone;

    public final ImageView topArrowIm;

    public final ConstraintLayout flightsContainer;

    public final RecyclerView optionsList;

    public final ConstraintLayout headerLayoutFlights;

    public final ConstraintLayout stateLayout;

    public final RecyclerView resultsList;

    public final RecyclerView detailsList;

    public final SearchFilterBaseBinding toolbarBinding;

    public final ImageView imageView;

    public final ShimmerFrameLayout shimmerLayout;

    public final ListScreenBinding headerBinding;

    public final CalendarBindingBase bodyBinding;

    public final ListScreenBinding emptyBinding;

    public HomeViewModel viewModel;

    public ResultsBinding(Object bindingComponent, View root, int localFieldCount
            , ShimmerFrameLayout shimmerLayout, ConstraintLayout parentLayout, ConstraintLayout contentLayout, TextView titleView
            , ImageView imageView, Guideline guideline, ConstraintLayout stateLayout, TextView descTV
            , RecyclerView optionsList, ConstraintLayout footerLayout, TextView footerTv, ConstraintLayout container
            , ConstraintLayout flightsContainer, ListScreenBinding headerBinding, CalendarBindingBase bodyBinding
            , ListScreenBinding emptyBinding, TextView totalTv, ImageView icon0, ImageView icon1, ImageView icon2
            , ImageView icon3, SearchFilterBaseBinding toolbarBinding, ConstraintLayout headerLayoutFlights
            , TextView orderNumber, RecyclerView detailsList, AppCompatButton actionButton, Guideline topLine
            , TextView topLeftTne, TextView topRight, ImageView topArrowIm, TextView customerAddress
            , TextView customerPhone, ConstraintLayout customerInfoHolder, TextView textValue
            , ConstraintLayout orderHolder, TextView orderTextTitle, RecyclerView resultsList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.orderHolder = orderHolder;
        this.customerPhone = customerPhone;
        this.topArrowIm = topArrowIm;
        this.flightsContainer = flightsContainer;
        this.optionsList = optionsList;
        this.headerLayoutFlights = headerLayoutFlights;
        this.stateLayout = stateLayout;
        this.resultsList = resultsList;
        this.detailsList = detailsList;
        this.toolbarBinding = toolbarBinding;
        this.imageView = imageView;
        this.shimmerLayout = shimmerLayout;
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.emptyBinding = emptyBinding;
    }
}
