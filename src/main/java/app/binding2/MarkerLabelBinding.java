/*
 * Binds a TextItem's text into the inherited mTextView of a marker layout. mapBindings fills three
 * slots, with the marker in slot 2 by id and the text view in slot 1. setVariable stores the item
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * lock and, if either bit was set, calls getText() and writes the result.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.items.TextItem;
import app.resources.ResourceIds;

public class MarkerLabelBinding extends BaseMarkerTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.carbon_marker, 2);
  }
  public long mDirtyFlags = -1L;

  public MarkerLabelBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private MarkerLabelBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (carbon.widget.TextMarker) bindings[2]
        , (carbon.widget.TextView) bindings[1]
        , 1);
    // Clears the tag on the inherited mTextView and on the root RelativeLayout in slot 0 after
    // mapBindings has located them.
    this.mTextView.setTag(null);
    ((carbon.widget.RelativeLayout) bindings[0]).setTag(null);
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
      // Cast to TextItem, so only that type, or null, is accepted for id 1.
      this.mItem = (TextItem) variable;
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
      // Zeroing inside the lock means a setVariable during this pass sets a fresh bit and gets its
      // own pass.
      mDirtyFlags = 0;
    }
    String itemText = null;
    TextItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
        // When the item is null, getText() is not called and the label is written with null, which
        // empties it.
        if (item != null) {
            // read item.getText()
            itemText = item.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mTextView, itemText);
    }
  }
}
