/*
 * Binds an IconTextItem to a button-and-label row through the FabTextBinding fields. setVariable
 * stores the item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings swaps the
 * flags to zero under the lock and, when either bit was set, pushes enabled to both views and the
 * text to the label.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import model.IconTextItem;

public class FabRowBinding extends FabTextBinding {
  public long mDirtyFlags = -1L;

  public FabRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private FabRowBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here slot 1 is the button and slot 2 the label, the reverse of FabItemBinding; slot 0 is the
    // root LinearLayout.
    super(bindingComponent, root, 0
        , (carbon.widget.FloatingActionButton) bindings[1]
        , (carbon.widget.TextView) bindings[2]
        );
    this.fab.setTag(null);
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
    if (1 == variableId) {
      this.mData = (IconTextItem) variable;
      synchronized(this) {
        // OR-ing keeps any pending full refresh, so the flags read 0x3 after construction plus one
        // setVariable, until executeBindings clears them.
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
    boolean dataEnabled = false;
    IconTextItem data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves enabled false and text null, so both views are disabled and the label
        // is emptied.
        if (data != null) {
            // read data.text
            dataText = data.text;
            // read data.enabled
            dataEnabled = data.enabled;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.fab.setEnabled(dataEnabled);
        this.text.setEnabled(dataEnabled);
        TextViewBindingAdapter.setText(this.text, dataText);
    }
  }
}
