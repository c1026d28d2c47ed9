/*
 * Holds a single-trip reply decoded by Gson, made of one Trip under the trips key, the transfer
 * deadline as a string and the per-request ticket cap.
 */
package com.selmeza.tazcara.model.response;

import com.selmeza.tazcara.model.Trip;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TripResponse implements Serializable {

    @SerializedName("trips")
    private Trip trips;
    @SerializedName("nearestTrips")
    private String nearestTrips;
    @SerializedName("routeMix")
    private String routeMix;
    /**
     * Public as well as exposed through a getter and setter, and kept as the raw string from the
     * JSON with no date parsing.
     */
    @SerializedName("transfer_deadline")
    public String transferDeadline;

    @SerializedName("max_tickets_per_request")
    private int maxTicketsPerRequest;

    public int getMaxTicketsPerRequest() {
        return maxTicketsPerRequest;
    }

    public String getTransferDeadline() {
        return transferDeadline;
    }

    public Trip getTrips() {
        return trips;
    }

    public void setMaxTicketsPerRequest(int maxTicketsPerRequest) {
        this.maxTicketsPerRequest = maxTicketsPerRequest;
    }

    public void setTransferDeadline(String transferDeadline) {
        this.transferDeadline = transferDeadline;
    }

    public void setTrips(Trip trips) {
        this.trips = trips;
    }
}
