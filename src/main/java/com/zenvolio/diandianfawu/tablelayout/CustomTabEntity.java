/*
 * Supplies one tab's title and drawable resource ids for its selected and unselected icons.
 */
package com.zenvolio.diandianfawu.tablelayout;

import androidx.annotation.DrawableRes;

public interface CustomTabEntity {

    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
