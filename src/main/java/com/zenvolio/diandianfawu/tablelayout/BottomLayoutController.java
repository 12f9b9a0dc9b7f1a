/*
 * Package-private contract binding a bottom layout to a ViewPager and toggling its visibility.
 */
package com.zenvolio.diandianfawu.tablelayout;

import androidx.viewpager.widget.ViewPager;

interface BottomLayoutController {

    void setupWithViewPager(ViewPager viewPager);

    void hideBottomLayout();

    void showBottomLayout();
}
