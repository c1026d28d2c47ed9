/*
 * Binds a header layout whose views are only captured, never updated: executeBindings just clears
 * dirtyFlags and writes nothing to any view. The constructor hands the mapped views to
 * GuidelineBinding. setVariable stores the view model for id 8 without scheduling a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.GuidelineBinding;
import com.selmeza.tazcara.R;
import app.ui.intro.slide2.IntroSlide2ViewModel;

public class HomeHeaderBinding4 extends GuidelineBinding  {

    /**
     * Slots 1 to 6 of the seven-entry array are looked up by these ids; slot 0 holds the
     * ConstraintLayout whose tag is cleared below.
     */
    public static final SparseIntArray sparseIds;
    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.header, 1);
        sparseIds.put(R.id.logoIm, 2);
        sparseIds.put(R.id.titleTv, 3);
        sparseIds.put(R.id.descTv, 4);
        sparseIds.put(R.id.homeAct_endGl, 5);
        sparseIds.put(R.id.homeAct_startGl, 6);
    }

    public long dirtyFlags = -1L;

    public HomeHeaderBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sparseIds));
    }

    private HomeHeaderBinding4(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order must match the GuidelineBinding parameter list; a mismatched type fails with
        // ClassCastException during construction.
        super(bindingComponent, view, 0,
                (TextView) objects[4], (ConstraintLayout) objects[1],
                (Guideline) objects[5], (Guideline) objects[6],
                (ImageView) objects[2], (TextView) objects[3], 3);

        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    /**
     * Always false, since no observable is ever registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only stored: no dirty bit is set and no rebind is requested, which fits an
        // executeBindings that reads nothing.
        if (8 == variableId) {
            this.mData = (IntroSlide2ViewModel) variable;
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The 0x2 bit makes hasPendingBindings report true until the next executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
