package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import trip.search.TripSearchViewModel;

/**
 * Base binding for the bookings list screen. It exposes the list, its refresh, loading, empty and
 * error views, and the nested bindings of included layouts.
 */
public abstract class BookingsListBinding extends ViewDataBinding {

    /**
     * The only non-final field, so it can be replaced after construction.
     */
    public TripSearchViewModel mViewModel;
    public final ProgressBar progressBar;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView title;
    public final ErrorViewBinding includeView;
    public final ViewModelBaseBinding includeEmptyLayout;
    public final RecyclerListBinding includeInclude;
    public final BookingsResultPlaceholderBinding includeShimmerLayout;
    public final TripListBinding2 includeTripListLayout;
    public final TextView emptyView;
    public final PassengerSearchBinding include;
    public final ScrollSwitchButtonBinding scrollToggle;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ImageView imageView5;
    public final ImageView imageView7;
    public final TextView disclaimer;
    public final ConstraintLayout align;

    /**
     * Only the arguments assigned below become fields, and constructor order differs from field
     * order. Callers must pass views positionally in this signature's order.
     */
    public BookingsListBinding(Object object,
                               View root,
                               int localFieldCount,
                               ProgressBar progressBar,
                               ShimmerFrameLayout shimmerLayout,
                               ConstraintLayout constraintLayout,
                               TextView title,
                               ImageView imageView5, ImageView imageView7, TextView disclaimer,
                               ConstraintLayout constraintLayout2,
                               ConstraintLayout constraintLayout3,
                               Guideline guideline5,
                               ErrorViewBinding includeView,
                               ViewModelBaseBinding includeEmptyLayout,
                               RecyclerListBinding includeInclude,
                               BookingsResultPlaceholderBinding includeShimmerLayout,
                               TripListBinding2 includeTripListLayout,
                               ConstraintLayout expiresText, TextView emptyView,
                               PassengerSearchBinding include, ScrollSwitchButtonBinding scrollToggle,
                               RecyclerView recyclerView,
                               SwipeRefreshLayout swipeRefreshLayout, ImageView imageView) {
        super(object, root, localFieldCount);
        this.progressBar = progressBar;
        this.shimmerLayout = shimmerLayout;
        this.title = title;
        this.imageView5 = imageView5;
        this.imageView7 = imageView7;
        this.disclaimer = disclaimer;
        this.includeView = includeView;
        this.includeEmptyLayout = includeEmptyLayout;
        this.includeInclude = includeInclude;
        this.includeShimmerLayout = includeShimmerLayout;
        this.includeTripListLayout = includeTripListLayout;
        this.emptyView = emptyView;
        this.include = include;
        this.scrollToggle = scrollToggle;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // align holds the third ConstraintLayout argument, not the first.
        this.align = constraintLayout3;
    }

}
