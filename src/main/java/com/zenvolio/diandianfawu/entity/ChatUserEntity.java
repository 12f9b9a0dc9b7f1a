/*
 * Parses a chat-account response whose data holds a username and a token. Both are read-only after
 * Gson fills them, and each is null when its key is absent.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

public class ChatUserEntity extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("username")
        private String username;
        @SerializedName("token")
        private String token;

        public String getUsername() {
            return username;
        }

        public String getToken() {
            return token;
        }
    }
}
