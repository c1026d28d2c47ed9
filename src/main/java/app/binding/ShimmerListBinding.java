/*
 * Holds the views of a list screen and a public BookingsViewModel slot. The views are a
 * RecyclerView, a SwipeRefreshLayout, a ShimmerFrameLayout, a ChipGroup of filters, and two nested
 * bindings for a header and an empty state. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding and keeps six of the passed views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.bookings.BookingsViewModel;

public abstract class ShimmerListBinding extends ViewDataBinding {


    /**
     * The header and the empty state are kept as nested bindings, so their own views are reached
     * through those objects, not through this class.
     */
    public final ExpandableTextBinding headerBinding;

    public final RecyclerView recyclerView;

    public final ExpandableDescBinding emptyStateBinding;

    public final ChipGroup filterChips;

    public final ShimmerFrameLayout shimmerLayout;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public BookingsViewModel viewModel;

    public ShimmerListBinding(Object bindingComponent, View root, int localFieldCount,
        Chip chipCanceled, Barrier headerBarrier, Chip chipUpcoming, ExpandableTextBinding headerBinding,
        RecyclerView recyclerView, ExpandableDescBinding emptyStateBinding, ChipGroup filterChips,
        ShimmerFrameLayout shimmerLayout, ConstraintLayout contentLayout,
        SwipeRefreshLayout refreshLayout, Guideline startGuideline, Guideline endGuideline,
        ImageView emptyImage, Chip chipCompleted, TextView emptyText, Chip chipAll) {
        super(bindingComponent, root, localFieldCount);
        // The individual chips, the barrier, the guidelines, the content layout and the empty
        // image and text are accepted but not stored, so they can be reached only through the root
        // view.
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.emptyStateBinding = emptyStateBinding;
        this.filterChips = filterChips;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
    }
}
