/*
 * Holds a wallet or smart-card record as returned by the API. Gson fills the fields by their
 * serialized names, including the final ones, and the class exposes only getters. The no-argument
 * constructor gives the text fields empty strings and the company an empty Trip.Company, so a Card
 * built without JSON returns those defaults, while fromCity and toCity stay null.
 */
package com.selmeza.tazcara.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class Card extends androidx.databinding.BaseObservable implements Serializable {

    /**
     * Non-final numeric fields keep 0 when their key is missing from the JSON.
     */
    @SerializedName("id")
    private  int id;
    @SerializedName("card")
    private  final String card;
    @SerializedName("card_number")
    private  final String cardNumber;
    @SerializedName("company")
    private  final Trip.Company company;
    @SerializedName("card_balance")
    private double cardBalance;
    @SerializedName("official_name")
    private  final String officialName;
    @SerializedName("from_city")
    private  City fromCity;
    @SerializedName("to_city")
    private  City toCity;
    @SerializedName("discount_shared")
    private double discountShared;
    @SerializedName("discount_all")
    private double discountAll;
    /**
     * Unlike the other amounts this one is an int, so a fractional JSON value fails to parse; note
     * also that several keys here are camelCase rather than snake_case and must match exactly.
     */
    @SerializedName("discountCash")
    private int discountCash;
    @SerializedName("certificat_cost")
    private double certificateCost;
    @SerializedName("type")
    private  final String type;
    @SerializedName("ticketPerTrip")
    private double ticketPerTrip;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("otp")
    private int otp;
    @SerializedName("comm")
    private double comm;
    @SerializedName("commCash")
    private double commCash;

    /**
     * Values set here are defaults only; Gson writes over them when the matching keys are present.
     */
    public Card() {
        card = "";
        cardNumber = "";
        company = new Trip.Company();
        officialName = "";
        type = "";
    }

    public enum CardType { WALLET, SmartCard }


    public final String getCard() {
        return card;
    }


    public final double getCardBalance() {
        return cardBalance;
    }


    public final String getCardNumber() {
        return cardNumber;
    }


    public final double getCertificateCost() {
        return certificateCost;
    }


    public final double getComm() {
        return comm;
    }


    public final double getCommCash() {
        return commCash;
    }


    public final Trip.Company getCompany() {
        return company;
    }


    public final double getDiscountAll() {
        return discountAll;
    }

    public final int getDiscountCash() {
        return discountCash;
    }

    public final double getDiscountShared() {
        return discountShared;
    }

    public final City getFromCity() {
        return fromCity;
    }

    public final int getId() {
        return id;
    }

    public final String getOfficialName() {
        return officialName;
     }


    public final int getOtp() {
        return otp;
    }

    public final double getTicketPerTrip() {
        return ticketPerTrip;
    }

    public final City getToCity() {
        return toCity;
    }

    public final String getType() {
        return type;
    }

    public final int getUserId() {
        return userId;
    }
}
