/*
 * Data holds one setting, messageMergeSwitch, which is read and written directly.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.response.BaseResponse;

public class MergePushResponse extends BaseResponse {


    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        /**
         * Typed as String, not boolean, so callers compare its text; nothing here parses it into a
         * flag.
         */
        public String messageMergeSwitch;

        public String getMessageMergeSwitch() {
            return messageMergeSwitch;
        }

        public void setMessageMergeSwitch(String messageMergeSwitch) {
            this.messageMergeSwitch = messageMergeSwitch;
        }
    }
}
