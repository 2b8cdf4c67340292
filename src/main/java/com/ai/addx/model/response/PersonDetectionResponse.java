/*
 * Data is a list of PersonDetectionItem nodes. Each node has a name, a choice flag and its own
 * subEvent list of the same type, so the events form a tree.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

/** Which detection events of a device notify (choice), with their sub-events. */
public class PersonDetectionResponse extends BaseResponse {

    public PersonDetectionData data;

    public PersonDetectionData getData() {
        return data;
    }

    public void setData(PersonDetectionData data) {
        this.data = data;
    }

    public static class PersonDetectionData implements com.ai.addx.model.JsonBean {
        public List<PersonDetectionItem> list;

        public static class PersonDetectionItem implements com.ai.addx.model.JsonBean {
            public String name;
            public boolean choice;
            /**
             * Public field only, with no accessors. It is null in a new item, so recursive walks
             * must treat null like an empty list.
             */
            public List<PersonDetectionItem> subEvent;
        }
    }
}
