/*
 * Binds a layout whose only view is a LinearLayout root and which has no variables. setVariable
 * accepts any id, and executeBindings just clears the single dirty bit that invalidateAll sets.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;


public class SimpleLayoutBinding extends BaseLayoutBinding2 {
  public long dirtyFlags = -1;

  public SimpleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // A length of 1 and no id map mean only the root slot is filled.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  // The views are mapped before the superclass constructor runs.
  private SimpleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and value, so callers treat any variable as accepted even though
    // nothing is stored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The one bit set here is all that hasPendingBindings checks, and it stays set until
      // executeBindings runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
