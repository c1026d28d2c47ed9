/*
 * Binds a layout with an expandable description, a title, an expand text and an image button to a
 * BookingsViewModel held in mState. The pending and confirmed policy texts are ObservableFields
 * registered in slots 0 and 1, so their changes set dirty bits and rebind. The expand listener is
 * read only when the state itself changes. Setters and callbacks OR bits under a lock, and
 * executeBindings takes and clears them, updating each view only when its mask is hit.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.bookings.BookingsViewModel;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.selmeza.tazcara.R;

public class ExpandableTextBinding2 extends ExpandableDescBinding  {

    /**
     * Maps R.id.expand_collapse to binding index 4, so mapBindings finds that view by id instead
     * of by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.expand_collapse, 4);
    }

    // bit 0: pendingPolicyText, bit 1: confirmedPolicyText, bit 2: state, bit 3: static policy text
    public long mDirtyFlags = -1L;

    public ExpandableTextBinding2(DataBindingComponent bindingComponent, View root) {
        // Five view slots, with index 0 the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the views are mapped once and handed over here
    private ExpandableTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for pendingPolicyText and 1 for confirmedPolicyText.
        super(bindingComponent, root, 2
                , (ImageButton) bindings[4]
                , (ExpandableTextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.descTv.setTag(null);
        this.expandTv.setTag(null);
        this.titleTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that loads descTv's text from
                // R.string.pending_bookings_policy, so that text is set on the first pass and
                // after each invalidateAll, not when the state changes.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the state; other ids are refused with false.
        if (8 == variableId) {
            setState((BookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(BookingsViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 lies in the 0xd, 0xe and 0xc masks, so a new state refreshes both texts and the
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePendingPolicyText((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeConfirmedPolicyText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangePendingPolicyText(androidx.databinding.ObservableField PendingPolicyText, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField sends on set, marks the
        // pending text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmedPolicyText(androidx.databinding.ObservableField ConfirmedPolicyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirmedPolicy = null;
        ExpandableTextView.OnExpandStateChangeListener expandListener1 = null;
        BookingsViewModel state = mState;
        java.lang.String pendingBookingsPolicyText1 = null;
        androidx.databinding.ObservableField pendingPolicyText = null;
        androidx.databinding.ObservableField confirmedPolicyText = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is pending text, state and initial bind. Example: a confirmed-only change
                // (0x2) gives 0x2 & 0xd = 0, so the pending field is not re-read.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (state != null) {
                            // read state.pendingPolicyText
                            pendingPolicyText = state.pendingPolicyText;
                        }
                        // With a null state this passes null and simply drops slot 0's listener;
                        // the text then binds as null.
                        updateRegistration(0, pendingPolicyText);


                        if (pendingPolicyText != null) {
                            // read the value of state.pendingPolicyText
                            pendingBookingsPolicyText1 = (java.lang.String) pendingPolicyText.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (state != null) {
                            // read state.confirmedPolicyText
                            confirmedPolicyText = state.confirmedPolicyText;
                        }
                        updateRegistration(1, confirmedPolicyText);


                        if (confirmedPolicyText != null) {
                            // read the value of state.confirmedPolicyText
                            confirmedPolicy = (java.lang.String) confirmedPolicyText.get();
                        }
                }
                // expandListener is a plain field, not an observable, so replacing it on the same
                // state is only seen after setState or invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (state != null) {
                            // read state.expandListener
                            expandListener1 = state.expandListener;
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Null when the state is null, which clears the listener.
            this.descTv.setOnExpandStateChangeListener(expandListener1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.descTv.setText(this.descTv.getResources().getString(R.string.pending_bookings_policy));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The pending text goes to titleTv and the confirmed text to expandTv;
            // TextViewBindingAdapter.setText leaves a view alone when its text is already equal.
            TextViewBindingAdapter.setText(this.titleTv, pendingBookingsPolicyText1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.expandTv, confirmedPolicy);
        }
    }
}
