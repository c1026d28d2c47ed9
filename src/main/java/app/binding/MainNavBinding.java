/*
 * Data binding for the main navigation screen: it makes the image view clickable from the
 * BookingViewModel's showCancel flag and hands the same model to an included pending-trips layout
 * whose binding it drives as a child. Dirty bits are 1 showCancel changed, 2 included binding
 * changed, 4 view model replaced and 8 full rebind; executeBindings consumes them under the lock
 * and then always runs the child's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selmeza.tazcara.R;

import mainui.BookingViewModel;

public class MainNavBinding extends AbstractMainNavBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Six binding slots; the include found inside slot 0 uses layout
        // pending_trips_bottom_sheet and its binding lands in slot 3.
        sIncludes.setIncludes(0, new String[]{"pending_trips_bottom_sheet"}, new int[]{3}, new int[]{R.layout.pending_trips_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id rather than by binding tag, in slots 4 and 5.
        sViewsWithIds.put(R.id.coordinator_layout, 4);
        sViewsWithIds.put(R.id.bottom_navigation, 5);
    }

    public MainNavBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for the showCancel flag and 1 for the included binding.
        super(bindingComponent, root, 2, (BottomNavigationView)bindings[5], (CoordinatorLayout)bindings[0], (CoordinatorLayout)bindings[4], (ImageView)bindings[2], (ListItemBinding2)bindings[3]);
        this.coordinatorLayout.setTag((Object)null);
        this.imageView.setTag((Object)null);
        ViewDataBinding includedBinding = this.include;
        // setContainedBinding ties the child to this binding's lifecycle; it is skipped when the
        // include slot is null.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        ((ConstraintLayout)bindings[1]).setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ObservableBoolean showCancelFlag = null;
        BookingViewModel model = this.viewModel;
        // 0xd is showCancel, model or full rebind. Example: a showCancel notification gives dirty
        // 0x1, which matches 0xd but not 0xc, so only the clickable state is refreshed and the
        // child keeps its model.
        long showCancelDirty = 0xdL & dirty;
        boolean showCancel = false;
        if (showCancelDirty != 0L) {
            if (model != null) {
                showCancelFlag = model.showCancel;
            }

            // Re-registers slot 0 on the current model's flag; null drops the old listener, so a
            // replaced model stops triggering rebinds.
            this.updateRegistration(0, showCancelFlag);
            if (showCancelFlag != null) {
                showCancel = showCancelFlag.get();
            }
        }

        if (showCancelDirty != 0L) {
            // showCancel stays false without a model or flag, which leaves the image view not
            // clickable.
            this.imageView.setClickable(showCancel);
        }

        // The child receives the model only when the model is replaced or on a full rebind, and
        // before executeBindingsOn, so it binds the new model in this same pass.
        if ((dirty & 0xcL) != 0L) {
            this.include.setViewModel(model);
        }

        executeBindingsOn(this.include);
    }

    /**
     * Pending if this binding has dirty bits or the included binding has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.include.hasPendingBindings();
    }

    /**
     * Also invalidates the child, so a full rebind here refreshes the included layout too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.include.invalidateAll();
        this.requestRebind();
    }

    /**
     * Slot 0 (showCancel) sets bit 1 and slot 1 (the include) sets bit 2, both only for fieldId 0.
     * Bit 2 lies outside the 0xd and 0xc masks, so it only makes the binding pending; the child
     * itself is refreshed by executeBindingsOn on every pass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else {
                ListItemBinding2 includedBinding = (ListItemBinding2)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                } else {
                    return false;
                }
            }
        } else {
            ObservableBoolean showCancel = (ObservableBoolean)object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Id 8 stores the BookingViewModel directly, sets bit 4, notifies and schedules a rebind;
     * other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            this.viewModel = (BookingViewModel)variable;
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(8);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
