package com.zenvolio.diandianfawu.utils;

import android.util.Log;

/**
 * Logging through android.util.Log under one tag.
 */
public final class KLog {

    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
