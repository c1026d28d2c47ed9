/*
 * Binds a MarkerItem's text and icon into a row that holds a marker, a text view and an image
 * view. The marker and the text view go to BaseMarkerBinding as primary and secondary. The image
 * view is kept here in mboundView1 because the base class stores only two views. setVariable with
 * id 1 stores the item in the inherited mItem and requests a rebind; executeBindings writes the
 * text and the icon together.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import model.MarkerItem;
import app.resources.ResourceIds;
import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public class MarkerIconBinding extends BaseMarkerBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the marker is looked up by id, into slot 3. mapBindings fills slots 0 to 2 (root
        // layout, image, text) from tagged views.
        sViewsWithIds.put(ResourceIds.carbon_marker, 3);
    }
    /**
     * Bit 0x1 means the item changed and 0x2 means rebind everything. The starting value -1L is
     * replaced with 0x2 by invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView mboundView1;
    public MarkerIconBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Requests 4 slots: 0 root, 1 image, 2 text, 3 marker.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MarkerIconBinding(final DataBindingComponent bindingComponent,
    final View root,
     final Object[] bindings) {
        // The arguments TextMarker, carbon TextView, int select BaseMarkerBinding's overload that
        // stores the marker as mPrimary and the text view as mSecondary.
        super(bindingComponent, root, 0
            , (TextMarker) bindings[3]
            
            , (TextView) bindings[2]
            , 0
            );
        ((TextView) this.mSecondary).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues a first full bind, so the text and the image are cleared before any item arrives.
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
                // Non-null values of any other type fail this cast. The inherited Object field
                // holds the item, and executeBindings casts it back.
                this.mItem = (MarkerItem) variable;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This cast cannot fail for values stored by setVariable, which already cast to
        // MarkerItem.
        MarkerItem item = (MarkerItem) mItem;
        String itemGetText = null;
        Drawable itemIcon = null;
        if ((dirtyFlags & 0x3L) != 0) {
            
                // A null item leaves both text and icon null.
                if (item != null) {
                    // read item.text
                    itemGetText = item.getText();
                    // read item.getIcon()
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(((TextView) this.mSecondary), itemGetText);
            // Passing a null drawable clears the image, so a null item blanks the icon as well as
            // the text.
            this.mboundView1.setImageDrawable(itemIcon);
        }
    }

}
