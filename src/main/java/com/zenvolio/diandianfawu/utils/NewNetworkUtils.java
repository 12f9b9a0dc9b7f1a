package com.zenvolio.diandianfawu.utils;

/**
 * Process-wide flag: whether an APK download is in progress.
 */
public final class NewNetworkUtils {

    private static boolean downloading;

    private NewNetworkUtils() {
    }

    public static synchronized void downloading(boolean value) {
        downloading = value;
    }
}
