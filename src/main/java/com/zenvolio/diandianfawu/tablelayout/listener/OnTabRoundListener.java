/*
 * Single callback interface whose one method, onClick, takes no arguments.
 */
package com.zenvolio.diandianfawu.tablelayout.listener;

public interface OnTabRoundListener {
    void onClick();
}
