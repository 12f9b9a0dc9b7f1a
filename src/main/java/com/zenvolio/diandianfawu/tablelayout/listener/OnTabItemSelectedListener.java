/*
 * Callback given the new and old index on selection; onRepeat gets one index.
 */
package com.zenvolio.diandianfawu.tablelayout.listener;

public interface OnTabItemSelectedListener {

    void onSelected(int index, int old);

    void onRepeat(int index);
}
