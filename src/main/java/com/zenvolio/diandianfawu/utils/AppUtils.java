package com.zenvolio.diandianfawu.utils;

/**
 * Process-wide app state.
 */
public final class AppUtils {

    /**
     * True while the customer-service chat screen is open.
     */
    public static boolean isChat = false;

    private AppUtils() {
    }
}
