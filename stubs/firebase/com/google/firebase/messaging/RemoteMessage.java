// Stand-in for Firebase Messaging's RemoteMessage: one push message (data, notification part, metadata).
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    private final Map<String, String> data;
    private final Notification notification;
    private final String collapseKey;
    private final String from;
    private final String messageId;
    private final String messageType;
    private final int ttl;
    private final int priority;

    private RemoteMessage(Builder b) {
        // This stub keeps the builder's own map, so data added to the builder after build also
        // shows in this message; Firebase copies the data when it builds.
        data = b.data;
        notification = b.notification;
        collapseKey = b.collapseKey;
        from = b.from;
        messageId = b.messageId;
        messageType = b.messageType;
        ttl = b.ttl;
        priority = b.priority;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public String getCollapseKey() {
        return collapseKey;
    }

    public String getFrom() {
        return from;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public int getTtl() {
        return ttl;
    }

    public int getPriority() {
        return priority;
    }

    public int getOriginalPriority() {
        // In this stub this gives the same value as getPriority, whereas Firebase keeps the
        // priority a message was sent with apart from the one it was delivered with.
        return priority;
    }

    @Override
    public String toString() {
        return "RemoteMessage{data=" + data + ", collapseKey=" + collapseKey + ", messageId=" + messageId + "}";
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    public static class Builder {
        private final Map<String, String> data = new HashMap<>();
        private Notification notification;
        private String collapseKey;
        private final String from;
        private String messageId;
        private String messageType;
        private int ttl;
        private int priority = PRIORITY_NORMAL;

        public Builder(String to) {
            this.from = to;
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setData(Map<String, String> values) {
            data.clear();
            data.putAll(values);
            return this;
        }

        public Builder setNotification(Notification notification) {
            this.notification = notification;
            return this;
        }

        public Builder setCollapseKey(String collapseKey) {
            this.collapseKey = collapseKey;
            return this;
        }

        public Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder setMessageType(String messageType) {
            this.messageType = messageType;
            return this;
        }

        public Builder setTtl(int ttl) {
            this.ttl = ttl;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(this);
        }
    }
}
