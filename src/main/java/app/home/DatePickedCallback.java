package app.home;

import app.support.DateUtils;

import com.selmeza.tazcara.model.Date;

/**
 * Writes the picked day into the label and the search date, so both hold the same moment.
 */
public class DatePickedCallback implements o2.d {

    public final HomeViewModel home;

    public DatePickedCallback(HomeViewModel home) {
        this.home = home;
    }

    @Override
    public void a(l2.d result) {
        home.dateText.set(DateUtils.formatDateWithDay(result.a.getTimeInMillis()));
        Date date = new Date(result.a.getTimeInMillis());
        home.search.setDate(date);
        home.dateText.notifyChange();
    }


}
