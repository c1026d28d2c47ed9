/*
 * Gson-mapped trip offer: company, details, facilities, boarding points at both ends, payment
 * methods, price and free seat numbers. Each @SerializedName key fixes the JSON name, so renaming
 * a Java field leaves parsing unchanged, while editing a key string changes what is read. It
 * extends BaseObservable, but no setter sends a change notification.
 */
package com.selmeza.tazcara.model.response;

import androidx.databinding.BaseObservable;

import com.selmeza.tazcara.model.Trip;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AvailableTrip extends BaseObservable implements Serializable {

    /**
     * Stays null when the JSON has no available_seats, as do facilities and paymentMethods, so
     * callers must check for null rather than for empty.
     */
    @SerializedName("available_seats")
    private List<Integer> availableSeats = null;
    @SerializedName("company")
    private Trip.Company company;
    @SerializedName("details")
    private Trip.Details details;
    @SerializedName("facilities")
    private List<Trip.Facility> facilities = null;
    /**
     * The JSON keys from and to fill fromBoarding and toBoarding.
     */
    @SerializedName("from")
    private Trip.Boarding fromBoarding;
    @SerializedName("paymentMethods")
    private List<Trip.PaymentMethod> paymentMethods = null;
    /**
     * Integer, not int, so a missing price stays null, and unboxing it throws
     * NullPointerException.
     */
    @SerializedName("price")
    private Integer price;
    @SerializedName("to")
    private Trip.Boarding toBoarding;

    public List<Integer> getAvailableSeats() {
        return availableSeats;
    }

    public Trip.Company getCompany() {
        return company;
    }

    public Trip.Details getDetails() {
        return details;
    }

    public List<Trip.Facility> getFacilities() {
        return facilities;
    }

    public Trip.Boarding getFromBoarding() {
        return fromBoarding;
    }

    public List<Trip.PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public Integer getPrice() {
        return price;
    }

    public Trip.Boarding getToBoarding() {
        return toBoarding;
    }

    public void setAvailableSeats(List<Integer> availableSeats) {
        this.availableSeats = availableSeats;
    }

    public void setCompany(Trip.Company company) {
        this.company = company;
    }

    public void setDetails(Trip.Details details) {
        this.details = details;
    }

    public void setFacilities(List<Trip.Facility> facilities) {
        this.facilities = facilities;
    }

    public void setFromBoarding(Trip.Boarding fromBoarding) {
        this.fromBoarding = fromBoarding;
    }

    public void setPaymentMethods(List<Trip.PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setToBoarding(Trip.Boarding toBoarding) {
        this.toBoarding = toBoarding;
    }

}
