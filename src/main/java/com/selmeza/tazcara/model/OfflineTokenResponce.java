/*
 * A Gson-mapped response holding one token: the JSON key access_token fills offlineAccessToken,
 * which stays null when the key is absent.
 */
package com.selmeza.tazcara.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfflineTokenResponce implements Serializable {
    @SerializedName("access_token")
    private String offlineAccessToken;

    public String getOfflineAccessToken() {
        return offlineAccessToken;
    }

    public void setOfflineAccessToken(String offlineAccessToken) {
        this.offlineAccessToken = offlineAccessToken;
    }
}
