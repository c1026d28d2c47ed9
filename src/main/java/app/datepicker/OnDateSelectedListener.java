/*
 * Callback handed the CalendarDate chosen in a date picker.
 */
package app.datepicker;

import app.calendar.CalendarDate;

public interface OnDateSelectedListener {
    void onDateSelected(CalendarDate date);
}
