/*
 * Share request response whose data holds a list of ShareRecordList.ShareRecord entries, an expire
 * time and a share id.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class AllSharedRequestResponse extends BaseResponse {


    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        /**
         * The element type is the ShareRecord class nested in ShareRecordList.
         */
        public List<ShareRecordList.ShareRecord> list;
        /**
         * A Long, so it is null when unset; unboxing it into a long without a check throws
         * NullPointerException.
         */
        public Long expireTime;
        public String shareId;

        public List<ShareRecordList.ShareRecord> getList() {
            return list;
        }

        public void setList(List<ShareRecordList.ShareRecord> list) {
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
