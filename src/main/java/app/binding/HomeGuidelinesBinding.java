/*
 * Binding for a ConstraintLayout that exposes two Guidelines and binds no data. localFieldCount is
 * 0, executeBindings only clears the dirty flags, and onFieldChange ignores every event.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.selmeza.tazcara.R;

import app.binding2.BaseMarkerBinding;
import app.ui.intro.IntroPresenter;

public class HomeGuidelinesBinding extends BaseMarkerBinding  {

    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
                // The two guideline ids are mapped to bindings slots 1 and 2; slot 0 is the root
                // layout.
                sparseIntArray.put(R.id.homeAct_endGl, 1);
                sparseIntArray.put(R.id.homeAct_startGl, 2);
    }
    public HomeGuidelinesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sparseIntArray));
    }
    private HomeGuidelinesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        boolean variableSet = true;
        if (8 == variableId) {
            // Stores the IntroPresenter without marking anything dirty or requesting a rebind,
            // since executeBindings reads nothing from it.
            this.mItem = (IntroPresenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves hasPendingBindings true until the next executeBindings clears the flag.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
