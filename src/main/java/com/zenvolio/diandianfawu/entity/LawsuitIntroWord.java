/*
 * Parses a response whose data carries one text field, nr, with either level null when omitted.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

public class LawsuitIntroWord extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("nr")
        private String nr;

        public String getNr() {
            return nr;
        }
    }
}
