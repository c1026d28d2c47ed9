/*
 * Abstract data-binding base that adds a public dirty flag to ViewDataBinding and passes
 * constructor arguments straight through.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {

    public boolean dirty;

    public BindingBase(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
