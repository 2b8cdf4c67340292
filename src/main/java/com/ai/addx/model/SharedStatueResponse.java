/*
 * Answer describing how a device is shared: the users it is shared with as SharedUserItem entries,
 * a share id and an expiry time, next to BaseResponse's fields.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class SharedStatueResponse extends BaseResponse {


    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements com.ai.addx.model.JsonBean {
        public List<SharedStatueData.SharedUserItem> list;
        /**
         * A Long wrapper that stays null until set; unboxing it then throws a
         * NullPointerException.
         */
        public Long expireTime;
        public String shareId;

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this answer.
         */
        public List<SharedStatueData.SharedUserItem> getList() {
            return list;
        }

        public void setList(List<SharedStatueData.SharedUserItem> list) {
            this.list = list;
        }

        public Long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(Long expireTime) {
            this.expireTime = expireTime;
        }

        public String getShareId() {
            return shareId;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }
    }
}
