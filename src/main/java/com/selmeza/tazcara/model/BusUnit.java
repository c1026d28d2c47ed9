/*
 * One cell of a bus chart deserialized by Gson, whose class key selects its UnitType. It
 * implements Cloneable, so clone() returns a shallow, field-by-field copy.
 */
package com.selmeza.tazcara.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BusUnit extends androidx.databinding.BaseObservable implements Serializable, Cloneable {

    @SerializedName("id")
    public int id;
    /**
     * Not mapped from JSON, so it stays 0 until setPosition is called.
     */
    public int position;
    @SerializedName("seat_no")
    private Integer seatNo;
    @SerializedName("class")
    private UnitType type;
    /**
     * Also absent from the JSON; it stays 0 unless set.
     */
    private long createdAt;

    public enum UnitType {
        @SerializedName("available_seat")
        available_seat,
        @SerializedName("booked_seat")
        booked_seat,
        @SerializedName("space")
        space,
        @SerializedName("driver")
        driver,
        @SerializedName("door")
        door,
        @SerializedName("wc")
        wc,
        /**
         * These two constants carry no SerializedName, so Gson matches them by their constant
         * names.
         */
        selected_seat,
        pending_seat
    }


    public long getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public Integer getSeatNo() {
        return seatNo;
    }

    public UnitType getType() {
        return type;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Only setSeatNo notifies observers; changing type or position through their setters does not
     * refresh bound views.
     */
    public void setSeatNo(Integer seatNo) {
        this.seatNo = seatNo;
        notifyChange();
    }

    public void setType(UnitType type) {
        this.type = type;
    }

    /**
     * Shallow copy from Object.clone; the type enum and the boxed seat number are shared, and both
     * are immutable. Since the class implements Cloneable, the catch branch is not reached in
     * practice.
     */
    @Override
    public Object clone() {
        try {
            BusUnit c = (BusUnit) super.clone();
            return c;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return this;
        }
    }

}
