/*
 * Abstract data-binding base that keeps final references to a NestedScrollView, a CalendarView and
 * an AppCompatButton handed in by a subclass, after passing the binding component, root view and
 * local field count on to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.CalendarView;

import app.home.HomeViewModel;

public abstract class CalendarBindingBase extends ViewDataBinding {

  public final NestedScrollView scrollContainer;
  public final CalendarView calendar;
  public final AppCompatButton confirmButton;
  /**
   * Not final and never assigned in this class; setViewModel is abstract, so storing the model is
   * left to subclasses.
   */
  public HomeViewModel viewModel;

  public CalendarBindingBase(Object bindingComponent, View root , int localFieldCount, NestedScrollView scrollContainer, CalendarView calendar, AppCompatButton confirmButton) {
      super(bindingComponent, root,localFieldCount);
        this.scrollContainer = scrollContainer;
        this.calendar = calendar;
        this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(HomeViewModel viewModel);
}
