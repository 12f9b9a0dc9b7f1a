package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * "data" is an amount; kept as the text the server sends.
 */
public class PriceEntity extends BaseResponse {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
