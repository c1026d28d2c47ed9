/*
 * Shows or hides a single LinearLayout container from a boolean binding variable: true gives
 * VISIBLE, false gives GONE. setVariable stores the value and sets bit 0x2, invalidateAll sets
 * 0x4, and executeBindings applies the visibility when either bit is pending. The binding has no
 * observable fields, so onFieldChange never triggers a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;


public class ToggleViewBinding extends BindingBase {

    public final LinearLayout container;
    public long mDirtyFlags = -1L;

    public ToggleViewBinding(DataBindingComponent bindingComponent, View root) {
        // With no id map, mapBindings fills a single slot, with the container at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ToggleViewBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) objects[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full invalidation; together with the variable bit 0x2 it forms the 0x6
            // mask that executeBindings tests.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object boundValue) {
        if (2 == variableId) {
            // variable 2 is accepted but not bound to any view
            String field = (String) boundValue;
        } else {
            // Variable 5 must be a non-null Boolean, because it is unboxed to the boolean that
            // drives visibility.
            if (5 != variableId) {
                return false;
            }
            this.dirty = (Boolean) boundValue;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean dirty = this.dirty;
        int AndroidWidgetViewGONEAndroidWidgetViewVISIBLE = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= ((dirty) ? 0x10L : 0x8L);
            }
            // For example, after setVariable(5, false) the flags are 0x2, so the container becomes
            // GONE and takes no layout space; true makes it VISIBLE.
            AndroidWidgetViewGONEAndroidWidgetViewVISIBLE = ((dirty) ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setVisibility(AndroidWidgetViewGONEAndroidWidgetViewVISIBLE);
        }
    }
}
