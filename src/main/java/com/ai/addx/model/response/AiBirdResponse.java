/*
 * Bird AI settings response. Its data wraps an untyped list, a string named let, and two Boolean
 * switches, one for AI notify and one for AI analyze.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class AiBirdResponse extends BaseResponse {


    public AiBirdSettingBean data;

    public AiBirdSettingBean getData() {
        return data;
    }

    public void setData(AiBirdSettingBean data) {
        this.data = data;
    }

    /**
     * The switches are Boolean objects, not booleans, so null is a possible third state; check for
     * it before unboxing, since unboxing null throws NullPointerException.
     */
    public static class AiBirdSettingBean implements com.ai.addx.model.JsonBean {
        /**
         * List<Object>, so elements arrive untyped and callers must cast them.
         */
        public List<Object> list;
        public String let;
        public Boolean aiNotifySwitch;
        public Boolean aiAnalyzeSwitch;

        public List<Object> getList() {
            return list;
        }

        public void setList(List<Object> list) {
            this.list = list;
        }

        public String getLet() {
            return let;
        }

        public void setLet(String let) {
            this.let = let;
        }

        public Boolean getAiNotifySwitch() {
            return aiNotifySwitch;
        }

        public void setAiNotifySwitch(Boolean aiNotifySwitch) {
            this.aiNotifySwitch = aiNotifySwitch;
        }

        public Boolean getAiAnalyzeSwitch() {
            return aiAnalyzeSwitch;
        }

        public void setAiAnalyzeSwitch(Boolean aiAnalyzeSwitch) {
            this.aiAnalyzeSwitch = aiAnalyzeSwitch;
        }
    }
}
