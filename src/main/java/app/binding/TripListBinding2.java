/*
 * Abstract binding base that keeps a linear layout container, a RecyclerView and an action button,
 * and declares setViewModel for subclasses to bind a TripSearchViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import trip.search.TripSearchViewModel;

public abstract class TripListBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView itemsList;
    public final AppCompatButton actionButton;
    /**
     * Left null by the constructor.
     */
    public TripSearchViewModel viewModel;

    public TripListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container, RecyclerView itemsList, TextView infoText, AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.itemsList = itemsList;
        this.actionButton = actionButton;
    }

    /**
     * Abstract, so each concrete binding decides how the view model reaches its views.
     */
    public abstract void setViewModel(TripSearchViewModel viewModel);
}
