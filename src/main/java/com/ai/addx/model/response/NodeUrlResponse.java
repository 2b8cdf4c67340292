/*
 * Data groups seven independent public String settings, among them a node URL, a track URL, an app
 * id and a client id, each with a matching getter and setter. Nothing here validates, defaults or
 * combines them, so a setting that was never assigned is null.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class NodeUrlResponse extends BaseResponse {


    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        public String zendeskHost;
        public String appId;
        public String clientId;
        /**
         * Reading through getNodeUrl or reading the field directly gives the same value, because
         * the accessor just returns the field.
         */
        public String nodeUrl;
        public String trackUrl;
        /**
         * These last two share a prefix and are set independently; setting one does not touch the
         * other.
         */
        public String countlyKey;
        public String countlyServer;

        public String getZendeskHost() {
            return zendeskHost;
        }

        public void setZendeskHost(String zendeskHost) {
            this.zendeskHost = zendeskHost;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getNodeUrl() {
            return nodeUrl;
        }

        public void setNodeUrl(String nodeUrl) {
            this.nodeUrl = nodeUrl;
        }

        public String getTrackUrl() {
            return trackUrl;
        }

        public void setTrackUrl(String trackUrl) {
            this.trackUrl = trackUrl;
        }

        public String getCountlyKey() {
            return countlyKey;
        }

        public void setCountlyKey(String countlyKey) {
            this.countlyKey = countlyKey;
        }

        public String getCountlyServer() {
            return countlyServer;
        }

        public void setCountlyServer(String countlyServer) {
            this.countlyServer = countlyServer;
        }
    }
}
