package com.zenvolio.diandianfawu.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and dp conversion from the display metrics captured by init(Context).
 */
public class DisplayUtils {

    private static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static int dp2px(int dp) {
        return (int) (dp * metrics.density + 0.5f);
    }

    /**
     * The screen width in pixels.
     */
    public static int getScreenWidth() {
        return metrics.widthPixels;
    }
}
