/*
 * Abstract view binding base that keeps a linear container, a RecyclerView and an AppCompatButton
 * from its layout, plus a public TripSearchViewModel slot that subclasses fill through
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import trip.search.TripSearchViewModel;

public abstract class ListActionBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView listView;
    public final AppCompatButton actionButton;
    public TripSearchViewModel viewModel;
    /**
     * Views arrive by position, and titleTv is taken but not kept, so only three views are
     * exposed.
     */
    public ListActionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RecyclerView listTv, TextView titleTv, AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = container;
        this.listView = listTv;
        this.actionButton = actionButton;
    }
    public abstract void setViewModel(TripSearchViewModel viewModel);
}
