/*
 * Gson-mapped record of one card recharge: amount, card id and number, creation time, id, payment
 * method and a numeric status, where only status 1 counts as confirmed. The fields are primitive
 * ints while the accessors use Integer, so getters box the values and setters unbox them.
 */
package com.selmeza.tazcara.model.response;

import androidx.databinding.BaseObservable;

import com.selmeza.tazcara.model.Trip;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CardRechargeHistory extends BaseObservable implements Serializable {

    @SerializedName("amount")
    private int amount;
    @SerializedName("card_id")
    private int cardId;
    @SerializedName("card_number")
    private String cardNumber;
    @SerializedName("created_at")
    public String date;
    @SerializedName("id")
    private int id;
    @SerializedName("paymentMethod")
    public Trip.PaymentMethod.PAYMENT_METHOD paymentMethod = Trip.PaymentMethod.PAYMENT_METHOD.CreditCard;
    @SerializedName("status")
    private int status;

    public Integer getAmount() {
        return amount;
    }

    public Integer getCardId() {
        return cardId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public Trip.PaymentMethod.PAYMENT_METHOD getPaymentMethod() {
        return paymentMethod;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Any other status, including 0 when the key is absent, counts as not confirmed.
     */
    public boolean isConfirmed() {
        return status == 1;
    }

    /**
     * The argument is unboxed into an int field, so passing null throws NullPointerException; the
     * same holds for every Integer setter here.
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
