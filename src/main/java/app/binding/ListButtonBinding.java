/*
 * Abstract data-binding class for a layout holding a list container, a RecyclerView and an action
 * button, bound to a BookingActivity2 through viewModel. The constructor hands the binding
 * component, root and local-field count to ViewDataBinding and keeps three of the passed views as
 * final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingActivity2;

public abstract class ListButtonBinding extends ViewDataBinding {

    public final LinearLayout listContainer;

    public final RecyclerView recyclerView;

    public final AppCompatButton actionButton;

    public BookingActivity2 viewModel;

    public ListButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout listContainer, RecyclerView recyclerView, TextView headertv,
                             AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(BookingActivity2 viewModel);


}
