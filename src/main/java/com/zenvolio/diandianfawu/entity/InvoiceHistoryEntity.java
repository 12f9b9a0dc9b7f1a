/*
 * Parses one page of the user's invoice applications. data holds the page totals and an items
 * list. Each item keeps every field as text except id, including the amount je, unlike the Double
 * amount in OpenInvoiceListEntity. There are no setters, so a parsed row is read-only. Every
 * string getter returns null when its key is missing, and id then reads as 0. Callers check data
 * and items for null before use. hasNextPage is boxed and can be null.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the user's invoice applications.
 */
public class InvoiceHistoryEntity extends BaseResponse {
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
         * This is boxed; it reads as null, not 0, when absent.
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
            /**
             * This is a primitive int, so a row without an id reads as 0.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("taitou")
            private String taitou;
            /**
             * "0" electronic, otherwise paper.
             */
            @SerializedName("lx")
            private String lx;
            /**
             * The amount is kept as the server's text, so any arithmetic needs parsing first and
             * can fail on malformed input.
             */
            @SerializedName("je")
            private String je;
            @SerializedName("email")
            private String email;
            /**
             * The delivery fields addr and xm are parsed for every row, whatever lx holds; nothing
             * here checks them against the invoice type.
             */
            @SerializedName("addr")
            private String addr;
            @SerializedName("xm")
            private String xm;
            @SerializedName("bz")
            private String bz;
            @SerializedName("createtime")
            private String createtime;
            /**
             * Kept as raw text; no mapping of its values appears in this class.
             */
            @SerializedName("zt")
            private String zt;

            public int getId() {
                return id;
            }

            public String getTaitou() {
                return taitou;
            }

            public String getLx() {
                return lx;
            }

            public String getJe() {
                return je;
            }

            public String getEmail() {
                return email;
            }

            public String getAddr() {
                return addr;
            }

            public String getXm() {
                return xm;
            }

            public String getBz() {
                return bz;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getZt() {
                return zt;
            }
        }
    }
}
