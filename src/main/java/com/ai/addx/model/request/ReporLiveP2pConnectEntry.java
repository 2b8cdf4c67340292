/*
 * Adds one String sessionid, all lowercase, to the report fields it inherits through
 * ReporLiveCommonEntry.
 */
package com.ai.addx.model.request;

public class ReporLiveP2pConnectEntry extends ReporLiveCommonEntry {
    public String sessionid;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
