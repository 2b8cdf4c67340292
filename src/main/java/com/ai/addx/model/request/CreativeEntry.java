package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

/** Asks for the creatives of the given ad slots, each with the A/B solution this user is in. */
public class CreativeEntry extends BaseEntry {
    public List<SlotConfig> config;

    public List<SlotConfig> getConfig() {
        return config;
    }

    public void setConfig(List<SlotConfig> config) {
        this.config = config;
    }

    public static class SlotConfig implements com.ai.addx.model.JsonBean {
        public String slotName;
        public String solutionId;

        public String getSlotName() {
            return slotName;
        }

        public void setSlotName(String slotName) {
            this.slotName = slotName;
        }

        public String getSolutionId() {
            return solutionId;
        }

        public void setSolutionId(String solutionId) {
            this.solutionId = solutionId;
        }
    }
}
