/*
 * Parses one page of answered legal questions for Gson. data holds the page totals and an items
 * list. Each item carries an id, a title, the answer content, and the answering lawyer's name and
 * avatar. Every getter returns the parsed value as is, with no defaults, so missing strings and
 * lists come back null. total and hasNextPage are boxed and need a null check before unboxing.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of answered legal questions.
 */
public class HomeQuestionEntity extends BaseResponse {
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
         * A null here means the key was absent. Treating it as false would stop paging early but
         * would not throw, whereas unboxing it directly would throw.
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
             * This is a primitive int, so a row without an id reads as 0 and cannot be told apart
             * from a real id 0.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("title")
            private String title;
            /**
             * Kept as the raw string the server sends; any formatting is up to the view that shows
             * it.
             */
            @SerializedName("content")
            private String content;
            @SerializedName("lawyerName")
            private String lawyerName;
            @SerializedName("lawyerAvatar")
            private String lawyerAvatar;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getLawyerName() {
                return lawyerName;
            }

            public String getLawyerAvatar() {
                return lawyerAvatar;
            }
        }
    }
}
