/*
 * Abstract data-binding holder for a layout with a LinearLayout container and a RecyclerView list,
 * which also keeps an items presenter and a loading flag.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.SubscriptionPresenter;

public abstract class BookingFilterBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView list;
    public SubscriptionPresenter items;
    public Boolean loading;

    public BookingFilterBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout container, RecyclerView list) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.list = list;
    }

    /**
     * Abstract, so each concrete binding decides how assigning a presenter updates the views.
     */
    public abstract void setItems(SubscriptionPresenter items);

    /**
     * A Boolean rather than a boolean, so the flag can also be null.
     */
    public abstract void setLoading(Boolean loading);

}
