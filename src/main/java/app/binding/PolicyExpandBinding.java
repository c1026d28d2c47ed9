/*
 * Binds an expandable policy text block to a BookingsViewModel. The expandable text view gets a
 * fixed policy string from resources on each full invalidation and gets the view model's
 * expand-state listener. A second text view mirrors the observable confirmedPolicyText. Bit 0x1
 * tracks that observable, 0x2 the view model and 0x4 a full invalidation; executeBindings applies
 * only the parts whose bits are set.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.selmeza.tazcara.R;

import app.bookings.BookingsViewModel;

public class PolicyExpandBinding extends ExpandableTextBinding {

    /**
     * Two views with ids but no expressions, in slots 3 and 4, passed to the parent constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_collapse, 3);
        sViewsWithIds.put(butterknife.R.id.title, 4);
    }

    /**
     * Starts at -1; the constructor's invalidateAll leaves just 0x4.
     */
    public long mDirtyFlags = -1;

    private PolicyExpandBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable slot, index 0, for confirmedPolicyText.
        super(bindingComponent, view, 1
                , (ImageButton) bindings[3]
                , (ExpandableTextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.descriptionTv.setTag(null);
        this.toggleTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @SuppressWarnings("UnusedDeclaration")
    public PolicyExpandBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 5 view slots and no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField viewModelConfirmedPolicyText = null;
        ExpandableTextView.OnExpandStateChangeListener viewModelExpandListener = null;
        String viewModelConfirmedPolicyTextGet = null;

        BookingsViewModel viewModel = this.viewModel;


        // 0x7: the text observable is read when it changed, when the view model changed or on a
        // full invalidation, and slot 0 is re-pointed each time so a new view model's field is
        // observed.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.confirmedPolicyText
                viewModelConfirmedPolicyText = viewModel.confirmedPolicyText;
            }
            updateRegistration(0, viewModelConfirmedPolicyText);

            if (viewModelConfirmedPolicyText != null) {
                // read viewModel.confirmedPolicyText.get()
                viewModelConfirmedPolicyTextGet = (String) viewModelConfirmedPolicyText.get();
            }


            // The expand listener is a plain field, so only a view model change or a full
            // invalidation re-reads it.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expandListener
                    viewModelExpandListener = viewModel.expandListener;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.descriptionTv.setOnExpandStateChangeListener(viewModelExpandListener);
        }
        // The policy body comes from resources and does not depend on the view model, so it is set
        // only on a full invalidation (0x4).
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.descriptionTv.setText(this.descriptionTv.getResources().getString(R.string.confirmed_booking_policy));
        }
        // With no view model or no field, the text value stays null and that null is what the
        // adapter receives.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.toggleTv, viewModelConfirmedPolicyTextGet);
        }
    }

    /**
     * Only slot 0 exists; its handler accepts field id 0 alone and sets 0x1.
     */
    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return switch (index) {
            case 0 -> onChangeViewModelConfirmedPolicyText(fieldId, (androidx.databinding.ObservableField) object);
            default -> false;
        };
    }

    private boolean onChangeViewModelConfirmedPolicyText(int fieldId, androidx.databinding.ObservableField viewModelConfirmedPolicyText) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Variable id 8 only, cast to BookingsViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((BookingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x2 so both the text and the listener are re-read, notifies property 8 and schedules a
     * rebind.
     */
    @Override
    public void setViewModel(BookingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 0x4, which every mask includes, forcing a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
