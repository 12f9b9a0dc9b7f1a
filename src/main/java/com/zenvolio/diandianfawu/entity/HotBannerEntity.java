/*
 * Parses a response whose data object holds one image address, tpurl, rather than the URL list
 * that HomeBannerEntity reads.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

public class HotBannerEntity extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("tpurl")
        private String tpurl;

        public String getTpurl() {
            return tpurl;
        }
    }
}
