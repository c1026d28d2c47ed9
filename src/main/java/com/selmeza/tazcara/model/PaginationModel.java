package com.selmeza.tazcara.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One page of a paged list; data holds the items.
 */
public class PaginationModel<T> implements Serializable {
    @SerializedName("data")
    public T data;

    public T getData() {
        return data;
    }
}
