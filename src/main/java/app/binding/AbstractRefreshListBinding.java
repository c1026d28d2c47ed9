/*
 * Abstract data-binding base for a pull-to-refresh list screen, storing its container,
 * RecyclerView and SwipeRefreshLayout as final fields, plus the CardRechargeHistoryViewModel that
 * RefreshListBinding reads when it rebinds.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cardrecharge.CardRechargeHistoryViewModel;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Left null until setVariable stores a model; RefreshListBinding treats null as not loading
     * and no histories.
     */
    public CardRechargeHistoryViewModel viewModel;

    public AbstractRefreshListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.container = container;
    }
}
