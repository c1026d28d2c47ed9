/*
 * Fills a three-line row with an icon from a TripleTextItem. The item's date goes to the first
 * view, its subtitle to the second and its text to the third, and its icon goes into mIcon.
 * setVariable with id 1 stores the item in the inherited mItem and requests a rebind;
 * executeBindings writes all four views in one pass. The constructor tags the root with this
 * binding and queues a full first bind.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.items.TripleTextItem;
import app.resources.ResourceIds;
import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public class TripleTextBinding extends BaseTripleTextBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three markers go to slots 5, 6 and 7. mapBindings fills slots 0 to 4 from tagged
        // views.
        sViewsWithIds.put(ResourceIds.carbon_marker, 5);
        sViewsWithIds.put(ResourceIds.carbon_marker2, 6);
        sViewsWithIds.put(ResourceIds.carbon_marker3, 7);
    }
    
    /**
     * Bit 0x1 means the item changed and 0x2 means rebind everything. The starting value -1L is
     * replaced with 0x2 by invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView mIcon;

    public TripleTextBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Requests 8 slots: 0 root, 1 icon, 2 third text, 3 second text, 4 first text, 5 to 7 markers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TripleTextBinding(final DataBindingComponent bindingComponent,
    final View root,
     final Object[] bindings) {
        // Slot 4 becomes the first view, slot 3 the second and slot 2 the third. The markers sit
        // between them in the base parameter list, and the trailing 0 only completes the
        // signature.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            
            , (TextMarker) bindings[5]
            , (TextMarker) bindings[6]
            , (TextMarker) bindings[7]
            , (TextView) bindings[3]
            
            , (TextView) bindings[2]
            , 0
            );
        this.mFirstView.setTag(null);
        this.mSecondView.setTag(null);
        this.mThirdView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mIcon = (ImageView) bindings[1];
        this.mIcon.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues a first full bind, so all three texts and the icon start cleared.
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
                // The cast throws ClassCastException for a non-null value that is not a
                // TripleTextItem.
                this.mItem = (TripleTextItem) variable;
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
        TripleTextItem item = mItem;
        String itemTextGetText = null;
        String itemSubtitle = null;
        String date = null;
        Drawable itemIcon = null;
        if ((dirtyFlags & 0x3L) != 0) {
            
                // A null item leaves all four values null, so every text view and the icon are
                // blanked.
                if (item != null) {
                    // read item.text
                    itemTextGetText = item.getText();
                    // read item.getSubtitle()
                    itemSubtitle = item.getSubtitle();
                    // read item.date
                    date = item.getDate();
                    // read item.getIcon()
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The order is date first, subtitle second, text third. The item's text lands in the
            // bottom view, not the top.
            TextViewBindingAdapter.setText(this.mFirstView, date);
            TextViewBindingAdapter.setText(this.mSecondView, itemSubtitle);
            TextViewBindingAdapter.setText(this.mThirdView, itemTextGetText);
            this.mIcon.setImageDrawable(itemIcon);
        }
    }

}
