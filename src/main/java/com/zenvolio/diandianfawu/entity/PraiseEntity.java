package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * "data" is one number: a like count, the free-use count or the 1/0 profit flag.
 */
public class PraiseEntity extends BaseResponse {
    @SerializedName("data")
    private Integer data;

    public Integer getData() {
        return data;
    }
}
