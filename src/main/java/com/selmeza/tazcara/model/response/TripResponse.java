package com.selmeza.tazcara.model.response;

import com.selmeza.tazcara.model.Trip;

import java.io.Serializable;

import annotations.JsonName;

public class TripResponse implements Serializable {

    /**
     * The plural key holds a single Trip here, unlike SearchResponse, which holds a list.
     */
    @JsonName("trips")
    private Trip trips;
    @JsonName("nearestTrips")
    private String nearestTrips;
    @JsonName("routeMix")
    private String routeMix;
    /**
     * Kept as the raw server string; nothing here parses it.
     */
    @JsonName("transfer_deadline")
    public String transferDeadline;

    @JsonName("max_tickets_per_request")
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
