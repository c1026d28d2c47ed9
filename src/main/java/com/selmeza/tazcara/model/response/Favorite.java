/*
 * Gson-mapped saved trip with company, details, the two boarding points and an id. It holds no
 * logic beyond its accessors, so parsing depends only on the @SerializedName strings.
 */
package com.selmeza.tazcara.model.response;

import com.selmeza.tazcara.model.Trip;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Favorite implements Serializable {

    @SerializedName("company")
    private Trip.Company company;
    @SerializedName("details")
    private Trip.Details details;
    /**
     * The JSON keys from and to fill fromBoarding and toBoarding, the same naming used in
     * AvailableTrip and Booking.
     */
    @SerializedName("from")
    private Trip.Boarding fromBoarding;
    /**
     * Primitive int, so a response without id leaves 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("to")
    private Trip.Boarding toBoarding;

    public Trip.Company getCompany() {
        return company;
    }

    public Trip.Details getDetails() {
        return details;
    }

    public Trip.Boarding getFromBoarding() {
        return fromBoarding;
    }

    public int getId() {
        return id;
    }

    public Trip.Boarding getToBoarding() {
        return toBoarding;
    }

    public void setCompany(Trip.Company company) {
        this.company = company;
    }

    public void setDetails(Trip.Details details) {
        this.details = details;
    }

    public void setFromBoarding(Trip.Boarding fromBoarding) {
        this.fromBoarding = fromBoarding;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setToBoarding(Trip.Boarding toBoarding) {
        this.toBoarding = toBoarding;
    }

}
