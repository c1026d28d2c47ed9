/*
 * Binds a TextItem's text into the single text view of a row that also holds a marker. setVariable
 * with id 1 stores the item in the inherited mItem, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags, reads getText() from a non-null item and writes it
 * to the text view. The constructor tags the root with this binding and queues a full first bind.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.items.TextItem;
import app.resources.ResourceIds;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

/**
 * Binding for an item view.
 */
public class MarkerTextBinding2 extends BaseMarkerTextBinding 
{

    /**
     * The sub views IDs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The marker goes to slot 2. mapBindings fills slot 0, the root layout, and slot 1, the
        // text view, from tagged views.
        sViewsWithIds.put(ResourceIds.carbon_marker, 2);
    }

    /**
     * Bit 0x1 means the item changed and 0x2 means rebind everything. The starting value -1L is
     * replaced with 0x2 by invalidateAll.
     */
    public long mDirtyFlags = -1L;


    public MarkerTextBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Requests 3 slots: 0 root, 1 text, 2 marker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MarkerTextBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes the marker, the text view and 0 in the order BaseMarkerTextBinding's constructor
        // expects.
        super(bindingComponent, root, 0, (TextMarker) bindings[2], (TextView) bindings[1], 0);
        
        this.mTextView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues a first full bind, so the text view starts with null text.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        // No local fields are observed (count 0), so every id reports no change.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 1 is the bound item
        if (1 == variableId) {
            // The cast throws ClassCastException for a non-null value that is not a TextItem. Null
            // is allowed.
            this.mItem = (TextItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock setVariable uses, so a change arriving mid-bind
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TextItem ratingItem = mItem;
        String itemTextGetText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            
                // A null item leaves the text null, which blanks the text view.
                if (ratingItem != null) {
                    // read item.text
                    itemTextGetText = ratingItem.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mTextView, itemTextGetText);
        }
    }
    

}
