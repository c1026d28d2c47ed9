/*
 * Abstract data-binding base with no views of its own, only a PickerViewModel variable whose
 * setter each concrete subclass must implement.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui3.PickerViewModel;

public abstract class AbstractSingleFieldBinding extends ViewDataBinding {
    public PickerViewModel model;

    public AbstractSingleFieldBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(PickerViewModel model);
}
