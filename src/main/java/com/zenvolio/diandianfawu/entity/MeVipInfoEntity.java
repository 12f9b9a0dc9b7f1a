package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The user's account and membership. Data is also stored as JSON by LoginManager.
 */
public class MeVipInfoEntity extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * "1" for a member, "0" for a non-member.
         */
        @SerializedName("huiyuan")
        private String huiyuan;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("headimgurl")
        private String headimgurl;
        /**
         * Empty when there is no membership deadline.
         */
        @SerializedName("expiredtime")
        private String expiredtime;
        /**
         * The setting id of the user's own membership package, or 0.
         */
        @SerializedName("salt")
        private int salt;
        /**
         * The phone number.
         */
        @SerializedName("sj")
        private String sj;

        public String getHuiyuan() {
            return huiyuan;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getExpiredtime() {
            return expiredtime;
        }

        public int getSalt() {
            return salt;
        }

        public String getSj() {
            return sj;
        }
    }
}
