/*
 * Holds one geographic point for Gson and data binding, with text coordinates (latitude,
 * longitude) and numeric ones (lat, lng) under separate JSON keys, plus an address; nothing here
 * keeps the two pairs in step.
 */
package com.selmeza.tazcara.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Location extends BaseObservable implements Serializable {
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    @SerializedName("address")
    private String address;

    /**
     * Address starts empty rather than null, the numeric coordinates start at 0.0, and the text
     * ones start at null.
     */
    public Location() {
        address = "";
    }

    public String getAddress() {
        return address;
    }

    public Double getLat() {
        return lat;
    }

    public String getLatitude() {
        return latitude;
    }

    public Double getLng() {
        return lng;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyChange();
    }

    /**
     * The argument is unboxed, so a null Double throws NullPointerException; the text coordinate
     * setters fire no change notice, unlike this one.
     */
    public void setLat(Double lat) {
        this.lat = lat;
        notifyChange();

    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLng(Double lng) {
        this.lng = lng;
        notifyChange();

    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
