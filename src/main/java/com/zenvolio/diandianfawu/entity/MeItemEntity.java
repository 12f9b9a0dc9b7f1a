package com.zenvolio.diandianfawu.entity;

/**
 * A local menu row: its text and the drawable resource id of its icon.
 */
public class MeItemEntity {
    public String text;
    public int imgUrl;
}
