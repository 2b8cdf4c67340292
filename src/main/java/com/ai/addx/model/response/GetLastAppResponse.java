/*
 * Describes an app package in data, with its id, name, download URL, size, minimum supported
 * value, release notes, store redirect flag and a menu string, plus two top-level strings, video
 * and image. The nested DataBean is a plain holder: nothing here checks or combines its fields.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class GetLastAppResponse extends BaseResponse {
    public String video;
    public String image;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Null in a new instance, so reading any DataBean field through it throws NullPointerException
     * until a DataBean is assigned.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements com.ai.addx.model.JsonBean {
        public int apkId;
        public String apkName;
        public String apkUrl;
        /**
         * long rather than int, so sizes above Integer.MAX_VALUE (2147483647) fit.
         */
        public long apkSize;
        public int minSupport;
        /**
         * setReleaseNote stores the caller's list reference and getReleaseNote returns it as is,
         * so changes to that list show through this bean.
         */
        public List<String> releaseNote;
        /**
         * Primitive, so a new DataBean holds false; its getter takes the is-prefix form,
         * isShouldJumpToPlaystore.
         */
        public boolean shouldJumpToPlaystore;
        public String customizedMenu;

        public int getApkId() {
            return apkId;
        }

        public void setApkId(int apkId) {
            this.apkId = apkId;
        }

        public String getApkName() {
            return apkName;
        }

        public void setApkName(String apkName) {
            this.apkName = apkName;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public long getApkSize() {
            return apkSize;
        }

        public void setApkSize(long apkSize) {
            this.apkSize = apkSize;
        }

        public int getMinSupport() {
            return minSupport;
        }

        public void setMinSupport(int minSupport) {
            this.minSupport = minSupport;
        }

        public List<String> getReleaseNote() {
            return releaseNote;
        }

        public void setReleaseNote(List<String> releaseNote) {
            this.releaseNote = releaseNote;
        }

        public boolean isShouldJumpToPlaystore() {
            return shouldJumpToPlaystore;
        }

        public void setShouldJumpToPlaystore(boolean shouldJumpToPlaystore) {
            this.shouldJumpToPlaystore = shouldJumpToPlaystore;
        }

        public String getCustomizedMenu() {
            return customizedMenu;
        }

        public void setCustomizedMenu(String customizedMenu) {
            this.customizedMenu = customizedMenu;
        }
    }
}
