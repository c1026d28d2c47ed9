/*
 * Abstract data-binding base for a layout with a LinearLayout container and a RecyclerView; it
 * holds both views and the current SubscriptionPresenter, and leaves the presenter setter to a
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.SubscriptionPresenter;

public abstract class CardListBinding extends ViewDataBinding {

    public CardListBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SubscriptionPresenter viewModel);

    /**
     * Assigning this field directly calls no setter and schedules no rebind; setViewModel is the
     * path that updates the views.
     */
    public SubscriptionPresenter viewModel;
    // views
    public final LinearLayout container;
    public final RecyclerView recyclerView;

}
