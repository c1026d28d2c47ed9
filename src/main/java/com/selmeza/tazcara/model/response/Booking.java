/*
 * Gson-mapped record of one booking: route, company, trip details, tickets, seats, amounts,
 * payment data and status. Beyond its accessors it derives display values: prices and discount
 * checks from the tickets list, seat and date strings, and the travel duration from the two
 * boarding times. The ticket-based methods read tickets directly, so the list must be parsed or
 * set first; an empty list gives 0 prices and no discounts. isFavorite starts true and has no JSON
 * annotation, while isRated is read from the key rated.
 */
package com.selmeza.tazcara.model.response;

import com.selmeza.tazcara.model.Trip;

import app.support.DateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import com.google.gson.annotations.SerializedName;

public class Booking implements Serializable {

    @SerializedName("merchant_reference")
    private String merchantReference;
    @SerializedName("payment_code")
    private String paymentCode;
    @SerializedName("details")
    public Trip.Details details;
    @SerializedName("company")
    private Trip.Company company;
    @SerializedName("from")
    private Trip.Boarding fromBoarding;
    @SerializedName("travel_date")
    private String travelDate;
    @SerializedName("to")
    private Trip.Boarding toBoarding;
    @SerializedName("tickets")
    private List<Ticket> tickets;
    @SerializedName("total_amount")
    private double totalAmount;
    @SerializedName("paid_amount")
    private double paidAmount;
    @SerializedName("seats")
    private List<Integer> seats;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("comments")
    private String comments;
    /**
     * Keeps this fixed default when the JSON has no payment_method; isZaltevex tests against
     * whatever value ends up here.
     */
    @SerializedName("payment_method")
    private String paymentMethod = "OPay";
    @SerializedName("status")
    private BookingState state;
    @SerializedName("class")
    private Trip.Details.TripClass tripClass;
    @SerializedName("facilities")
    public List<Trip.Facility> facilities = new ArrayList<>();
    private boolean isFavorite = true;

    @SerializedName("rated")
    private boolean isRated;

    /**
     * Multiplies the first ticket's old price by the ticket count, so only the first ticket's
     * price is read; 3 tickets at 120 give 360.
     */
    public double calculateOriginalAmount() {

        if (tickets.isEmpty()) {
            return 0;
        }

        return tickets.get(0).getOldPrice() * tickets.size();
    }

    /**
     * Only the first ticket decides the result: if its isTransferredTicket equals 1, the result is
     * a fixed 25; otherwise it is that ticket's old price.
     */
    public double calculateTicketPrice() {

        if (tickets.isEmpty()) {
            return 0;
        }

        return tickets.get(0).isTransferredTicket == 1 ? 25 : tickets.get(0).getOldPrice();
    }

    /**
     * Sums the amount of every discount, on every ticket, whose name equals the given type; two
     * tickets each carrying a promocode discount of 10 give 20. Tickets with an empty discounts
     * list are skipped, but the list itself must not be null.
     */
    public double checkDiscountValue(Ticket.Discount.DiscountType discountType) {
        List<Ticket.Discount> discounts;
        double discountValue = 0;

        for (Ticket ticket :
                tickets) {

            discounts = ticket.discounts;
            if (discounts.isEmpty()) {
                continue;
            }

            for (Ticket.Discount discount : discounts) {
                if (discount.name.equals(discountType)) {
                    discountValue += discount.amount;
                }
            }
        }

        return discountValue;
    }

    public String getComments() {
        return comments;
    }

    public Trip.Company getCompany() {
        return company;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Turns text in the form yyyy-MM-dd into yyyy/MM/dd by swapping every dash.
     */
    public String getCreatedAtForward() {
        return createdAt.replace("-", "/");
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

    public String getMerchantReference() {
        return merchantReference;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public List<Integer> getSeats() {
        return seats;
    }

    /**
     * Joins the seat numbers with a comma and a space, so [4, 5] gives "4, 5" and an empty list
     * gives an empty string; joining keeps list order even on a parallel stream.
     */
    public String getSeatsString() {

        return seats.stream().parallel().map(Booking::toSeatText).collect(Collectors.joining(", "));
    }

    public BookingState getState() {
        return state;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    public Trip.Boarding getToBoarding() {
        return toBoarding;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public String getTravelDateForward() {
        return travelDate.replace("-", "/");
    }

    /**
     * Parses travelDate as yyyy-MM-dd with an English locale. If parsing fails, the stack trace is
     * printed and the current moment, captured when the method starts, is formatted instead.
     */
    public String getTravelDateFullWithFullDay() {

        String dateSrcTxt = travelDate;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        java.util.Date date = new java.util.Date();

        try {
            date = sdf.parse(dateSrcTxt);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return DateUtils.formatDateWithWeekday(date.getTime());
    }

    public Trip.Details.TripClass getTripClass() {
        return tripClass;
    }

    /**
     * hasCardDiscount, hasDiscount and hasPromoCode differ only in the discount type summed; each
     * is true when that type adds up to more than 0 across the tickets.
     */
    public boolean hasCardDiscount() {

        return checkDiscountValue(Ticket.Discount.DiscountType.wallet_Offer) > 0;
    }

    public boolean hasDiscount() {

        return checkDiscountValue(Ticket.Discount.DiscountType.Organization_Offer) > 0;
    }

    public boolean hasPromoCode() {

        return checkDiscountValue(Ticket.Discount.DiscountType.promocode) > 0;
    }

    /**
     * Starts true and becomes false if any ticket has cancel equal to 0, so an empty tickets list
     * counts as cancelable.
     */
    public boolean isCancelable() {

        boolean cancelable = true;
        for (Ticket ticket : tickets) {
            if (ticket.cancel == 0) {
                cancelable = false;
            }
        }

        return cancelable;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * Case-insensitive substring test: it matches whenever the payment method text contains the
     * toString text of the Zaltevex constant anywhere.
     */
    public boolean isZaltevex() {
        return paymentMethod.toLowerCase().contains(Trip.PaymentMethod.PAYMENT_METHOD.Zaltevex.toString().toLowerCase());
    }

    public boolean isRated() {
        return isRated;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCompany(Trip.Company company) {
        this.company = company;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDetails(Trip.Details details) {
        this.details = details;
    }

    public void setFacilities(List<Trip.Facility> facilities) {
        this.facilities = facilities;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setFromBoarding(Trip.Boarding fromBoarding) {
        this.fromBoarding = fromBoarding;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRated(boolean rated) {
        isRated = rated;
    }

    public void setSeats(List<Integer> seats) {
        this.seats = seats;
    }

    public void setState(BookingState state) {
        this.state = state;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    public void setToBoarding(Trip.Boarding toBoarding) {
        this.toBoarding = toBoarding;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    public void setTripClass(Trip.Details.TripClass tripClass) {
        this.tripClass = tripClass;
    }

    /**
     * Subtracts the departure time from the arrival time in milliseconds and puts the result into
     * a Calendar as hour and minute for DateUtils.formatTime. For 22:00 to 01:30, the difference
     * is -20.5 h, and adding 24 gives 3 whole hours. floorMod of -73,800,000 ms by one hour leaves
     * 1,800,000 ms, which is 30 minutes, so the hour is 3 and the minute 30.
     */
    public String travelHours() {

        long timeMilli = toBoarding.getTimeModel().getTimeMilli() - fromBoarding.getTimeModel().getTimeMilli();
        float hourValue = (timeMilli / 3600000f);
        // arrival on the next day
        if (timeMilli < 0) {
            hourValue += 24;
        }
        int hours = (int) (hourValue);
        // Whole minutes past the hour, truncated from the milliseconds, e.g. 1:10:40 gives 10.
        int minutes = (int) (Math.floorMod(timeMilli, 60 * 60 * 1000L) / (60 * 1000));
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);
        return DateUtils.formatTime(calendar);
    }

    /**
     * Converts a seat to text by concatenation, so a null seat becomes "null".
     */
    private static String toSeatText(Integer seat) {
        return seat + "";
    }

    /**
     * Gson matches these constants to the status strings by exact name, and an unmatched status
     * parses as null.
     */
    public enum BookingState {
        pending,
        booked,
        offline
    }
}
