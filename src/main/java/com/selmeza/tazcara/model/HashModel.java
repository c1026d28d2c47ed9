/*
 * Builds request authentication values. Each constructor records the current time in milliseconds,
 * sets accessId to 9, and hashes a fixed prefix followed by that timestamp and a
 * constructor-specific suffix through UserDataStore.hash. Because the timestamp is part of the
 * hashed text, accessCode only matches the timeStamp stored beside it, and setting one field
 * without the other breaks that pairing.
 */
package com.selmeza.tazcara.model;

import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.request.Search;

import java.io.Serializable;
import java.util.Calendar;

import app.support.UserDataStore;

public class HashModel implements Serializable {
    public long timeStamp;
    public String accessCode;
    public int accessId;
    /**
     * The suffix is the literal "000".
     */
    public HashModel() {
        accessId = Integer.parseInt("9");
        timeStamp = Calendar.getInstance().getTimeInMillis();
        accessCode = UserDataStore.hash("L3UrQUlsdUNXNlZmSngrOW9uTi9" + timeStamp + "000");
    }

    /**
     * The suffix is the caller's salt; string concatenation appends a null salt as the text
     * "null".
     */
    public HashModel(String salt) {
        accessId = Integer.parseInt("9");
        timeStamp = Calendar.getInstance().getTimeInMillis();
        accessCode = UserDataStore.hash("L3UrQUlsdUNXNlZmSngrOW9uTi9" + timeStamp + salt);
    }

    /**
     * The suffix joins the from-city id, the to-city id and the yyyy-MM-dd day with no separators,
     * e.g. ids 3 and 7 append "37" followed by the day; the cities and the date must be non-null.
     */
    public HashModel(Search search) {
        accessId = Integer.parseInt("9");
        timeStamp = Calendar.getInstance().getTimeInMillis();
        accessCode = UserDataStore.hash("L3UrQUlsdUNXNlZmSngrOW9uTi9" + timeStamp + search.getFromCity().getId()
                + search.getToCity().getId() + search.getDate().getDayDate());
    }


    /**
     * Uses the id of the trip's from-boarding point instead of a from-city id; the trip, boarding
     * point, to-city and date must all be non-null.
     */
    public HashModel(Book book) {
        accessId = Integer.parseInt("9");
        timeStamp = Calendar.getInstance().getTimeInMillis();
        accessCode = UserDataStore.hash("L3UrQUlsdUNXNlZmSngrOW9uTi9" +
                timeStamp + book.getTrip().getFromBoarding().getBoardingPoint().getId()
                + book.getToCity().getId() + book.getDate().getDayDate());

    }

    /**
     * Hashes the same text as HashModel(String) with this salt.
     */
    public HashModel(Book book, String salt) {
        accessId = Integer.parseInt("9");
        timeStamp = Calendar.getInstance().getTimeInMillis();
        accessCode = UserDataStore.hash("L3UrQUlsdUNXNlZmSngrOW9uTi9" + timeStamp + salt);
    }

    public String getAccessCode() {
        return accessCode;
    }

    public int getAccessId() {
        return accessId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setAccessId(int accessId) {
        this.accessId = accessId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
