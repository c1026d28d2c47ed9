/*
 * Holds a card recharge choice: the target card, the chosen recharge package and a payment method,
 * with helpers that test which payment method is selected.
 */
package com.selmeza.tazcara.model.request;

import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.RechargePackage;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class Recharge extends BaseObservable implements Serializable {
    public Card card;
    private RechargePackage rechargePackage;
    /**
     * Starts on ZaltevexPay; isZaltevex, isAAIB and checkSelectedPaymentMethod all compare against
     * this field, so setPaymentMethod changes what each of them reports.
     */
    public Trip.PaymentMethod.PAYMENT_METHOD paymentMethod = Trip.PaymentMethod.PAYMENT_METHOD.ZaltevexPay;

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public RechargePackage getRechargePackage() {
        return rechargePackage;
    }

    public void setRechargePackage(RechargePackage rechargePackage) {
        this.rechargePackage = rechargePackage;
    }

    public Trip.PaymentMethod.PAYMENT_METHOD getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * True only for an equal method; a null argument gives false.
     */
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
