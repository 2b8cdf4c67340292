package com.a4x.player;

/**
 * Receives the player's connection log reports; ReportInfo is one report, sent to the cloud by
 * RestApiClient.reportToCloud under its topic's path.
 */
public interface IA4xLogReportListener {

    class ReportInfo {
        public String topic;
        public String serialNumber;
        public String liveId;
        public String clickId;
        public String userId;
        public String cmd;
        public String connectLog;
        public String error_msg;
        public long wait_time;
        public String p2p_connection_type;
        public String stream_protocol;
        public String download_speeds;
        public int devState;
    }
}
