package com.selmeza.tazcara.model;

import jb.b_2;

/**
 * Generic envelope. data holds the payload, and errors holds messages for a failed call.
 */
public class BaseResponse<T> {

    @b_2("status")
    private String status;
    @b_2("code")
    private int code;
    @b_2("message")
    private String message;
    @b_2("data")
    private T data;
    @b_2("errors")
    private String[] errors;


    /**
     * The int field is boxed, so this never returns null. Passing null to setCode throws
     * NullPointerException when it unboxes.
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
