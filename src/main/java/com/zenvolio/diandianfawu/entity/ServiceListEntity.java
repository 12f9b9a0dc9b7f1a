/*
 * Parses the list of legal services, whose data is a JSON array, not a page object. Each entry has
 * an id, a name, a price and an image. id and price are primitives, so absent values read as 0 and
 * 0.0f rather than null.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The legal services on offer; "data" is a list.
 */
public class ServiceListEntity extends BaseResponse {
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("id")
        private int id;
        @SerializedName("goodsName")
        private String goodsName;
        /**
         * This is a float, so a value such as 9.9 is stored approximately; formatting it for
         * display should round to the needed decimals.
         */
        @SerializedName("price")
        private float price;
        @SerializedName("img")
        private String img;

        public int getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public float getPrice() {
            return price;
        }

        public String getImg() {
            return img;
        }
    }
}
