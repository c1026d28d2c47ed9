/*
 * Wraps one timestamp and formats it for display through DateUtils. getDayDate first normalizes
 * the value with DateUtils, then formats it as yyyy-MM-dd. Although it extends BaseObservable,
 * setDate does not notify observers.
 */
package com.selmeza.tazcara.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.support.DateUtils;

/**
 * The class name shadows java.util.Date, so the JDK type is written fully qualified inside this
 * file.
 */
public class Date extends androidx.databinding.BaseObservable implements Serializable {

    private long date;

    /**
     * Formats in the device's default time zone; Locale.ENGLISH keeps the digits Western on
     * devices set to Arabic.
     */
    public String getDayDate() {
        long fixed = DateUtils.normalizeToMillis(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new java.util.Date(fixed));
        java.util.Date temp = new java.util.Date();
        temp.setTime(calendar.getTimeInMillis());
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(temp);
    }

    public Date(long date) {
        this.date = date;
    }

    public long getDate() {
        return date;
    }

    public String getDayDateForward() {
        return DateUtils.formatDate(date);
    }

    public String getDayDateForwardWithFullDay() {
        return DateUtils.formatDateWithDay(date);
    }

    public String getDayDateForwardWithFullDayName() {
        return DateUtils.formatDateWithWeekday(date);
    }

    public void setDate(long date) {
        this.date = date;
    }
}
