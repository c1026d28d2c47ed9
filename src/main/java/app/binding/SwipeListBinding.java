/*
 * Abstract binding for a swipe-to-refresh list screen with an empty-state image, a container
 * layout and an included toolbar binding, typed to a HistoryPresenter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.history.HistoryPresenter;

public abstract class SwipeListBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView emptyImage;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final FiveStateBinding toolbar;
    public HistoryPresenter viewModel;

    /**
     * Each view argument except the guideline is kept in a public final field; i2 goes to
     * ViewDataBinding as the local field count.
     */
    public SwipeListBinding(Object obj, View view, int i2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ImageView imageView, ConstraintLayout constraintLayout, Guideline guideline, FiveStateBinding fiveStateBinding) {
        super(obj, view, i2);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.emptyImage = imageView;
        this.container = constraintLayout;
        this.toolbar = fiveStateBinding;
    }
}
