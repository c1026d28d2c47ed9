/*
 * Binds a plain String to the text view of a layout that also holds a marker. mapBindings fills
 * three slots and puts the marker in slot 2 by id. The constructor passes the marker, the text
 * view and 6 up to BaseMarkerBinding. When bit 0x1 or 0x2 is set, executeBindings copies the
 * stored string into the inherited mSecondary view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.ResourceIds;

public class LabelBinding extends BaseMarkerBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.carbon_marker, 2);
  }
  public long mDirtyFlags = -1L;

  public LabelBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LabelBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The text view in slot 1 goes up to BaseMarkerBinding, and the root RelativeLayout is slot 0;
    // later writes go through the inherited mSecondary field.
    super(bindingComponent, root, 0
        , (carbon.widget.TextMarker) bindings[2]
        , (TextView) bindings[1]
        , 6);
    ((TextView) this.mSecondary).setTag(null);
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
      // The value is cast to String, so passing any other type fails with ClassCastException
      // before any flag changes.
      this.mItem = (String) variable;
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
    String itemLabel = null;
    String item = (String) mItem;

    // No null check is needed here: a null string is written as is and clears the label.
    if ((dirtyFlags & 0x3L) != 0) {
        // read item
        itemLabel = item;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText((TextView) this.mSecondary, itemLabel);
    }
  }
}
