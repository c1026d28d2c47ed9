/*
 * Configures a number picker from a PickerViewModel: its value-change listener, its range, its
 * display values and its starting value. setModel sets bit 0x1 and invalidateAll sets bit 0x2, and
 * each requests a rebind. executeBindings takes the bits and, if either is set, reapplies every
 * property from the current model. No observable fields are registered, so changes inside the
 * model are seen only after the model is set again or the binding is invalidated.
 */
package app.binding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import app.ui.ArrayFormatter;
import app.ui3.PickerViewModel;

public class NumberPickerBinding extends AbstractSingleFieldBinding {
    /**
     * Dirty bits are 0x1 for a set model and 0x2 for a full refresh. The field starts with all
     * bits set until invalidateAll runs.
     */
    public long pendingFlags = -1L;


    public final MaterialNumberPicker picker;

    public NumberPickerBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's views are mapped first and then handed to the base binding
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private NumberPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, and the picker is the only mapped view.
        super(bindingComponent, root, 0);
        picker = (MaterialNumberPicker) bindings[0];
        picker.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }

        final PickerViewModel model = this.model;
        int modelMinValue = 0;
        String[] modelValues = null;
        int modelMaxValue = 0;
        NumberPicker.OnValueChangeListener modelValueChangeListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves min and max at 0, no values and a null listener, and that null
            // clears any listener set earlier.
            if (model != null) {
                // read model.minValue
                modelMinValue = model.minValue;
                // read model.maxValue
                modelMaxValue = model.maxValue;
                // read model.values
                modelValues = model.values;
                // read model.valueChangeListener
                modelValueChangeListener = model.valueChangeListener;
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {
            // The listener is attached before the range and the value are applied.
            picker.setOnValueChangedListener(modelValueChangeListener);
            // The minimum is applied before the maximum, and both before the value, which always
            // ends at the model's minimum.
            picker.setMinValue(modelMinValue);
            picker.setMaxValue(modelMaxValue);
            if (modelValues != null) {
                // Display strings come from model.values through ArrayFormatter. With null values,
                // no formatter is set, so one from an earlier model stays in place.
                picker.setFormatter(new ArrayFormatter(modelValues));
                picker.setValue(modelMinValue);
            }
            picker.setValue(modelMinValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported as handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setModel((PickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(PickerViewModel model) {
        // The new model is read only in executeBindings, after the requested rebind runs.
        this.model = model;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }
}
