/*
 * Carries a search result decoded by Gson, made of the matching Trip list and the
 * max_tickets_per_request cap.
 */
package com.selmeza.tazcara.model.response;

import com.selmeza.tazcara.model.Trip;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SearchResponse implements Serializable {

    @SerializedName("trips")
    private List<Trip> trips = new ArrayList<>();
    @SerializedName("nearestTrips")
    private String nearestTrips;
    @SerializedName("routeMix")
    private String routeMix;
    @SerializedName("max_tickets_per_request")
    private int maxTicketsPerRequest;

    public int getMaxTicketsPerRequest() {
        return maxTicketsPerRequest;
    }

    public List<Trip> getTrips() {
        return trips;
    }

    public void setMaxTicketsPerRequest(int maxTicketsPerRequest) {
        this.maxTicketsPerRequest = maxTicketsPerRequest;
    }

    public void setTrips(List<Trip> trips) {
        this.trips = trips;
    }
}
