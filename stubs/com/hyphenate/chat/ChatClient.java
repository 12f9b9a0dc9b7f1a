package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.helpdesk.callback.Callback;

/**
 * Stand-in for ChatClient of the Hyphenate customer-service SDK (com.hyphenate.chat), which no
 * registry serves. A plain chat service: it must be set up with an app key before a visitor logs
 * in with the user name and token that the app's server handed out.
 */
public class ChatClient {

    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chat = new ChatManager();
    private Options options;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    /** True when the options carry an app key; without one the client stays unset. */
    public boolean init(Context context, Options options) {
        if (options == null || options.appkey == null || options.appkey.isEmpty()) {
            return false;
        }
        this.options = options;
        return true;
    }

    public void loginWithToken(String username, String token, Callback callback) {
        if (options == null) {
            callback.onError(1, "ChatClient is not initialised");
        } else if (username == null || username.isEmpty() || token == null || token.isEmpty()) {
            callback.onError(2, "user name or token is empty");
        } else {
            callback.onSuccess();
        }
    }

    public ChatManager getChat() {
        return chat;
    }

    /** The set-up of the client: the app key and the tenant (customer-service account). */
    public static class Options {
        String appkey;
        String tenantId;

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }
    }
}
