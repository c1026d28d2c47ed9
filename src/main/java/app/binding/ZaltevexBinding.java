/*
 * Binds a layout whose four views, two images and two text views, carry no binding expressions, so
 * the class only keeps the pending-pass state the library expects. With no observable fields,
 * nothing changes after creation: executeBindings just clears the flags, and setVariable accepts
 * variable id 8 without keeping it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.splash.SplashViewModel;

import com.selmeza.tazcara.R;

public class ZaltevexBinding extends TitleOnlyBinding {

    /**
     * Maps four view ids to slots 1 to 4; slot 0, the root, is found by its tag.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.textView2, 2);
        sViewIds.put(R.id.imageView2, 1);
        sViewIds.put(R.id.zaltevexIm, 3);
        sViewIds.put(R.id.textView3, 4);
    }
    public long mDirtyFlags = -1L;

    public ZaltevexBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    /**
     * Zero local fields means no observables are registered, so onFieldChange always returns
     * false.
     */
    private ZaltevexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to update; clearing the flags makes hasPendingBindings false
                // until the next invalidateAll.
                mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 only marks that a pass is pending.
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returning true for id 8 tells the caller the variable belongs to this layout; a non-null
        // value that is not a SplashViewModel throws ClassCastException.
        if (8 == variableId) {
            // the value is only type-checked, nothing in this layout binds to it
            SplashViewModel zaltevexViewModel = (SplashViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
