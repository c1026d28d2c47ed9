/*
 * Binds a footer layout made of payment, gifts and support rows with their labels and guidelines.
 * A static id-to-index table tells mapBindings which of 16 slots each view with an id goes into.
 * The private constructor hands those slots to the HeaderBinding superclass in that constructor's
 * own parameter order. No view receives data: nothing is observed, and executeBindings only clears
 * dirtyFlags.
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

import com.selmeza.tazcara.R;
import app.content.StaticContentLoader;

public class FooterBinding extends HeaderBinding {
    /**
     * Maps layout view ids to slots in the mapBindings result; slots 0 and 1 are not listed, so
     * those two views are located through their binding tags instead.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(R.id.whyLabelTv, 2);
        idToIndex.put(R.id.whyTv, 3);
        idToIndex.put(R.id.paymentLo, 4);
        idToIndex.put(R.id.paymentIm, 5);
        idToIndex.put(R.id.paymentTv, 6);
        idToIndex.put(R.id.giftsLo, 7);
        idToIndex.put(R.id.giftsIm, 8);
        idToIndex.put(R.id.giftsTv, 9);
        idToIndex.put(R.id.supportLo, 10);
        idToIndex.put(R.id.supportIm, 11);
        idToIndex.put(R.id.supportTv, 12);
        idToIndex.put(R.id.footerG, 13);
        idToIndex.put(R.id.endGl, 14);
        idToIndex.put(R.id.startGl, 15);
    }

    public FooterBinding(final DataBindingComponent bindingComponent,
                         final View view) {
        // 16 is the slot count, indexes 0 through 15, which matches the highest entry in
        // idToIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16,
                null, FooterBinding.idToIndex));
    }

    // Receives the views collected by mapBindings.
    private FooterBinding(final DataBindingComponent bindingComponent,
                          final View view,
                          final Object[] topLevelBinding) {
        // Arguments follow the superclass's parameter order, not slot order. For example, slot 14
        // (endGl) is passed first and slot 15 (startGl) is the tenth view argument.
        super(bindingComponent, view, 0, (Guideline) topLevelBinding[14],
                (Guideline) topLevelBinding[13], (ImageView) topLevelBinding[8],
                (ConstraintLayout) topLevelBinding[7], (TextView) topLevelBinding[9],
                (ConstraintLayout) topLevelBinding[1], (ImageView) topLevelBinding[5],
                (ConstraintLayout) topLevelBinding[4], (TextView) topLevelBinding[6],
                (Guideline) topLevelBinding[15], (ImageView) topLevelBinding[11],
                (ConstraintLayout) topLevelBinding[10], (TextView) topLevelBinding[12],
                (TextView) topLevelBinding[2], (TextView) topLevelBinding[3]);
        // -1 sets every bit; invalidateAll below replaces it with 2.
        this.dirtyFlags = -1;
        this.layoutContainer.setTag(null);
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
            // Variable id 8 must be a StaticContentLoader: the cast throws ClassCastException for
            // any other type, and no rebind is requested.
            final StaticContentLoader content = (StaticContentLoader) o;
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void executeBindings() {
        // Because no view depends on data, a rebind only clears the pending bits, which makes
        // hasPendingBindings return false.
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
            // Any non-zero value makes hasPendingBindings report pending work until the next
            // executeBindings.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }
}
