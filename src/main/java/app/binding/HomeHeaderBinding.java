/*
 * Binds a header layout with a logo, title, description and two guidelines, built on
 * GuidelineBinding. A static id table places six views with ids into a seven-slot array for
 * mapBindings, and the private constructor passes them to the superclass. Variable id 8 stores an
 * IntroSlide3ViewModel in the inherited mData field. executeBindings writes nothing to the views;
 * it only clears dirtyFlags.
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
import app.ui.intro.slide3.IntroSlide3ViewModel;

public class HomeHeaderBinding extends GuidelineBinding {
    /**
     * Slot 0, the root ConstraintLayout, is not listed here; the six ids fill slots 1 through 6.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(R.id.header, 1);
        idToIndex.put(R.id.logoIm, 2);
        idToIndex.put(R.id.titleTv, 3);
        idToIndex.put(R.id.descTv, 4);
        idToIndex.put(R.id.homeAct_endGl, 5);
        idToIndex.put(R.id.homeAct_startGl, 6);
    }

    public HomeHeaderBinding(final DataBindingComponent bindingComponent,
                             final View view) {
        // Seven slots: the root at 0 plus the six ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7,
                null, HomeHeaderBinding.idToIndex));
    }

    // Receives the views collected by mapBindings.
    private HomeHeaderBinding(final DataBindingComponent bindingComponent,
                              final View view,
                              final Object[] topLevelBinding) {
        // Views go in the superclass's parameter order: the description (slot 4) comes first and
        // the header (slot 1) second.
        super(bindingComponent, view, 0, (TextView) topLevelBinding[4],
                (ConstraintLayout) topLevelBinding[1], (Guideline) topLevelBinding[5],
                (Guideline) topLevelBinding[6], (ImageView) topLevelBinding[2],
                (TextView) topLevelBinding[3], 4);
        this.dirtyFlags = -1;
        ((ConstraintLayout) topLevelBinding[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b;
        if (8 == n) {
            // The cast throws ClassCastException for any other type; no dirty bit is set and no
            // rebind is requested, so the views do not change.
            this.mData = (IntroSlide3ViewModel) o;
            b = true;
        } else {
            b = false;
        }
        return b;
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
            // 2 leaves a pending bit, so hasPendingBindings returns true until executeBindings
            // runs.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }
}
