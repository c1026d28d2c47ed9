/*
 * Models a notification with an id, text, timestamp and image, and builds a display label for its
 * date for data binding; the id, text and date setters notify bound views, but the image setter
 * does not.
 */
package com.selmeza.tazcara.model;

import android.content.Context;

import androidx.databinding.BaseObservable;

import app.support.DateUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Notification extends BaseObservable implements Serializable {

    private int id;
    private String text;
    private long date;
    private String checkDate;
    private String image;
    /**
     * Transient, so Java serialization skips it and a deserialized copy holds null here.
     */
    private final transient Context context;

    /**
     * Picks one of three labels: DateUtils' 12-hour time when it reports the timestamp as today,
     * the literal "yesterday" when the normalized timestamp falls on the calendar day before now,
     * and otherwise day/month/year in US English, where 5 March gives "5/03/" then the four-digit
     * year.
     */
    public String getCheckDate() {
        if (DateUtils.isToday(date)) {
            return DateUtils.formatTime12(date);
        }
        long unixSeconds = date;
        long dv = DateUtils.normalizeToMillis(unixSeconds);
        Calendar checkCal = Calendar.getInstance();
        checkCal.setTimeInMillis(dv);
        Calendar yesterdayCal = Calendar.getInstance();
        yesterdayCal.add(Calendar.DAY_OF_YEAR, -1);
        // Comparing the year as well as the day of year still matches a 31 December timestamp when
        // today is 1 January, because add() rolls the year back too.
        boolean isYesterday = yesterdayCal.get(Calendar.YEAR) == checkCal.get(Calendar.YEAR)
                && yesterdayCal.get(Calendar.DAY_OF_YEAR) == checkCal.get(Calendar.DAY_OF_YEAR);
        if (isYesterday) {
            return "yesterday";
        }

        long dv2 = DateUtils.normalizeToMillis(unixSeconds);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dv2);
        String date = new SimpleDateFormat("d/MM/yyyy", new Locale("en", "US")).format(cal.getTime());
        return date;
    }

    public Notification(Context context) {
        image = "";
        this.context = context;
    }

    public long getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public void setDate(long date) {
        this.date = date;
        notifyChange();
    }

    public void setId(int id) {
        this.id = id;
        notifyChange();
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
        notifyChange();
    }
}
