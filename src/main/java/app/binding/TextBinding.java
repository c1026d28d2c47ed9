/*
 * Abstract binding base for a layout with a single TextView label, bound to a CitySelection that a
 * concrete subclass attaches through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public app.home.CitySelection viewModel;

  public final TextView labelTv;

  public TextBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.TextView labelTv) {
    super(bindingComponent, root, localFieldCount);
    this.labelTv = labelTv;
  }

  public abstract void setViewModel(app.home.CitySelection viewModel);

}
