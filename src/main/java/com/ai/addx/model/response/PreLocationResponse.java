/*
 * Data holds a list of LocationInfo.LocationEntry2 entries. Each entry is a preset with an id, a
 * rotation point name, a coordinate string and a thumbnail URL. LocationInfo and PreLocationBean
 * declare no members of their own; LocationInfo only serves as the enclosing scope of
 * LocationEntry2.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class PreLocationResponse extends BaseResponse {


    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements com.ai.addx.model.JsonBean {
        public List<LocationInfo.LocationEntry2> list;

        public List<LocationInfo.LocationEntry2> getList() {
            return list;
        }

        public void setList(List<LocationInfo.LocationEntry2> list) {
            this.list = list;
        }

        public static class PreLocationBean implements com.ai.addx.model.JsonBean {
        }
    }

    public static class LocationInfo implements com.ai.addx.model.JsonBean {

        public static class LocationEntry2 implements com.ai.addx.model.JsonBean {
            /**
             * A new entry holds 0, the same value an explicit 0 would give.
             */
            public int presetId;
            public String rotationPointName;
            /**
             * Kept as a String, so any numeric parts must be parsed by the caller.
             */
            public String coordinate;
            public String thumbnailUrl;
            /** Marks the local "add" row of the list. */
            public boolean isAddItem;

            /**
             * isAddItem above has no getter or setter, so it is read and written only as a public
             * field.
             */
            public int getPresetId() {
                return presetId;
            }

            public void setPresetId(int presetId) {
                this.presetId = presetId;
            }

            public String getRotationPointName() {
                return rotationPointName;
            }

            public void setRotationPointName(String rotationPointName) {
                this.rotationPointName = rotationPointName;
            }

            public String getCoordinate() {
                return coordinate;
            }

            public void setCoordinate(String coordinate) {
                this.coordinate = coordinate;
            }

            public String getThumbnailUrl() {
                return thumbnailUrl;
            }

            public void setThumbnailUrl(String thumbnailUrl) {
                this.thumbnailUrl = thumbnailUrl;
            }
        }
    }
}
