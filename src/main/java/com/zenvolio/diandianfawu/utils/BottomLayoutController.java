/*
 * Contract for hiding and showing a bottom layout and binding it to a ViewPager.
 */
package com.zenvolio.diandianfawu.utils;

import androidx.viewpager.widget.ViewPager;

interface BottomLayoutController {

    void hideBottomLayout();

    void showBottomLayout();

    void setupWithViewPager(ViewPager viewpager);

}
