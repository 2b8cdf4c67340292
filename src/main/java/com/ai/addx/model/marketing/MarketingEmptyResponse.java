/*
 * Cloud response for a marketing slot that names the slot, its content model and slot type but
 * carries no content: data is a Data object with no fields, so only these three fields and the
 * BaseResponse fields hold values.
 */
package com.ai.addx.model.marketing;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class MarketingEmptyResponse extends BaseResponse {
    public String contentModel;
    public String slotName;
    public Integer slotType;

    public String getContentModel() {
        return contentModel;
    }

    public void setContentModel(String contentModel) {
        this.contentModel = contentModel;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public Integer getSlotType() {
        return slotType;
    }

    public void setSlotType(Integer slotType) {
        this.slotType = slotType;
    }

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Declares no fields, so a Data instance holds nothing beyond its own identity.
     */
    public static class Data implements com.ai.addx.model.JsonBean {

    }
}
