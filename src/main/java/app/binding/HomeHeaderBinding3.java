/*
 * Binds a seven-slot header layout (the root plus header, logo, title, description and two
 * guidelines) and accepts an IntroSlide4ViewModel as variable 8. It has no binding expressions:
 * executeBindings only clears the flags, and onFieldChange reports no change. The model passed to
 * setVariable is stored in mData without any view being touched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding2.GuidelineBinding;
import com.selmeza.tazcara.R;
import app.ui.intro.slide4.IntroSlide4ViewModel;

public class HomeHeaderBinding3 extends GuidelineBinding {

    /**
     * Maps each view's layout id to its slot; slot 0 is left for the root, which the constructor
     * reads on its own.
     */
    public static final SparseIntArray idToViewIndex;
    static {
        idToViewIndex = new SparseIntArray() ;
        idToViewIndex.put(R.id.header, 1) ;
        idToViewIndex.put(R.id.logoIm, 2) ;
        idToViewIndex.put(R.id.titleTv, 3) ;
        idToViewIndex.put(R.id.descTv, 4) ;
        idToViewIndex.put(R.id.homeAct_endGl, 5) ;
        idToViewIndex.put(R.id.homeAct_startGl, 6) ;
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 7, null, idToViewIndex);
    }


    public HomeHeaderBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapViews(bindingComponent, view));
    }

    private HomeHeaderBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observable local fields, which matches onFieldChange always returning false; the views
        // are passed in from slots 1–6.
        super(bindingComponent, view, 0, (TextView) bindings[4], (ConstraintLayout) bindings[1], (Guideline) bindings[5], (Guideline) bindings[6], (ImageView) bindings[2], (TextView) bindings[3], 2);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    /**
     * Although declared after the constructor, this initializer runs before the constructor body
     * like any field initializer, so the -1 is replaced by invalidateAll's 2.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // No view is written here; the pass only clears the flags so hasPendingBindings turns
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2 ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 8 is the header model
    @Override
    public boolean setVariable(int variableId , Object variable)  {
        boolean variableSet = true;
            // Id 8 stores the model without setting a dirty bit or requesting a rebind; any other
            // id returns false.
            if (8 == variableId) {
                this.mData = (IntroSlide4ViewModel) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int changeBit) {
        return false;
    }
}
