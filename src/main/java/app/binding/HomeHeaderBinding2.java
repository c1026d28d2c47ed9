/*
 * Header binding that looks its views up by id and hands them to the GuidelineBinding base, but
 * binds no data to them, because executeBindings only clears the dirty flags. setVariable accepts
 * variable id 8 and stores it as an IntroSlide5ViewModel without marking anything dirty, so
 * storing it never causes a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.binding2.GuidelineBinding;
import app.ui.intro.slide5.IntroSlide5ViewModel;
import com.selmeza.tazcara.R;

public class HomeHeaderBinding2 extends GuidelineBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so these six
     * ids fill slots 1 to 6 of the seven.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.logoIm, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.descTv, 4);
        sViewsWithIds.put(R.id.homeAct_endGl, 5);
        sViewsWithIds.put(R.id.homeAct_startGl, 6);
    }

    public HomeHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HomeHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , 1
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Setting this binding as the root's dataBinding tag lets data-binding lookups on the root
        // view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because executeBindings never tests individual bits, any nonzero value here only
                // makes hasPendingBindings report true until the next pass clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.mData = (IntroSlide5ViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
