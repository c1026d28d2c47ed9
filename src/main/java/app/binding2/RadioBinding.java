/*
 * Binds one arbitrary value to the label of a row holding a radio button and a marker. setVariable
 * with id 1 stores the value in the inherited mValue, sets dirty bit 0x1 and requests a rebind.
 * executeBindings writes String.valueOf(value) into the label when either dirty bit is set. The
 * constructor tags the root with this binding and queues a full first bind.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.resources.ResourceIds;
import carbon.widget.RadioButton;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public class RadioBinding extends BaseCheckBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The radio button goes to slot 2 and the marker to slot 3. mapBindings fills slot 0, the
        // root layout, and slot 1, the label, from tagged views.
        sViewsWithIds.put(ResourceIds.carbon_radioButton, 2);
        sViewsWithIds.put(ResourceIds.carbon_marker, 3);
    }
    
    /**
     * Bit 0x1 means the value changed and 0x2 means rebind everything. The starting value -1L is
     * replaced with 0x2 by invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public RadioBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Requests 4 slots: 0 root, 1 label, 2 radio button, 3 marker.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RadioBinding(final DataBindingComponent bindingComponent,
    final View root,
     final Object[] bindings) {
        // The order TextMarker, RadioButton, TextView selects BaseCheckBinding's
        // marker-control-label overload.
        super(bindingComponent, root, 0
            , (TextMarker) bindings[3]
            
            , (RadioButton) bindings[2]
            
            , (TextView) bindings[1]
            
            );
        ((TextView) this.mLabel).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues an initial full bind before any value is set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        // No local fields are observed (count 0), so every id reports no change.
        switch (localFieldId) {
            case 0 :
            return false;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // variable id 1 is the bound value
            if (1 == variableId) {
                // Any object is accepted with no cast, because the label shows only its string
                // form.
                this.mValue = variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock setVariable uses, so a concurrent change raises a new
        // bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String String_Of_value = null;
        Object value = mValue;

        // Either bit passes mask 0x3. A null value shows the text "null" and a Boolean true shows
        // "true", because String.valueOf(Object) never returns null.
        if ((dirtyFlags & 0x3L) != 0) {
            
                // read String.valueOf(value)
                String_Of_value = String.valueOf(value);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(((TextView) this.mLabel), String_Of_value);
        }
    }

}
