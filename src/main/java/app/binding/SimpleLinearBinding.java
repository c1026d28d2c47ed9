/*
 * Binds a BaseLayoutBinding subclass whose single view is a root LinearLayout that shows no data.
 * After mapBindings returns that one view, its tag is cleared and the binding attaches itself to
 * the root. Every variable id is accepted and then dropped, no field is observed, and
 * executeBindings only resets the pending bit.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class SimpleLinearBinding extends BaseLayoutBinding {
    public long dirtyFlags;

    public SimpleLinearBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings is asked for one slot, the root LinearLayout at index 0, with no include or
        // id tables.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    // Receives the views collected by mapBindings.
    private SimpleLinearBinding(final DataBindingComponent bindingComponent, final View view,
                                final Object[] topLevelBinding) {
        super(bindingComponent, view, 0);
        // invalidateAll at the end of the constructor replaces this with 1.
        this.dirtyFlags = -1;
        ((LinearLayout) topLevelBinding[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Any id is reported as handled, so callers never see a failed set, but the value is not
        // kept.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
