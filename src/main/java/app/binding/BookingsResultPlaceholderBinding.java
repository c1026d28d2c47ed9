/*
 * Abstract data-binding holder for a results placeholder layout that keeps references to its
 * container, results list and action button and declares a setter for the trip-search view model.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import trip.search.TripSearchViewModel;

public abstract class BookingsResultPlaceholderBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final LinearLayout container;
    public final RecyclerView resultsList;
    public TripSearchViewModel mViewModel;


    public BookingsResultPlaceholderBinding(Object bindingComponent, View view, int localFieldCount,
                                            LinearLayout container, RecyclerView resultsList, TextView text,
                                            AppCompatButton actionButton) {
        // The superclass call must come first; localFieldCount tells ViewDataBinding how many
        // observable fields the concrete binding may register.
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.resultsList = resultsList;
        this.actionButton = actionButton;
    }

    /**
     * Concrete bindings implement this to store the view model and refresh the placeholder views.
     */
    public abstract void setViewModel(TripSearchViewModel viewModel);
}
