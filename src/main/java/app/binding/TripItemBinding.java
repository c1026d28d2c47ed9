/*
 * Binds a trip item layout that has no variables and no observables. It looks up twenty views by
 * id and passes them to the TripDetailContentBinding base. Its binding pass only clears the dirty
 * mask. setVariable reports success for any id without storing anything, and field changes are
 * never handled, so the layout's content must be set on the views by other code.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selmeza.tazcara.R;

public class TripItemBinding extends TripDetailContentBinding {

    /**
     * Maps twenty ids to slots 1 to 20. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Long notifies when a property is changed
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.startCl, 2);
        sViewsWithIds.put(R.id.companyIm, 3);
        sViewsWithIds.put(R.id.companyTv, 4);
        sViewsWithIds.put(R.id.fromCityIm, 5);
        sViewsWithIds.put(R.id.fromStationTv, 6);
        sViewsWithIds.put(R.id.threeDotsIm, 7);
        sViewsWithIds.put(R.id.toCityIm, 8);
        sViewsWithIds.put(R.id.toCityTv, 9);
        sViewsWithIds.put(R.id.ratingBar, 10);
        sViewsWithIds.put(R.id.ratingTv, 11);
        sViewsWithIds.put(R.id.company_Im, 12);
        sViewsWithIds.put(R.id.company_Tv, 13);
        sViewsWithIds.put(R.id.fromCity_Im, 14);
        sViewsWithIds.put(R.id.fromStation_Tv, 15);
        sViewsWithIds.put(R.id.threeDots_Im, 16);
        sViewsWithIds.put(R.id.toCity_Im, 17);
        sViewsWithIds.put(R.id.toCity_Tv, 18);
        sViewsWithIds.put(R.id.ratingBar_, 19);
        sViewsWithIds.put(R.id.rating_Tv, 20);
    }

    public TripItemBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root plus the twenty mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private TripItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, because nothing is observed. The base receives slots in pairs
        // such as 3 with 12 and 4 with 13, following the order of the id table, so the argument
        // order must match the base constructor exactly.
        super(bindingComponent, root, 0,
                (View) bindings[3],
                (View) bindings[12],
                (View) bindings[4],
                (View) bindings[13],
                (View) bindings[5],
                (View) bindings[14],
                (TextView) bindings[6],
                (TextView) bindings[15],
                (View) bindings[1],
                (RatingBar) bindings[10],
                (RatingBar) bindings[19],
                (View) bindings[11],
                (View) bindings[20],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[7],
                (ImageView) bindings[16],
                (View) bindings[8],
                (View) bindings[17],
                (TextView) bindings[9],
                (TextView) bindings[18]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x1, so the binding reports pending work once until executeBindings clears it.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change is reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, so callers see every variable as accepted even though none is
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the mask under the lock, after which hasPendingBindings returns false. No
        // view is changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
