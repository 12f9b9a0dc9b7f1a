/*
 * Holds two distinct int constants: HIDE_TEXT as 1 and CHANGE_BACKGROUND_COLOR as 2.
 */
package com.zenvolio.diandianfawu.tablelayout;

public final class MaterialMode {
    public final static int HIDE_TEXT = 1;
    public final static int CHANGE_BACKGROUND_COLOR = 2;
}
