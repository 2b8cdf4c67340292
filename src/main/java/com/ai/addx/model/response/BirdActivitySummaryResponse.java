/*
 * Holds a bird summary: species and visit totals plus a list of items, each with a bird name,
 * stdName, count and new flag. The classes are plain holders for JSON binding and compute nothing.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public final class BirdActivitySummaryResponse extends BaseResponse {
    private BirdSummary data;

    public final BirdSummary getData() {
        return this.data;
    }

    public final void setData(BirdSummary data) {
        this.data = data;
    }

    public static final class BirdItem implements JsonBean {
        private String birdName;
        private int count;

        /**
         * The annotation binds the field to the JSON key isNew, while the accessors isNew and
         * setNew follow boolean bean naming for a property called new.
         */
        @JSONField(name = "isNew")
        private boolean isNew;
        private String stdName;

        public final String getBirdName() {
            return this.birdName;
        }

        /**
         * Primitive int, so the count is 0 until it is set and can never be null.
         */
        public final int getCount() {
            return this.count;
        }

        public final String getStdName() {
            return this.stdName;
        }

        public final boolean isNew() {
            return this.isNew;
        }

        public final void setBirdName(String birdName) {
            this.birdName = birdName;
        }

        public final void setCount(int count) {
            this.count = count;
        }

        public final void setNew(boolean isNew) {
            this.isNew = isNew;
        }

        public final void setStdName(String stdName) {
            this.stdName = stdName;
        }
    }

    public static final class BirdSummary implements JsonBean {
        /**
         * items stays null until set, while both counts are primitives that start at 0; nothing
         * here ties speciesCount or visitCount to the size or contents of items.
         */
        private List<BirdItem> items;
        private int speciesCount;
        private int visitCount;

        public final List<BirdItem> getItems() {
            return this.items;
        }

        public final int getSpeciesCount() {
            return this.speciesCount;
        }

        public final int getVisitCount() {
            return this.visitCount;
        }

        public final void setItems(List<BirdItem> items) {
            this.items = items;
        }

        public final void setSpeciesCount(int speciesCount) {
            this.speciesCount = speciesCount;
        }

        public final void setVisitCount(int visitCount) {
            this.visitCount = visitCount;
        }
    }
}
