/*
 * Parses a news-detail response whose data carries the article body as the single string text,
 * null if absent.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

public class HotNewsDetailEntity extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }
    }
}
