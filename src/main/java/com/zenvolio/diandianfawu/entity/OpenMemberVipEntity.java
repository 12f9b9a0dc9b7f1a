/*
 * Parses an order's payment parameters: data wraps a WxPayParam, whose six string fields are
 * read-only. Each value, timestamp included, stays a string as the server sent it. Any field or
 * the wrapper itself is null when absent, so a caller must check before building the payment
 * request.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat Pay parameters of an order, handed to the WeChat SDK as they are.
 */
public class OpenMemberVipEntity extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("wxPayParam")
        private WxPayParam wxPayParam;

        public WxPayParam getWxPayParam() {
            return wxPayParam;
        }

        public static class WxPayParam {
            @SerializedName("appid")
            private String appid;
            @SerializedName("partnerid")
            private String partnerid;
            @SerializedName("prepayid")
            private String prepayid;
            @SerializedName("noncestr")
            private String noncestr;
            /**
             * This is a string, not a number, and is passed on unchanged.
             */
            @SerializedName("timestamp")
            private String timestamp;
            /**
             * This is the server's signature over the other fields, so altering any of them on the
             * client would invalidate it.
             */
            @SerializedName("sign")
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
