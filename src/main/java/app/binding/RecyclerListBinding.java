/*
 * Abstract data-binding base for a screen with a RecyclerView, its containing LinearLayout and an
 * action button. The constructor keeps those three views as fields, and setViewModel is where a
 * concrete binding receives the TripSearchViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import trip.search.TripSearchViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout container;
    public final AppCompatButton actionButton;
    /**
     * Starts null; the constructor does not set it.
     */
    public TripSearchViewModel viewModel;

    public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layout,
                               RecyclerView recyclerView, TextView hintTv, AppCompatButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.container = layout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(TripSearchViewModel item);
}
