/*
 * Holds a subscription request: company, from and to cities, user extra data, month, year, payment
 * method and card. Choosing a company cascades: its first city becomes fromCity, which in turn
 * makes that city's first linked city the toCity, and its first card, or none, becomes the card.
 * setToCity and setCard notify observers, so each cascade step refreshes bound views.
 */
package com.selmeza.tazcara.model.request;

import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.UserData;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class SmartSubscriptionRequest extends BaseObservable implements Serializable {

    public Trip.Company company;

    public City fromCity;

    public City toCity;

    public UserData.UserExtraData user = new UserData.UserExtraData();

    public String month;
    public String year;

    /**
     * Starts on ZaltevexPay; isZaltevex, isAAIB and checkSelectedPaymentMethod all read this
     * field.
     */
    public Trip.PaymentMethod.PAYMENT_METHOD paymentMethod = Trip.PaymentMethod.PAYMENT_METHOD.ZaltevexPay;
    public Card card;

    public Trip.Company getCompany() {
        return company;
    }

    // Preselects the company's first city and first card (no card when the company has none).
    public void setCompany(Trip.Company company) {
        this.company = company;
        // When the company has no cities, fromCity and toCity keep their earlier values, which may
        // belong to a previously chosen company.
        if(!company.getCities().isEmpty()){
            setFromCity(this.company.getCities().get(0));
        }
        if(!this.company.getCards().isEmpty()){
            setCard(this.company.getCards().get(0));
        } else setCard(null);
        // Notifies the company's own observers too, after setCard has already notified this
        // object's.
        this.company.notifyChange();
    }

    public City getFromCity() {
        return fromCity;
    }

    /**
     * fromCity must be non-null because its linked city list is read; with no linked cities,
     * toCity keeps its previous value.
     */
    public void setFromCity(City fromCity) {
        this.fromCity = fromCity;
        if(!fromCity.getCities().isEmpty()){
            setToCity(this.fromCity.getCities().get(0));
        }
    }

    public City getToCity() {
        return toCity;
    }

    public void setToCity(City toCity) {
        this.toCity = toCity;
        notifyChange();
    }

    public UserData.UserExtraData getUser() {
        return user;
    }

    public void setUser(UserData.UserExtraData user) {
        this.user = user;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public Trip.PaymentMethod.PAYMENT_METHOD getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
        notifyChange();
    }

    public boolean checkSelectedPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD paymentMethod) {
        return this.paymentMethod.equals(paymentMethod);
    }

    public boolean isZaltevex() {
        return paymentMethod.equals(Trip.PaymentMethod.PAYMENT_METHOD.ZaltevexPay);
    }

    public boolean isAAIB() {
        return paymentMethod.equals(Trip.PaymentMethod.PAYMENT_METHOD.AAIB);
    }
}
