/*
 * Abstract data-binding class for a scrolling layout with a FiveStateSwitch and a submit button,
 * bound to a TripSearchViewModel through viewModel. The constructor passes the binding component,
 * root and local-field count to ViewDataBinding and stores three of the given views as final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.ui.custom.FiveStateSwitch;

import trip.search.TripSearchViewModel;

public abstract class ScrollSwitchButtonBinding extends ViewDataBinding {

  public final NestedScrollView scrollView;

  public final FiveStateSwitch stateSwitch;

  public final AppCompatButton submitButton;

  public TripSearchViewModel viewModel;

  public ScrollSwitchButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, TextView modeHelpTextView, FiveStateSwitch stateSwitch,
      AppCompatButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.stateSwitch = stateSwitch;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(TripSearchViewModel viewModel);

}
