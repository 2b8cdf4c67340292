/*
 * Holds a list of items, each pairing a slot name with a solution that has a layout string, an ID
 * and a list of config entries. LayoutType offers a fixed set of layout strings through getters on
 * one shared instance.
 */
package com.ai.addx.model.response;

import java.io.Serializable;
import java.util.List;

public final class CreativeResponse extends BaseResponse {
    private List<CreativeResponseItem> data;

    public final List<CreativeResponseItem> getData() {
        return data;
    }

    public final void setData(List<CreativeResponseItem> data) {
        this.data = data;
    }

    public static final class LayoutType {
        /**
         * Built once in the static initializer when the class loads; the getters hold no state, so
         * every call returns the same literal.
         */
        public static final LayoutType INSTANCE;

        static {
            LayoutType instance = new LayoutType();
            INSTANCE = instance;
        }

        public final String getCAROUSEL() {
            return "carousel";
        }

        /**
         * This value differs from the getter name: getIMAGE returns "singleImage", not "image",
         * and getIMAGES is the one returning "images".
         */
        public final String getIMAGE() {
            return "singleImage";
        }

        public final String getIMAGES() {
            return "images";
        }

        public final String getIMAGE_CAROUSEL() {
            return "image_carousel";
        }

        public final String getVIDEO() {
            return "video";
        }

        public final String getVIDEO_IMAGE() {
            return "video_image";
        }
    }

    /**
     * Serializable like the Solution and Config objects it holds, so an item graph can pass
     * through Java serialization when the list instances held are serializable too.
     */
    public static final class CreativeResponseItem implements Serializable {
        private String slotName;
        private Solution solution;

        public final String getSlotName() {
            return this.slotName;
        }

        public final Solution getSolution() {
            return this.solution;
        }

        public final void setSlotName(String slotName) {
            this.slotName = slotName;
        }

        public final void setSolution(Solution solution) {
            this.solution = solution;
        }
    }

    public static final class Solution implements Serializable {
        private List<Config> config;
        /**
         * Stored as a free string; nothing here limits it to the LayoutType values.
         */
        private String layout;
        private String solutionId;

        public final List<Config> getConfig() {
            return this.config;
        }

        public final String getLayout() {
            return this.layout;
        }

        public final String getSolutionId() {
            return this.solutionId;
        }

        public final void setConfig(List<Config> config) {
            this.config = config;
        }

        public final void setLayout(String layout) {
            this.layout = layout;
        }

        public final void setSolutionId(String solutionId) {
            this.solutionId = solutionId;
        }
    }

    public static final class Config implements Serializable {
        /**
         * A field name sits beside both a single value and a values list; this class does not
         * decide which one applies, and either can be null.
         */
        private String field;
        private String value;
        private List<String> values;

        public final String getField() {
            return this.field;
        }

        public final String getValue() {
            return this.value;
        }

        public final List<String> getValues() {
            return this.values;
        }

        public final void setField(String field) {
            this.field = field;
        }

        public final void setValue(String value) {
            this.value = value;
        }

        public final void setValues(List<String> values) {
            this.values = values;
        }
    }
}
