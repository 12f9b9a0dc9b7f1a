/*
 * Parses one configuration setting: a numeric id and two text values, fvalue and fvalue2. The id
 * is a primitive int, so it reads as 0 when absent, while either string reads as null.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One setting of /wx/api/cfg/setting.
 */
public class MemberSettingEntity extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("id")
        private int id;
        @SerializedName("fvalue")
        private String fvalue;
        @SerializedName("fvalue2")
        private String fvalue2;

        public int getId() {
            return id;
        }

        public String getFvalue() {
            return fvalue;
        }

        public String getFvalue2() {
            return fvalue2;
        }
    }
}
