package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The envelope every response shares: {"code":..,"message":..}. Subclasses add their own "data".
 * A default-constructed instance has a null code.
 */
public class BaseResponse implements Serializable {
    @SerializedName("code")
    private Integer code;
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
