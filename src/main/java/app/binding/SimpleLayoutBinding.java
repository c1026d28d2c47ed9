package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import tags.BindingTags;

public class SimpleLayoutBinding extends BaseLayoutBinding2 {
  public long dirtyFlags = -1;

  public SimpleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 1, null, null));
  }

  // The views are mapped before the superclass constructor runs.
  private SimpleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    r();
  }

  @Override
  public boolean D(int variableId, Object variable) {
    return true;
  }

  @Override
  public void c() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean n() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void r() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    B();
  }

  @Override
  public boolean v(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
