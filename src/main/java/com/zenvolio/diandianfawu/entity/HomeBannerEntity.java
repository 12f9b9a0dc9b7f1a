package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * "data" is a plain array of image URLs.
 */
public class HomeBannerEntity extends BaseResponse {
    @SerializedName("data")
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
