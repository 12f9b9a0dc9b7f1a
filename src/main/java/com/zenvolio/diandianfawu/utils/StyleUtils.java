/*
 * Gives a SwipeRefreshLayout the app's spinner colours, alternating the default background colour
 * with dark green and light blue.
 */
package com.zenvolio.diandianfawu.utils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvolio.diandianfawu.R;

public class StyleUtils {
    public static void setColorSchemeResources(SwipeRefreshLayout mSwipeRefreshLayout) {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.default_bg,
                android.R.color.holo_green_dark,
                R.color.default_bg,
                android.R.color.holo_blue_light);
    }
}
