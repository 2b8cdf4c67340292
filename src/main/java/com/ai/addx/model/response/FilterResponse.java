/*
 * Filter response with five top-level fields: two string extras, a filter type, an icon resource
 * id held as a string, and a detection type. Its data object holds an untyped list, a total kept
 * as a string, and event and library counts as Integers.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class FilterResponse extends BaseResponse {
    public String serializableExtra;
    public String intExtra;
    public Integer filterType;
    /**
     * Held as a String, so a caller needing a numeric resource id must parse it first.
     */
    public String iconResId;
    public Integer detectionType;

    public String getSerializableExtra() {
        return serializableExtra;
    }

    public void setSerializableExtra(String serializableExtra) {
        this.serializableExtra = serializableExtra;
    }

    public String getIntExtra() {
        return intExtra;
    }

    public void setIntExtra(String intExtra) {
        this.intExtra = intExtra;
    }

    public Integer getFilterType() {
        return filterType;
    }

    public void setFilterType(Integer filterType) {
        this.filterType = filterType;
    }

    public String getIconResId() {
        return iconResId;
    }

    public void setIconResId(String iconResId) {
        this.iconResId = iconResId;
    }

    public Integer getDetectionType() {
        return detectionType;
    }

    public void setDetectionType(Integer detectionType) {
        this.detectionType = detectionType;
    }

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        /**
         * Untyped elements, so callers must check or cast each one.
         */
        public List<Object> list;
        /**
         * A String while the two counts below are Integers, so the total has to be parsed before
         * any arithmetic with them.
         */
        public String total;
        /**
         * Integer counts are null until set; unboxing them without a check throws
         * NullPointerException.
         */
        public Integer eventCount;
        public Integer libraryCount;

        public List<Object> getList() {
            return list;
        }

        public void setList(List<Object> list) {
            this.list = list;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public Integer getEventCount() {
            return eventCount;
        }

        public void setEventCount(Integer eventCount) {
            this.eventCount = eventCount;
        }

        public Integer getLibraryCount() {
            return libraryCount;
        }

        public void setLibraryCount(Integer libraryCount) {
            this.libraryCount = libraryCount;
        }
    }
}
