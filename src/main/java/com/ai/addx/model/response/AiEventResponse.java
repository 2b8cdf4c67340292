package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

/** AI event settings: one group per device, each listing its event objects and whether each is on. */
public class AiEventResponse extends BaseResponse {

    public List<AiEventGroup> data;

    public List<AiEventGroup> getData() {
        return data;
    }

    public void setData(List<AiEventGroup> data) {
        this.data = data;
    }

    public static class AiEventGroup implements com.ai.addx.model.JsonBean {
        public String serialNumber;
        public List<AiEventItem> list;
    }

    public static class AiEventItem implements com.ai.addx.model.JsonBean {
        public String eventObject;
        public boolean checked;
    }
}
