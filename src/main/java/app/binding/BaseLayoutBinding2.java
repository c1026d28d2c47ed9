/*
 * Abstract base that hands its three constructor arguments straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {
  public BaseLayoutBinding2(Object obj, View view, int i) {
    super(obj, view, i);
  }
}
