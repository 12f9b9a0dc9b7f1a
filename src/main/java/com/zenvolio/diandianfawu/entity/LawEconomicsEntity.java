/*
 * Parses one page of the user's commission rows. data holds the page totals and an items list.
 * Rows have no id field, so they can only be told apart by their contents. price and je are both
 * kept as strings, so any sum or comparison must parse them first. Every getter returns null when
 * its key is missing, and there are no setters.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the user's commission (profit) rows.
 */
public class LawEconomicsEntity extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * One page: total rows, whether another page follows, and this page's items.
     */
    public static class Data {
        /**
         * This is boxed and can be null when absent.
         */
        @SerializedName("total")
        private Integer total;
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
            @SerializedName("createtime")
            private String createtime;
            @SerializedName("gname")
            private String gname;
            /**
             * This is text rather than a number; parsing it may throw on a malformed value.
             */
            @SerializedName("price")
            private String price;
            @SerializedName("je")
            private String je;

            public String getCreatetime() {
                return createtime;
            }

            public String getGname() {
                return gname;
            }

            public String getPrice() {
                return price;
            }

            public String getJe() {
                return je;
            }
        }
    }
}
