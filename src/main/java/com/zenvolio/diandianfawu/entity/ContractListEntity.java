/*
 * Parses one page of contract or tool documents. Gson fills data with the page totals and an items
 * list, and callers reach rows through getData then getItems. Each level can be null when its key
 * is missing, so both getters need checks. total and hasNextPage are boxed, so an absent key reads
 * as null rather than 0 or false.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of contract or tool documents.
 */
public class ContractListEntity extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * One page: total rows, whether another page follows, and this page's items.
     */
    public static class Data {
        @SerializedName("total")
        private Integer total;
        /**
         * Unboxing this directly into a boolean throws NullPointerException when the key is
         * missing.
         */
        @SerializedName("hasNextPage")
        private Boolean hasNextPage;
        @SerializedName("items")
        private List<Items> items;

        public Integer getTotal() {
            return total;
        }

        public Boolean getHasNextPage() {
            return hasNextPage;
        }

        public List<Items> getItems() {
            return items;
        }

        public static class Items {
            /**
             * This is a primitive int, so a missing id reads as 0 rather than null.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("title")
            private String title;
            /**
             * Preview image URL, or several separated by commas.
             */
            @SerializedName("path2")
            private String path2;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPath2() {
                return path2;
            }
        }
    }
}
