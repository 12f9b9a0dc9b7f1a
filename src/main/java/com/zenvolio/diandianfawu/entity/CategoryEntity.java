package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Category list of /xcx/getCate. Data is also built locally for the fixed sort and "all" entries.
 */
public class CategoryEntity extends BaseResponse {
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("id")
        private int id;
        @SerializedName("categoryName")
        private String categoryName;
        /**
         * Only set locally: the orderByColumn an entry stands for.
         */
        @SerializedName("type")
        private String type;
        /**
         * UI state, never read from or sent to the server.
         */
        private transient boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
