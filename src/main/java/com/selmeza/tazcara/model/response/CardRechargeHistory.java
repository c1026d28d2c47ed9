package com.selmeza.tazcara.model.response;

import androidx.databinding.BaseObservable;

import com.selmeza.tazcara.model.Trip;

import java.io.Serializable;

import jb.b_2;

/**
 * One card top-up record. Getters box the int fields; setters unbox, so passing null throws
 * NullPointerException.
 */
public class CardRechargeHistory extends BaseObservable implements Serializable {

    @b_2("amount")
    private int amount;
    @b_2("card_id")
    private int cardId;
    @b_2("card_number")
    private String cardNumber;
    @b_2("created_at")
    public String date;
    @b_2("id")
    private int id;
    @b_2("paymentMethod")
    public Trip.PaymentMethod.PAYMENT_METHOD paymentMethod = Trip.PaymentMethod.PAYMENT_METHOD.CreditCard;
    @b_2("status")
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
     * Only status 1 counts as confirmed; every other value does not.
     */
    public boolean isConfirmed() {
        return status == 1;
    }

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
