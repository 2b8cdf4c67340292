package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

/**
 * Notification settings of devices: per device, the event objects (person, pet, vehicle...) with
 * whether each notifies (choice) and their sub-events.
 */
public class MessageNotificationResponse extends BaseResponse {

    public List<MessageNotificationData> data;


    public static class Data implements com.ai.addx.model.JsonBean {
    }

    public static class Event implements com.ai.addx.model.JsonBean {
        /** One notification event: its name and whether it is chosen. */
        public static class NotifyEvent implements com.ai.addx.model.JsonBean {
            public String name;
            public boolean choice;
        }
    }

    public static class MessageNotificationData implements com.ai.addx.model.JsonBean {
        public String serialNumber;
        public List<MessageNotificationItem> list;

        public static class MessageNotificationItem implements com.ai.addx.model.JsonBean {
            public String name;
            public boolean choice;
            public List<MessageNotificationItem> subEvent;
        }
    }

    public static class NotificationTag implements com.ai.addx.model.JsonBean {
    }
}
