package com.selmeza.tazcara.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A static page of the backend (terms, about...): its text.
 */
public class StaticInfo implements Serializable {
    @SerializedName("description")
    public String description;

    public String getDescription() {
        return description;
    }
}
