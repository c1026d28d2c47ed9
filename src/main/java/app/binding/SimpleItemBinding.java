/*
 * Abstract binding base for a row with a single label TextView and a ListItem view model field,
 * whose subclasses implement setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui3.ListItem;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;

    public ListItem viewModel;

    public final TextView labelText;

    static {
        LAYOUT_ID = 0;
    }

    public SimpleItemBinding(Object bindingComponent, View root, int localFieldCount, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }

    public abstract void setViewModel(ListItem viewModel);
}
