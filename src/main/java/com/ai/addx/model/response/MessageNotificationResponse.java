package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class MessageNotificationResponse extends BaseResponse {


    public static class Data implements com.ai.addx.model.JsonBean {
    }

    public static class Event implements com.ai.addx.model.JsonBean {
    }

    public static class MessageNotificationData implements com.ai.addx.model.JsonBean {
    }

    public static class NotificationTag implements com.ai.addx.model.JsonBean {
    }
}
