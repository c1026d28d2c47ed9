/*
 * Receives a date from the date picker, converts its Calendar to epoch milliseconds wrapped in the
 * model Date, and stores it on the activity's current transfer object by changing that object in
 * place.
 */
package app.booking;

import com.selmeza.tazcara.model.Date;

import app.calendar.CalendarDate;
import app.datepicker.OnDateSelectedListener;

public class DatePickCallback implements OnDateSelectedListener {

    public final BookingActivity2 activity;

    public DatePickCallback(BookingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(CalendarDate mValue) {
        java.util.Calendar mCalendar = mValue.calendar;

        Date date = new Date(mCalendar.getTimeInMillis());
        activity.transfer.get().setDate(date);
    }
}
