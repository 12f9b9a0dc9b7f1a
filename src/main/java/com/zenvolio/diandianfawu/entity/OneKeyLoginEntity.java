/*
 * Parses a one-key login response whose data carries a single token string, null if absent.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

public class OneKeyLoginEntity extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("token")
        private String token;

        public String getToken() {
            return token;
        }
    }
}
