package app.calendar;

import java.util.Calendar;

/**
 * A day picked in a date picker.
 */
public class CalendarDate {

    public final Calendar calendar;

    public CalendarDate(Calendar calendar) {
        this.calendar = calendar;
    }
}
