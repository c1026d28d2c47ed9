package com.selmeza.tazcara.model;

import java.io.Serializable;

import jb.b_2;

/**
 * No setters. The constructor sets the final strings to empty and company to a new Trip.Company.
 * fromCity and toCity start null.
 */
public final class Card extends androidx.databinding.a implements Serializable {

    @b_2("id")
    private  int id;
    @b_2("card")
    private  final String card;
    @b_2("card_number")
    private  final String cardNumber;
    @b_2("company")
    private  final Trip.Company company;
    @b_2("card_balance")
    private double cardBalance;
    @b_2("official_name")
    private  final String officialName;
    @b_2("from_city")
    private  City fromCity;
    @b_2("to_city")
    private  City toCity;
    @b_2("discount_shared")
    private double discountShared;
    @b_2("discount_all")
    private double discountAll;
    @b_2("discountCash")
    private int discountCash;
    @b_2("certificat_cost")
    private double certificateCost;
    @b_2("type")
    private  final String type;
    @b_2("ticketPerTrip")
    private double ticketPerTrip;
    @b_2("user_id")
    private int userId;
    @b_2("otp")
    private int otp;
    @b_2("comm")
    private double comm;
    @b_2("commCash")
    private double commCash;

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
