package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class AttributesEntry extends BaseEntry {
    public String serialNumber;
    public String modifiableAttributes;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getModifiableAttributes() {
        return modifiableAttributes;
    }

    public void setModifiableAttributes(String modifiableAttributes) {
        this.modifiableAttributes = modifiableAttributes;
    }

    public static class Attribute implements com.ai.addx.model.JsonBean {
    }
}
