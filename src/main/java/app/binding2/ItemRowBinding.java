/*
 * Binds an IconTextItem's text into a row that also has an icon found by resource id. Three view
 * slots come from mapBindings. Dirty bits 0x1 (set by setVariable) and 0x2 (set by invalidateAll)
 * make executeBindings copy the text into the label. The icon is only held, never written.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import model.IconTextItem;
import app.resources.ResourceIds;

public class ItemRowBinding extends IconItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // The view with id carbon_itemIcon goes to slot 2, passed up as the icon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.carbon_itemIcon, 2);
  }
  public long mDirtyFlags = -1L;

  public ItemRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemRowBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (carbon.widget.ImageView) bindings[2]
        , (carbon.widget.TextView) bindings[1]
        );
    // Tags are cleared on the label and the root LinearLayout in slot 0; the icon is left as
    // mapBindings found it.
    this.text.setTag(null);
    ((carbon.widget.LinearLayout) bindings[0]).setTag(null);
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
    // Only variable id 1 is accepted; its value is cast to IconTextItem, so another type fails
    // with ClassCastException.
    if (1 == variableId) {
      this.mData = (IconTextItem) variable;
      synchronized(this) {
        // Combined with the 0x2 from invalidateAll, the flags read 0x3 until the next pass clears
        // them to zero.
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
    CharSequence dataText = null;
    IconTextItem data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
        // With no item the label is set to null, which empties it.
        if (data != null) {
            // read data.text
            dataText = data.text;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.text, dataText);
    }
  }
}
