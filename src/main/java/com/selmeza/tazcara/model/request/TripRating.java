/*
 * Holds a rating being entered for a Booking. isValid checks the rate and the reasons together,
 * and resetValues sets the rate to -1, the comment and reasons to empty, and the booking to null.
 */
package com.selmeza.tazcara.model.request;

import androidx.databinding.BaseObservable;

import com.selmeza.tazcara.model.response.Booking;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TripRating extends BaseObservable implements Serializable {

    public Booking booking;
    public String comment;
    public int selectedRate = -1;
    public List<Integer> reasons = new ArrayList<>();

    public Booking getBooking() {
        return booking;
    }

    public String getComment() {
        return comment;
    }

    public List<Integer> getReasons() {
        return reasons;
    }

    public int getSelectedRate() {
        return selectedRate;
    }

    /**
     * A rate of 4 with no reasons is valid, a rate of 2 needs at least one reason, and a rate of
     * -1 or 0 is invalid whatever the reasons.
     */
    public boolean isValid() {

        boolean hasRate = selectedRate > 0;
        // True when no reason has been given.
        boolean hasReason = reasons.isEmpty();

        // ratings of 1 or 2 also need at least one reason
        if (selectedRate > 0 && selectedRate < 3) {
            hasRate = hasReason ? false : true;
        }

        return hasRate;
    }

    public void resetValues() {

        setSelectedRate(-1);
        setComment("");
        // A new list is assigned instead of clearing the old one, so a list taken earlier from
        // getReasons keeps its entries.
        setReasons(new ArrayList<>());
        setBooking(null);
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setReasons(List<Integer> reasons) {
        this.reasons = reasons;
    }

    public void setSelectedRate(int selectedRate) {
        this.selectedRate = selectedRate;
    }

}
