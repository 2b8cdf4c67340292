package com.ai.addx.model.response;

import com.ai.addx.model.response.BaseResponse;

public class SettingOptionsResponse extends BaseResponse {


    /** One choice of a time setting, in seconds (-1 = automatic), and whether it may be picked. */
    public static class CooldownInSBean implements com.ai.addx.model.JsonBean {
        public Integer value;
        public Boolean enabled;

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        public Boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }
    }
}
