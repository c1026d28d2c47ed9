/*
 * Binds a TextIconItem to a marker layout holding a text view and an icon. mapBindings fills four
 * slots, with the marker at slot 3 by id. The constructor passes the marker, the slot-2 text view
 * and 5 up to BaseMarkerBinding and keeps the slot-1 icon itself. When bit 0x1 or 0x2 is set,
 * executeBindings writes the item's text into the inherited mSecondary view and its icon into
 * iconView.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;
import carbon.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import model.TextIconItem;
import app.resources.ResourceIds;

public class MarkerTextBinding extends BaseMarkerBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The marker is found by id and stored at slot 3, the last of the four slots.
    sViewsWithIds.put(ResourceIds.carbon_marker, 3);
  }
  public final ImageView iconView;
  public long mDirtyFlags = -1L;

  public MarkerTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MarkerTextBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is the marker and slot 2 the text view; the root RelativeLayout sits at slot 0.
    super(bindingComponent, root, 0
        , (carbon.widget.TextMarker) bindings[3]
        , (TextView) bindings[2]
        , 5);
    ((TextView) this.mSecondary).setTag(null);
    ((carbon.widget.RelativeLayout) bindings[0]).setTag(null);
    // The icon lives in slot 1 and is held here because the superclass is given no image view.
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // Cast to TextIconItem, so another type for id 1 fails with ClassCastException.
      this.mItem = (TextIconItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemText = null;
    TextIconItem item = (TextIconItem) mItem;
    android.graphics.drawable.Drawable itemIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item skips both getters, so the pass clears the text and removes the icon image.
        if (item != null) {
            // read item.getText()
            itemText = item.getText();
            // read item.getIcon()
            itemIcon = item.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText((TextView) this.mSecondary, itemText);
        this.iconView.setImageDrawable(itemIcon);
    }
  }
}
