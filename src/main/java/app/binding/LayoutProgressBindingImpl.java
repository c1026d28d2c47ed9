/*
 * Binds the progress layout, which has no variables and no observables: it only maps the views,
 * tags the root and tracks whether the single initial bind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.selmeza.tazcara.R;

public class LayoutProgressBindingImpl extends LayoutProgressBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps R.id.progressBar1 to binding index 1; index 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.progressBar1, 1);
    }

    public long mDirtyFlags = -1L;

    public LayoutProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // the views are mapped once and handed over here
    private LayoutProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single initial-bind bit makes hasPendingBindings true until the first
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
