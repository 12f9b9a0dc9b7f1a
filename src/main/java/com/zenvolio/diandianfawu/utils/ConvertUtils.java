package com.zenvolio.diandianfawu.utils;

import android.content.res.Resources;

/**
 * Unit conversion with the display density of the device.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * dp times density, rounded: 25dp at density 2.0 gives 50px.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
