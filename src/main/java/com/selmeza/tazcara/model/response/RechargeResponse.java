/*
 * Maps a recharge reply from JSON into private fields, using the SerializedName keys, and exposes
 * them through getters and setters. Status and the two charger counts are stored as primitive ints
 * but are read and written as Integer. They therefore autobox when read and unbox when written.
 */
package com.selmeza.tazcara.model.response;

import com.google.gson.annotations.SerializedName;

public class RechargeResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("ref_code")
    private String refCode;
    @SerializedName("zaltevex_code")
    private String zaltevexCode;
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("charger_by_user")
    private int chargerByUser;
    @SerializedName("charger_by_station")
    private int chargerByStation;

    /**
     * Kept as a double, unlike the integer status and charger fields, so fractional amounts
     * survive parsing.
     */
    @SerializedName("amount")
    private double amount;

    public double getAmount() {
        return amount;
    }

    /**
     * Autoboxes the int field, so this never returns null, and a key absent from the JSON reads as
     * 0.
     */
    public Integer getChargerByStation() {
        return chargerByStation;
    }

    public Integer getChargerByUser() {
        return chargerByUser;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getZaltevexCode() {
        return zaltevexCode;
    }

    public String getRefCode() {
        return refCode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Unboxing the argument means passing null throws a NullPointerException, and the same holds
     * for setChargerByUser and setStatus.
     */
    public void setChargerByStation(Integer chargerByStation) {
        this.chargerByStation = chargerByStation;
    }

    public void setChargerByUser(Integer chargerByUser) {
        this.chargerByUser = chargerByUser;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setZaltevexCode(String zaltevexCode) {
        this.zaltevexCode = zaltevexCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
