/*
 * Abstract binding that holds a LinearLayout container, a RecyclerView and a save button, with a
 * public TripSearchViewModel field that subclasses fill through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import trip.search.TripSearchViewModel;

public abstract class ViewModelBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final AppCompatButton saveButton;

    /**
     * The field is public and non-final, so a subclass's setViewModel can store the view model
     * here for its binding code to read.
     */
    public TripSearchViewModel mViewModel;

    public ViewModelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, RecyclerView recyclerView, TextView titleTv, AppCompatButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
    }

    public abstract void setViewModel(TripSearchViewModel viewModel);
}
