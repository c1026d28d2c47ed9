/*
 * Holds references to the views of a results screen, among them three nested bindings, a toolbar
 * binding and a shimmer placeholder, plus the HomeViewModel variable. The class only copies its
 * constructor parameters into fields. Subclasses supply the parameters from the inflated layout
 * and implement the binding work.
 */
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

    public final ConstraintLayout choosingLo;

    public final TextView descriptionTv;

    public final ImageView iconView;

    public final ConstraintLayout homeLo;

    public final RecyclerView optionsList;

    public final ConstraintLayout detailsLayout;

    public final ConstraintLayout stateLayout;

    public final RecyclerView recycler;

    public final RecyclerView detailsList;

    public final SearchFilterBaseBinding toolbarBinding;

    public final ImageView imageView;

    public final ShimmerFrameLayout shimmerLayout;

    public final ListScreenBinding headerBinding;

    public final CalendarBindingBase bodyBinding;

    public final ListScreenBinding emptyBinding;

    /**
     * Set through subclasses; nothing in this class reads it.
     */
    public HomeViewModel viewModel;

    /**
     * Parameters are matched by position, and several fields take a parameter with a different
     * name, so find a field by the parameter it is assigned from, not by its own name. Sixteen of
     * the parameters are stored, and the rest are only received.
     */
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
        // choosingLo holds the orderHolder layout.
        this.choosingLo = orderHolder;
        // descriptionTv holds the customer phone text view, and iconView holds the top arrow
        // image.
        this.descriptionTv = customerPhone;
        this.iconView = topArrowIm;
        // homeLo is the flights container, detailsLayout is the flights header layout, and
        // recycler is the results list. optionsList and detailsList keep their own names.
        this.homeLo = flightsContainer;
        this.optionsList = optionsList;
        this.detailsLayout = headerLayoutFlights;
        this.stateLayout = stateLayout;
        this.recycler = resultsList;
        this.detailsList = detailsList;
        this.toolbarBinding = toolbarBinding;
        this.imageView = imageView;
        this.shimmerLayout = shimmerLayout;
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.emptyBinding = emptyBinding;
    }
}
