/*
 * Builds the type table for four Stats message types, keyed by each nested class's getName(). Each
 * type is opened with addTypeEntry and extended through addFieldEntry and addFlagEntry calls, each
 * of which takes the map the previous call returned. The map returned by addFlagEntry then
 * receives a cmd entry holding one command string, built by CommandListHelper. Unlike the request
 * types, the notification gets no response field and its flag is true. A new table is built and
 * returned on every call.
 */
package com.norsaro.service_framework;

import androidx.appcompat.widget.CommandListHelper;
import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StatsTypeRegistry {

  public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
    HashMap<String, Map<String, Object>> hashMap = new HashMap<>();
    // The notification chain is short: addTypeEntry, the type and request entries, then the flag,
    // running from f0 to f3. StatsReportReq adds a response step, so its chain runs from f4 to f8.
    Map f0 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Stats.StatsSdpPairEventNotification.class.getName(),
        Stats.StatsSdpPairEventNotification.class);
    Map f1 = (Map) TypeMapNodeBuilder.addFieldEntry(f0, "type",
        "com.norsaro.service_framework.Stats$StatsSdpPairEventNotification",
        Stats.StatsSdpPairEventNotification.class, hashMap);
    Map f2 = (Map) TypeMapNodeBuilder.addFieldEntry(f1, "request",
        "com.norsaro.service_framework.Stats$StatsSdpPairEventNotification",
        Stats.StatsSdpPairEventNotification.class, hashMap);
    // This is the only type here marked with isNotification true. The map this call returns, f3,
    // is the one that receives cmd below.
    Map f3 = (Map) TypeMapNodeBuilder.addFlagEntry(f2, "isNotification", Boolean.TRUE,
        Stats.StatsSdpPairEventNotification.class, hashMap);
    // Each entry gets a single-entry command list
    Object[] sdpPairEventCmds = {"cmd.stats.sdp-pair-event"};
    // The capacity of 1 matches the single command. Each type builds its own array and list rather
    // than sharing one.
    ArrayList sdpPairEventList = new ArrayList<>(1);
    Object sdpPairEventCmd = sdpPairEventCmds[0];
    // cmd is whatever addToReadOnlyList returns, given the command and this list each twice.
    // Putting cmd on f2 instead of f3 would skip the map that addFlagEntry returned.
    f3.put("cmd", CommandListHelper.addToReadOnlyList(sdpPairEventCmd, sdpPairEventList, sdpPairEventCmd, sdpPairEventList));

    // The request types from here on follow one pattern: type, request and response entries, a
    // false flag set through addFlagEntry, then a cmd entry on the map returned by the flag call.
    Map f4 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Stats.StatsReportReq.class.getName(), Stats.StatsReportReq.class);
    Map f5 = (Map) TypeMapNodeBuilder.addFieldEntry(f4, "type", "com.norsaro.service_framework.Stats$StatsReportReq",
            Stats.StatsReportReq.class, hashMap);
    Map f6 = (Map) TypeMapNodeBuilder.addFieldEntry(f5, "request", "com.norsaro.service_framework.Stats$StatsReportReq",
            Stats.StatsReportReq.class, hashMap);
    Map f7 = (Map) TypeMapNodeBuilder.addFieldEntry(f6, "response", "com.norsaro.service_framework.Stats$StatsReportRsp",
            Stats.StatsReportReq.class, hashMap);
    Map f8 = (Map) TypeMapNodeBuilder.addFlagEntry(f7, "isNotification", Boolean.FALSE, Stats.StatsReportReq.class,
            hashMap);
    Object[] reportCmds = {"cmd.stats.report"};
    ArrayList reportList = new ArrayList<>(1);
    Object reportCmd = reportCmds[0];
    // Each command string differs per type. Changing one affects only the cmd entry of that type.
    f8.put("cmd", CommandListHelper.addToReadOnlyList(reportCmd, reportList, reportCmd, reportList));

    Map f9 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Stats.StatsSnapshotReq.class.getName(), Stats.StatsSnapshotReq.class);
    Map f10 = (Map) TypeMapNodeBuilder.addFieldEntry(f9, "type", "com.norsaro.service_framework.Stats$StatsSnapshotReq",
            Stats.StatsSnapshotReq.class, hashMap);
    Map f11 = (Map) TypeMapNodeBuilder.addFieldEntry(f10, "request", "com.norsaro.service_framework.Stats$StatsSnapshotReq",
            Stats.StatsSnapshotReq.class, hashMap);
    Map f12 = (Map) TypeMapNodeBuilder.addFieldEntry(f11, "response", "com.norsaro.service_framework.Stats$StatsSnapshotRsp",
            Stats.StatsSnapshotReq.class, hashMap);
    Map f13 = (Map) TypeMapNodeBuilder.addFlagEntry(f12, "isNotification", Boolean.FALSE, Stats.StatsSnapshotReq.class,
            hashMap);
    Object[] snapshotCmds = {"cmd.stats.query-snapshot"};
    ArrayList snapshotList = new ArrayList<>(1);
    Object snapshotCmd = snapshotCmds[0];
    f13.put("cmd", CommandListHelper.addToReadOnlyList(snapshotCmd, snapshotList, snapshotCmd, snapshotList));

    // For StatsCmdEventsQueryReq, the key from getName() and the three literals must name the same
    // nested class and its Rsp counterpart.
    Map f14 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Stats.StatsCmdEventsQueryReq.class.getName(),
            Stats.StatsCmdEventsQueryReq.class);
    Map f15 = (Map) TypeMapNodeBuilder.addFieldEntry(f14, "type",
            "com.norsaro.service_framework.Stats$StatsCmdEventsQueryReq",
            Stats.StatsCmdEventsQueryReq.class, hashMap);
    Map f16 = (Map) TypeMapNodeBuilder.addFieldEntry(f15, "request",
            "com.norsaro.service_framework.Stats$StatsCmdEventsQueryReq",
            Stats.StatsCmdEventsQueryReq.class, hashMap);
    Map f17 = (Map) TypeMapNodeBuilder.addFieldEntry(f16, "response",
            "com.norsaro.service_framework.Stats$StatsCmdEventsQueryRsp",
            Stats.StatsCmdEventsQueryReq.class, hashMap);
    Map f18 = (Map) TypeMapNodeBuilder.addFlagEntry(f17, "isNotification", Boolean.FALSE,
            Stats.StatsCmdEventsQueryReq.class, hashMap);
    Object[] cmdEventsCmds = {"cmd.stats.query-cmd-events"};
    ArrayList cmdEventsList = new ArrayList<>(1);
    Object cmdEventsCmd = cmdEventsCmds[0];
    f18.put("cmd", CommandListHelper.addToReadOnlyList(cmdEventsCmd, cmdEventsList, cmdEventsCmd, cmdEventsList));
    // All four types carry a cmd entry, so a lookup of cmd finds a value on every node built here.
    return hashMap;
  }
}
