package com.selmeza.tazcara.model.response;

import com.selmeza.tazcara.model.Trip;

import java.io.Serializable;

import jb.b_2;

/**
 * A saved route: company, details, both boarding points and its id. Field names follow the b_2
 * keys, so those keys must match the payload.
 */
public class Favorite implements Serializable {

    @b_2("company")
    private Trip.Company company;
    @b_2("details")
    private Trip.Details details;
    @b_2("from")
    private Trip.Boarding fromBoarding;
    @b_2("id")
    private int id;
    @b_2("to")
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
