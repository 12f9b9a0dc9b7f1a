package com.nirvana.tools.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for the one-key sign-in service of the com.nirvana SDK, which no registry serves. The
 * real service has the carrier vouch for this phone and hands back a token for it; here the token
 * names this installation: made once at random, kept in the app's private preferences, so the
 * same device always gets the same token. The app posts it to /app/oneKeyLogin as "token".
 */
public final class AuthHelper {

    /** Receives the token, on the main thread. */
    public interface TokenCallback {
        void onTokenSuccess(String token);
    }

    private static final String PREFS = "one_key_auth";
    private static final String KEY_DEVICE = "device_token";

    private AuthHelper() {
    }

    public static void getLoginToken(Context context, final TokenCallback callback) {
        ComponentSdkCore.init(context);
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = sp.getString(KEY_DEVICE, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            sp.edit().putString(KEY_DEVICE, token).apply();
        }
        final String result = token;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTokenSuccess(result);
            }
        });
    }
}
