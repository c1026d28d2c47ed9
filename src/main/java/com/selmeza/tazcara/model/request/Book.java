/*
 * Holds one booking as it is built up: route cities, travel date, chosen trip and seats, passenger
 * data, location, payment method, card and an optional promo code. Prices are worked out on demand
 * from the trip's regular and special-seat prices. The promo discount is taken off first; the card
 * overload takes a card discount off instead when there is no promo text. A round trip doubles the
 * result. The trip must be set before any price method or generateRequestData runs, since each
 * reads it without a null check; generateRequestData turns the seat list into a JSON array with
 * one entry per seat.
 */
package com.selmeza.tazcara.model.request;

import com.selmeza.tazcara.model.BusUnit;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Date;
import com.selmeza.tazcara.model.Location;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.UserData;

import androidx.databinding.BaseObservable;

import app.support.DateUtils;

import com.google.gson.Gson;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import com.google.gson.annotations.SerializedName;

public class Book implements Serializable {
    /**
     * The travel date defaults to the time this object is created, as reported by DateUtils.
     */
    public Date date = new Date(DateUtils.currentTimeMillis());
    public List<BusUnit> seats = new ArrayList<>();
    public UserData userData = new UserData();
    public Location location = new Location();

    public City from;
    public City to;
    public Trip trip;
    public Card card;

    /**
     * The wallet is the preselected payment method until setPaymentMethod changes it.
     */
    public Trip.PaymentMethod.PAYMENT_METHOD paymentMethod = Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWallet;
    /**
     * Only set through setRoundTrip; when true, both total-price methods double the one-way result
     * and calculateRoundTripValue reports half of it.
     */
    private boolean roundTrip;

    public Trip.PaymentMethod.OPayType getOPayType() {
        return oPayType;
    }

    public void setoPayType(Trip.PaymentMethod.OPayType oPayType) {
        this.oPayType = oPayType;
    }

    public City getToCity() {
        return to;
    }

    public void setToCity(City to) {
        this.to = to;
    }



    public UserData getUser() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * True when the given method equals the stored one; a null argument gives false.
     */
    public boolean checkSelectedPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD paymentMethod) {
        return this.paymentMethod.equals(paymentMethod);
    }

    /**
     * Defaults to ALL until setoPayType narrows it.
     */
    public Trip.PaymentMethod.OPayType oPayType = Trip.PaymentMethod.OPayType.ALL;
    public PromoCode promoCode = new PromoCode();

    public PromoCode getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(PromoCode promoCode) {
        this.promoCode = promoCode;
    }
    /**
     * Promo code as read by Gson from the keys named in SerializedName; code and promoText start
     * empty rather than null. An inner (non-static) class, so each instance is tied to an
     * enclosing Book.
     */
    public class PromoCode extends BaseObservable implements Serializable {
        @SerializedName("id")
        private Integer id;
        @SerializedName("code")
        private String code = "";
        @SerializedName("PromoText")
        private String promoText = "";
        @SerializedName("valid_to")
        private String validTo;
        @SerializedName("discount_percentage")
        private float discountPercentage;
        @SerializedName("discount_amount")
        private double discountAmount;
        @SerializedName("max_uses")
        private int maxUses;
        @SerializedName("current_uses")
        private int currentUses;
        @SerializedName("company")
        private Trip.Company company;

        public void setValidTo(String validTo) {
            this.validTo = validTo;
        }

        public String getValidTo() {
            return validTo;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public float getDiscountPercentage() {
            return discountPercentage;
        }

        public void setDiscountPercentage(float discountPercentage) {
            this.discountPercentage = discountPercentage;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public Integer getMaxUses() {
            return maxUses;
        }

        public void setMaxUses(int maxUses) {
            this.maxUses = maxUses;
        }

        public int getCurrentUses() {
            return currentUses;
        }

        public void setCurrentUses(int currentUses) {
            this.currentUses = currentUses;
        }

        // Prefers the promo text and falls back to the code.
        public String getPromoText() {
            if (promoText != null && !promoText.isEmpty())
                return promoText;
            if (code != null && !code.isEmpty())
                return code;
            return "";
        }

        public Trip.Company getCompany() {
            return company;
        }

        public void setCompany(Trip.Company company) {
            this.company = company;
        }

        public void setPromoText(String promoText) {
            this.promoText = promoText;
        }

        /**
         * Needs some text (the code, or else the promo text), uses left and an unexpired date;
         * e.g. maxUses 5 with currentUses 5 fails even with a non-empty code.
         */
        public boolean isValid() {
            boolean result;
            if (code != null && !code.isEmpty())
                result = true;
            else result = !getPromoText().isEmpty();
            result = result && maxUses>currentUses && !isExpired();
            return result;
        }

        /**
         * Same use and expiry checks as isValid but without requiring any text, so an empty code
         * with uses left still passes.
         */
        public boolean isValidCode() {
            boolean result;
            result = maxUses>currentUses && !isExpired();
            return result;
        }

        /**
         * Parsing yyyy-MM-dd yields midnight at the start of that day in the default time zone, so
         * a code dated the 10th counts as expired from the first moment after that midnight.
         */
        private boolean isExpired() {
            boolean result;
            long currentTimestamp = DateUtils.currentTimeMillis();
            String validToString = this.validTo;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            java.util.Date date = new java.util.Date();
            // If parsing fails the stack trace is printed and date keeps the instance created just
            // above, so the comparison runs against that moment.
            try {
                date = simpleDateFormat.parse(validToString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long validTimestamp = date.getTime();
            result = currentTimestamp > validTimestamp;
            return result;
        }
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public City getFromCity() {
        return from;
    }

    public void setFromCity(City from) {
        this.from = from;
    }

    public List<BusUnit> getSeats() {
        return seats;
    }

    /**
     * Seats 3, 7 and 12 give "3, 7, 12"; joining keeps list order even though the stream is
     * parallel.
     */
    public String getSeatsString() {
        return seats.stream()
                .parallel()
                .map(BusUnit::getSeatNo)
                .map(Object::toString)
                .collect(Collectors.joining(", "));
    }

    public void setSeats(List<BusUnit> seats) {
        this.seats = seats;
    }

    public Trip getTrip() {
        return trip;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }


    /**
     * Half of the doubled round-trip total, i.e. one leg's price after the promo discount; 0 when
     * not a round trip.
     */
    public double calculateRoundTripValue() {
        if (!roundTrip)
            return 0;
        return calculateTotalPrice() / 2;
    }

    /**
     * One price per seat: the special-seat price when the seat number is in the trip's special
     * list, else the regular price. No discount and no doubling; e.g. regular 100, special 150,
     * seats 4 (special) and 9 give 250.
     */
    public float calculateSubtotalPrice() {
        float result = 0;
        List<BusUnit> seats = getSeats();
        List<Integer> specialSeats = getTrip().getSpecialSeats();
        for (BusUnit seat : seats) {
            if (specialSeats.contains(seat.getSeatNo()))
                result += getTrip().getSpecialSeatsPrice();
            else
                result += getTrip().getPrice();
        }
        return result;
    }

    /**
     * Subtotal as in calculateSubtotalPrice, minus the promo discount whenever the promo has text,
     * then doubled for a round trip; e.g. subtotal 250 with a 10% promo gives 225, or 450 as a
     * round trip. Unlike the card overload, the result is not clamped at zero.
     */
    public float calculateTotalPrice() {
        float result = 0;
        List<BusUnit> seats = getSeats();
        List<Integer> specialSeats = getTrip().getSpecialSeats();
        for (BusUnit seat : seats) {
            if (specialSeats.contains(seat.getSeatNo()))
                result += getTrip().getSpecialSeatsPrice();
            else
                result += getTrip().getPrice();
        }
        if (!promoCode.getPromoText().isEmpty()) {
            result -= checkDiscountValue();
        }

        return roundTrip ? result * 2 : result;
    }

    // The card discount only applies when no promo code is used; a negative total becomes zero.
    public float calculateTotalPrice(Card card) {
        float result = 0;
        List<BusUnit> seats = getSeats();
        List<Integer> specialSeats = getTrip().getSpecialSeats();
        for (BusUnit seat : seats) {
            if (specialSeats.contains(seat.getSeatNo()))
                result += getTrip().getSpecialSeatsPrice();
            else
                result += getTrip().getPrice();
        }
        double discount = 0;

        if (!promoCode.getPromoText().isEmpty()) {
            result -= checkDiscountValue();
        }
        if (card != null && promoCode.getPromoText().isEmpty()) {
            // A discountCash of 1 subtracts discountAll as a flat amount, 0 treats it as a
            // percentage of the current total, and any other value leaves the discount at 0; e.g.
            // a total of 200 with 10% gives 180, or 360 as a round trip.
            if (card.getDiscountCash() == 1)
                discount = card.getDiscountAll();
            else if (card.getDiscountCash() == 0)
                discount = (float) card.getDiscountAll() / 100 * result;


            result -= discount;
        }

        // Doubling comes after both discounts, so each discount is in effect applied to both legs.
        if (roundTrip)
            result *= 2;
        if (result < 0)
            result = 0;

        return result;
    }

    /**
     * A flat discount_amount wins over discount_percentage; the percentage is taken of the
     * undiscounted one-way subtotal, e.g. 15% of 200 gives 30. Returns 0 when hasPromoCode is
     * false, even if the promo has text.
     */
    public double checkDiscountValue() {
        double discountAmount = 0;
        if (hasPromoCode()) {
            if (promoCode.discountAmount > 0) {
                discountAmount = promoCode.discountAmount;
            } else if (promoCode.discountPercentage > 0) {
                discountAmount += calculateSubtotalPrice() * (promoCode.discountPercentage / 100);
            }
        }
        return discountAmount;
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public void setRoundTrip(boolean roundTrip) {
        this.roundTrip = roundTrip;
    }

    public boolean getRoundTrip() {
        return roundTrip;
    }

    /**
     * Compares the card-priced total (discounts, round trip and zero clamp included) against the
     * card balance; false when no card is selected.
     */
    public boolean validateCardBalance() {
        if (card == null)
            return false;

        float totalPrice = calculateTotalPrice(card);
        return totalPrice <= card.getCardBalance();
    }

    public void clearSeats() {
        seats.clear();
    }

    public Trip.PaymentMethod.PAYMENT_METHOD getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Compares by reference, so only the very Card object given to setCard matches, not an equal
     * copy.
     */
    public boolean checkSelectedCard(Card card) {
        return this.card != null
                && this.card == card;
    }

    /**
     * Every seat gets an entry with the same departure boarding point id, destination city id and
     * day string from date; only the seat number differs. An empty seat list gives "[]".
     */
    public String generateRequestData() {
        List<Request> requestList = new ArrayList<>();
        for (int i = 0; i < seats.size(); i++) {
            Request request = new Request();
            request.setBoardingPoint(trip.getFromBoarding().getBoardingPoint().getId());
            request.setTravelTo(trip.getToBoarding().getCity().getId());
            request.setSeatNumber(seats.get(i).getSeatNo());
            request.setTravelDate(date.getDayDate());
            requestList.add(request);
        }
        return new Gson().toJson(requestList);
    }

    /**
     * A promo counts only when it carries a positive percentage or amount; a null promo, or one
     * with neither, gives false.
     */
    public boolean hasPromoCode() {
        if (promoCode == null)
            return false;
        return (promoCode.discountPercentage > 0 || promoCode.discountAmount > 0);
    }

    /**
     * One entry in generateRequestData's JSON; without SerializedName, Gson uses the field names
     * boardingPoint, travelTo, seatNumber and travelDate as keys.
     */
    public class Request {
        private int boardingPoint;
        private int travelTo;
        private int seatNumber;
        private String travelDate;

        public int getBoardingPoint() {
            return boardingPoint;
        }

        public void setBoardingPoint(int boardingPoint) {
            this.boardingPoint = boardingPoint;
        }

        public int getTravelTo() {
            return travelTo;
        }

        public void setTravelTo(int travelTo) {
            this.travelTo = travelTo;
        }

        public int getSeatNumber() {
            return seatNumber;
        }

        public void setSeatNumber(int seatNumber) {
            this.seatNumber = seatNumber;
        }

        public String getTravelDate() {
            return travelDate;
        }

        public void setTravelDate(String travelDate) {
            this.travelDate = travelDate;
        }
    }


}
