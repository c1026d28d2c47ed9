/*
 * Binds an IconTextItem's text into the label of an icon-plus-label row. The text view and the
 * data slot, text and mData, are inherited from IconLabelBinding. setVariable with id 1 stores the
 * item, sets dirty bit 0x1 and requests a rebind. executeBindings reads data.text and hands it to
 * the label; the icon view receives nothing from this binding.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import model.IconTextItem;
import app.resources.ResourceIds;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;
import carbon.widget.TextView;

public class ItemIconBinding2 extends IconLabelBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon id goes to slot 2. mapBindings fills slot 0, the root LinearLayout, and slot 1,
        // the label, from tagged views.
        sViewsWithIds.put(ResourceIds.carbon_itemIcon, 2);
    }
    /**
     * Bit 0x1 means the item changed and 0x2 means rebind everything. The starting value -1L is
     * replaced with 0x2 by invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public ItemIconBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Requests 3 slots: 0 root, 1 label, 2 icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemIconBinding2(final DataBindingComponent bindingComponent,
    final View root,
     final Object[] bindings) {
        // Passes icon, then label, to IconLabelBinding's constructor.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            
            , (TextView) bindings[1]
            );
        this.text.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues a first full bind before any item is set.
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
            // variable id 1 is the bound item
            if (1 == variableId) {
                // Any non-null value that is not an IconTextItem fails this cast with
                // ClassCastException.
                this.mData = (IconTextItem) variable;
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
        // Snapshot and clear under the lock setVariable uses, so a concurrent change is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence textGetText = null;
        IconTextItem data = this.mData;
        if ((dirtyFlags & 0x3L) != 0) {
            
                // text is read as a field, not through a getter. A null item leaves the label text
                // null.
                if (data != null) {
                    // read data.text
                    textGetText = data.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter leaves the view alone when the new text matches what it
            // already shows.
            TextViewBindingAdapter.setText(this.text, textGetText);
        }
    }

}
