/*
 * Callback pair reporting a tab position on selection and on reselection.
 */
package com.zenvolio.diandianfawu.tablelayout.listener;

public interface OnTabSelectListener {
    public void onTabSelect(int position);

    void onTabReselect(int position);
}
