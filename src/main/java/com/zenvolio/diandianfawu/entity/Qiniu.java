/*
 * Parses the response for one Qiniu upload: data carries the object key and the upload token. Both
 * are strings and are null when absent. Callers pass them together to a single upload.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Upload key and token for one Qiniu upload.
 */
public class Qiniu extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("key")
        private String key;
        @SerializedName("token")
        private String token;

        public String getKey() {
            return key;
        }

        public String getToken() {
            return token;
        }
    }
}
