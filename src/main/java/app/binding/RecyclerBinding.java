/*
 * Abstract binding for a layout made of a LinearLayout wrapping a RecyclerView, holding both views
 * as final fields alongside a public SubscriptionPresenter view model.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.SubscriptionPresenter;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public SubscriptionPresenter viewModel;

    public RecyclerBinding(Object component, View view, int localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(component, view, localFieldCount);
        this.contentLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Concrete subclasses decide how a presenter is applied; until that happens, viewModel holds
     * Java's default of null.
     */
    public abstract void setViewModel(@Nullable SubscriptionPresenter presenter);

}
