/*
 * Handles calendar day clicks by copying the picked day into the home view model. It writes the
 * day, with its weekday, into dateText and stores the same instant as the search date, then
 * notifies so bound views refresh.
 */
package app.home;

import app.support.DateUtils;

import com.selmeza.tazcara.model.Date;

public class DatePickedCallback implements com.applandeo.materialcalendarview.listeners.OnDayClickListener {

    public final HomeViewModel home;

    public DatePickedCallback(HomeViewModel home) {
        this.home = home;
    }

    @Override
    public void onDayClick(com.applandeo.materialcalendarview.EventDay result) {
        home.dateText.set(DateUtils.formatDateWithDay(result.getCalendar().getTimeInMillis()));
        Date date = new Date(result.getCalendar().getTimeInMillis());
        home.search.setDate(date);
        home.dateText.notifyChange();
    }


}
