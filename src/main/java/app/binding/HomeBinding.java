/*
 * Abstract binding base for a home screen layout. It keeps references to its progress bar, list,
 * swipe-refresh, chip group, shimmer, text views and a button, plus a SeatSelectViewModel field. A
 * subclass passes all of the layout's views to the constructor in a fixed order, and this class
 * stores the ones it exposes as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.seatmap.controller.SeatSelectViewModel;

public abstract class HomeBinding extends ViewDataBinding {

    /**
     * Not assigned in this class.
     */
    public SeatSelectViewModel viewModel;

    public final android.widget.ProgressBar progressBar;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    public final com.google.android.material.chip.ChipGroup chipGroup;

    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final TextView priceText;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView statusText;

    public final TextView countText;

    public final TextView messageText;

    public final androidx.appcompat.widget.AppCompatButton bookButton;

    public final TextView footerText;

    public final TextView emptyText;

    public final TextView errorText;

    /**
     * Arguments are positional, so a subclass must pass its views in exactly this order. Inserting
     * or reordering a parameter shifts every later view into the wrong field without any compile
     * error when the types match, as most of them are TextView.
     */
    public HomeBinding(Object bindingComponent, View root, int localFieldCount ,
         android.widget.ImageView leftImage,
         TextView leftText,
         android.widget.ImageView rightImage,
         TextView rightText,
         android.widget.ProgressBar progressBar,
         androidx.recyclerview.widget.RecyclerView recyclerView,
         androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
         com.google.android.material.chip.ChipGroup chipGroup,
         com.facebook.shimmer.ShimmerFrameLayout shimmerLayout,
         TextView titleText,
         androidx.constraintlayout.widget.ConstraintLayout leftLayout,
         TextView subtitleText,
         androidx.constraintlayout.widget.ConstraintLayout rightLayout,
         androidx.constraintlayout.widget.ConstraintLayout contentLayout,
         TextView priceText,
         TextView dateLabelText,
         TextView dateText,
         TextView timeText,
         TextView statusText,
         TextView countText,
         com.google.android.material.chip.Chip startChip,
         TextView messageText,
         View divider,
         com.google.android.material.chip.Chip endChip,
         androidx.appcompat.widget.AppCompatButton missionButton,
         TextView startText,
         TextView footerText,
         TextView priceInfoText,
         TextView collapsedText,
         TextView errorText,
         android.widget.ImageView imageIv,
         TextView infoTv) {
        // localFieldCount is forwarded so the base class sizes its table of observed objects.
        super(bindingComponent, root, localFieldCount);
        // Fields with the same name as their parameter are stored one to one.
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.chipGroup = chipGroup;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.countText = countText;
        this.messageText = messageText;
        // Two fields differ from their parameters: missionButton becomes bookButton and
        // collapsedText becomes emptyText, so find a view by its parameter position, not by the
        // field name.
        this.bookButton = missionButton;
        this.footerText = footerText;
        this.emptyText = collapsedText;
        this.errorText = errorText;
    }
}
