/*
 * Position-indexed control of tab items: select one, set a message count or flag per item, query
 * count, selection and titles, and register selection listeners.
 */
package com.zenvolio.diandianfawu.tablelayout;

import com.zenvolio.diandianfawu.tablelayout.listener.OnTabItemSelectedListener;

public interface ItemController {

    public abstract void setSelect(int position);

    void setMessageNumber(int position, int carNum);

    void setHasMessage(int position, boolean hasMessage);

    int getItemCount();

    int getSelected();

    String getItemTitle(int position);

    void addTabItemSelectedListener(OnTabItemSelectedListener listener);
}
