/*
 * Binds a layout with a header guideline and a WebView, and exposes no bindable values. The
 * constructor maps four view slots, clears their tags and requests one rebind; the other methods
 * only manage the single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BaseMarkerBinding;

import com.selmeza.tazcara.R;


public class WebViewBinding extends BaseMarkerBinding {

    /**
     * Slots for views found by id: the header guideline goes to slot 2 and the WebView to slot 3,
     * while slots 0 and 1 hold the tagged layouts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.headerG, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (Guideline) bindings[2], (WebView) bindings[3]);
        ((ConstraintLayout) mPrimary).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id without storing the value, so callers setting a variable never
        // see it rejected.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the bit only ends the pending state
            // started by invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
