/*
 * Holds a calendar screen's scroll container, calendar view and confirm button, plus a slot for a
 * BookingActivity2 object; subclasses implement setCalendarState to bind that object into the
 * views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.CalendarView;

import app.booking.BookingActivity2;

public abstract class CalendarBinding extends ViewDataBinding {
  public final NestedScrollView scrollContainer;

  public final CalendarView calendarView;

  public final AppCompatButton confirmButton;

  public BookingActivity2 mViewModel;

  /**
   * Stores the three views after the base ViewDataBinding is set up with the component, the root
   * and the count of observable fields.
   */
  public CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollContainer, CalendarView calendarView, AppCompatButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollContainer = scrollContainer;
    this.calendarView = calendarView;
    this.confirmButton = confirmButton;
  }

  public abstract void setCalendarState(BookingActivity2 viewModel);
}
