package com.ai.addx.model.response;

import com.ai.addx.model.response.BaseResponse;

/** Whether the live chat (support) entry is on for this user. */
public class LiveChatResponse extends BaseResponse {
    public Boolean enableLiveChat;

    public Boolean getEnableLiveChat() {
        return enableLiveChat;
    }

    public void setEnableLiveChat(Boolean enableLiveChat) {
        this.enableLiveChat = enableLiveChat;
    }
}
