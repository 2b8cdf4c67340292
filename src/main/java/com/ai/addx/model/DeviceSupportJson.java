package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class DeviceSupportJson implements JsonBean {
    public Boolean supportSDCardslot;

    public Boolean getSupportSDCardslot() {
        return supportSDCardslot;
    }

    public void setSupportSDCardslot(Boolean supportSDCardslot) {
        this.supportSDCardslot = supportSDCardslot;
    }
}
