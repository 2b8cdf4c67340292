/*
 * Declares a callback taking an event name and a Report payload, which has no members.
 */
package com.player;

public interface ReportListener {

    public static class Report {
    }

    void onReport(String event, Report report);
}
