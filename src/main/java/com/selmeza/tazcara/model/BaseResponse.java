/*
 * Generic Gson envelope for API responses: status, code, message and errors come from the
 * top-level keys, and data is deserialized into T, the type the caller supplies.
 */
package com.selmeza.tazcara.model;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;
    @SerializedName("errors")
    private String[] errors;


    /**
     * code is a primitive, so a response without a code key yields 0 here, boxed into an Integer,
     * rather than null.
     */
    public Integer getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String[] getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrors(String[] errors) {
        this.errors = errors;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
