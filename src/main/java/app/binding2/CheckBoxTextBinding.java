/*
 * Binds a CheckableItem to a checkbox and its text label in a row that also holds a marker.
 * setVariable with id 1 casts and stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings reads the item's text and checked state and writes both to the views in one
 * pass. The constructor tags the root with this binding and queues a full first bind.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.items.CheckableItem;
import app.resources.ResourceIds;
import carbon.widget.CheckBox;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public class CheckBoxTextBinding extends BaseCheckBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the marker is looked up by id, into slot 3. mapBindings fills slots 0, 1 and 2
        // (root layout, checkbox, label) from tagged views.
        sViewsWithIds.put(ResourceIds.carbon_marker, 3);
    }
    
    /**
     * Bit 0x1 means the item changed and 0x2 means rebind everything. The starting value -1L is
     * replaced with 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public CheckBoxTextBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Asks mapBindings for 4 views: 0 root, 1 checkbox, 2 label, 3 marker.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CheckBoxTextBinding(final DataBindingComponent bindingComponent,
    final View root,
     final Object[] bindings) {
        // The order CheckBox, TextView, TextMarker selects BaseCheckBinding's control-label-marker
        // overload.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            
            , (TextView) bindings[2]
            , (TextMarker) bindings[3]
            
            );
        ((CheckBox) this.mControl).setTag(null);
        ((TextView) this.mLabel).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues a full first bind, so with no item set the box shows unchecked and the label
        // receives null text.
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
        // The local field count is 0, so nothing is observed and every id reports no change.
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
                // The cast throws ClassCastException for a non-null value that is not a
                // CheckableItem. Null is accepted and later blanks the row.
                this.mValue = (CheckableItem) variable;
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
        synchronized(this) {
            // Snapshot and clear under the lock setVariable uses, so a concurrent change raises a
            // new bit instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String valueGetText = null;
        boolean checked = false;
        CheckableItem value = (CheckableItem) mValue;
        if ((dirtyFlags & 0x3L) != 0) {
            
                // A null item leaves checked false and the text null, so the row is shown
                // unchecked and empty.
                if (value != null) {
                    // read value.text
                    valueGetText = value.getText();
                    // read value.isChecked()
                    checked = value.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ((CheckBox) this.mControl).setChecked(checked);
            TextViewBindingAdapter.setText(((TextView) this.mLabel), valueGetText);
        }
    }

}
