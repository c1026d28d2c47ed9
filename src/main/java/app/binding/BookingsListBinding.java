/*
 * Holds direct references to the views and included sub-layout bindings of a bookings list screen,
 * on top of the data-binding base class. The constructor receives every view of the layout in a
 * fixed positional order and keeps only some of them in final fields. The remaining layout
 * containers and the guideline are passed in but not stored. The public view model field is
 * mutable and is not set by the constructor, so it stays null until something assigns it.
 */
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

public abstract class BookingsListBinding extends ViewDataBinding {

    public TripSearchViewModel mViewModel;
    public final ProgressBar progressBar;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView titleText;
    public final ListActionBinding errorState;
    public final ViewModelBaseBinding emptyState;
    public final RecyclerListBinding filterBar;
    public final BookingsResultPlaceholderBinding tabBar;
    public final TripListBinding2 summaryBar;
    public final TextView countText;
    public final PassengerSearchBinding footerBar;
    public final ScrollSwitchButtonBinding sortBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ImageView iconImage;
    public final ImageView avatarImage;
    public final TextView subtitleText;
    public final ConstraintLayout headerLayout;
    public final ImageView dimmer;

    /**
     * Arguments are matched by position, not by name: includeShimmerLayout is stored as tabBar,
     * includeTripListLayout as summaryBar, emptyView as countText and disclaimer as subtitleText,
     * so a caller must keep this exact order. constraintLayout, constraintLayout2, guideline5 and
     * expiresText are accepted but never stored.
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
                               ListActionBinding includeView,
                               ViewModelBaseBinding includeEmptyLayout,
                               RecyclerListBinding includeInclude,
                               BookingsResultPlaceholderBinding includeShimmerLayout,
                               TripListBinding2 includeTripListLayout,
                               ConstraintLayout expiresText, TextView emptyView,
                               PassengerSearchBinding include, ScrollSwitchButtonBinding scrollToggle,
                               RecyclerView recyclerView,
                               SwipeRefreshLayout swipeRefreshLayout, ImageView imageView) {
        // localFieldCount tells the base class how many observable slots a subclass may register.
        super(object, root, localFieldCount);
        this.progressBar = progressBar;
        this.shimmerLayout = shimmerLayout;
        this.titleText = title;
        this.iconImage = imageView5;
        this.avatarImage = imageView7;
        this.subtitleText = disclaimer;
        this.errorState = includeView;
        this.emptyState = includeEmptyLayout;
        this.filterBar = includeInclude;
        this.tabBar = includeShimmerLayout;
        this.summaryBar = includeTripListLayout;
        this.countText = emptyView;
        this.footerBar = include;
        this.sortBar = scrollToggle;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        // The third constraint layout argument, not the first, becomes headerLayout.
        this.headerLayout = constraintLayout3;
        this.dimmer = imageView;
    }

}
