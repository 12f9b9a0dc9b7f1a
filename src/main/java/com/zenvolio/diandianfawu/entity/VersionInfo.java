/*
 * Gson reply of /app/checkVersion: the BaseResponse fields plus one Data object, and every field
 * is filled from the JSON key named in its @SerializedName.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * /app/checkVersion. A null url means there is no newer version.
 */
public class VersionInfo extends BaseResponse {
    /**
     * Stays null when the reply carries no "data" key, so callers must check it before reading the
     * version fields.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("version")
        private String version;
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("memo")
        private String memo;
        /**
         * 1 is a forced update.
         */
        @SerializedName("must")
        private int must;
        @SerializedName("url")
        private String url;

        public String getVersion() {
            return version;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getMemo() {
            return memo;
        }

        /**
         * Gives 0 when the reply has no "must" key, because Gson leaves the int at its default.
         */
        public int getMust() {
            return must;
        }

        public String getUrl() {
            return url;
        }
    }
}
