/*
 * Parses one page of the user's paid records not yet invoiced. data holds the page totals and an
 * items list. Each item carries an id, type, amount je as a Double, and creation time. check is
 * transient, so Gson skips it and each freshly parsed item starts unticked. A new page load
 * therefore clears any earlier selection. je is boxed, so a row without an amount is null; summing
 * the ticked rows must skip or guard such rows to avoid NullPointerException.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the user's paid records not yet invoiced.
 */
public class OpenInvoiceListEntity extends BaseResponse {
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
         * This is boxed and is null when the key is missing.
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
            @SerializedName("id")
            private int id;
            @SerializedName("ftype")
            private String ftype;
            /**
             * A Double, so adding amounts can show binary rounding; for example, 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            @SerializedName("je")
            private Double je;
            @SerializedName("createtime")
            private String createtime;
            /**
             * UI state: ticked for invoicing.
             */
            private transient boolean check;

            public int getId() {
                return id;
            }

            public String getFtype() {
                return ftype;
            }

            public Double getJe() {
                return je;
            }

            public String getCreatetime() {
                return createtime;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * This is the only setter; it changes UI state alone and leaves the parsed fields as
             * they were.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
