/*
 * Same envelope as BaseResponse without a data field, for API calls whose body carries only
 * status, code, message and errors; with no SerializedName annotations, Gson matches keys to field
 * names.
 */
package com.selmeza.tazcara.model;

public class EmptyResponse {

    private String status;
    private int code;
    private String message;
    private String[] errors;


    public Integer getCode() {
        return code;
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
