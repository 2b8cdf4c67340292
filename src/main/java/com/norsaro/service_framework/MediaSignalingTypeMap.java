/*
 * Builds, on each call, a new lookup map for the media signaling request types, keyed by class
 * name. Each of the eight request classes goes through the same chain of TypeMapNodeBuilder calls:
 * it starts with addTypeEntry on the shared map, then adds the "type", "request" and "response"
 * fields and the "isNotification" flag. Each call takes the Map returned by the previous one. The
 * Map that comes out of the chain then gets a "cmd" list, built the same way as the single-name
 * lists in CommandNames. The HashMap is created locally and handed to the caller, so nothing is
 * kept between calls.
 */
package com.norsaro.service_framework;

import androidx.appcompat.widget.CommandListHelper;
import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only the static builder and nothing is instantiated or cached, so every caller gets its
 * own map.
 */
public class MediaSignalingTypeMap {

    // Registers each signaling request type with its type, request and response names, notification flag and command.
    public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
        // Keyed by Class.getName(), so nested types use a '$' separator, for example
        // "com.norsaro.service_framework.MediaSignaling$WakeUpReq". The "type" and "request"
        // strings below are written out by hand to equal that key. Renaming or moving a nested
        // class changes the key but not those literals, so both must be edited together.
        HashMap<String, Map<String, Object>> typeNameToTypeNameMap = new HashMap<>();

        // Read the nesting from the innermost call outward. addTypeEntry runs first with the class
        // name and the class, then the "type", "request" and "response" fields are added in that
        // order. Each call receives the Map the inner call returned, cast back from Object, and
        // each also receives the Req class and the outer map. Only this entry stops before the
        // flag and adds it in a separate statement; the order of steps is the same as in the
        // others.
        Map wakeUpDescriptor = (Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(typeNameToTypeNameMap,
                MediaSignaling.WakeUpReq.class.getName(), MediaSignaling.WakeUpReq.class), "type",
                "com.norsaro.service_framework.MediaSignaling$WakeUpReq", MediaSignaling.WakeUpReq.class, typeNameToTypeNameMap),
                "request", "com.norsaro.service_framework.MediaSignaling$WakeUpReq", MediaSignaling.WakeUpReq.class, typeNameToTypeNameMap),
                "response", "com.norsaro.service_framework.MediaSignaling$WakeUpRsp", MediaSignaling.WakeUpReq.class,
                typeNameToTypeNameMap);
        // This single Boolean.FALSE is shared by all eight entries below, so every type here is
        // flagged as not a notification. To give one type a different flag, pass it its own value;
        // changing this variable would flip all eight.
        Boolean isNotification = Boolean.FALSE;
        // Adds the flag last, after the three string fields, to the descriptor returned above. Its
        // result is the Map that receives "cmd".
        Map wakeUpEntry = (Map) TypeMapNodeBuilder.addFlagEntry(wakeUpDescriptor, "isNotification", isNotification,
                MediaSignaling.WakeUpReq.class, typeNameToTypeNameMap);
        // Same one-name construction as in CommandNames: an array of one literal, a list sized for
        // one, and the name and list each passed twice to the helper.
        Object[] wakeUpCmds = {"cmd.signaling.wake_up"};
        ArrayList wakeUpCmdList = new ArrayList<>(1);
        Object wakeUpCmd = wakeUpCmds[0];
        // The command list is stored with a plain put, not through TypeMapNodeBuilder, so it
        // relies on the Map returned by addFlagEntry accepting writes. It is written after the
        // flag, so it is the last key set on the entry.
        wakeUpEntry.put("cmd",
                CommandListHelper.addToReadOnlyList(wakeUpCmd, wakeUpCmdList, wakeUpCmd, wakeUpCmdList));

        // The response is named only by a string: the request name with Req replaced by Rsp. The
        // class passed for the "response" field is still TransmitReq.class, as in every entry
        // here.
        Map transmitEntry = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(typeNameToTypeNameMap,
                MediaSignaling.TransmitReq.class.getName(), MediaSignaling.TransmitReq.class), "type",
                "com.norsaro.service_framework.MediaSignaling$TransmitReq", MediaSignaling.TransmitReq.class, typeNameToTypeNameMap),
                "request", "com.norsaro.service_framework.MediaSignaling$TransmitReq", MediaSignaling.TransmitReq.class,
                typeNameToTypeNameMap), "response", "com.norsaro.service_framework.MediaSignaling$TransmitRsp",
                MediaSignaling.TransmitReq.class, typeNameToTypeNameMap), "isNotification", isNotification, MediaSignaling.TransmitReq.class, typeNameToTypeNameMap);
        // For most types the command is "cmd.signaling." plus the class stem in snake_case; for
        // example, TransmitReq maps to "cmd.signaling.transmit" and JoinLiveReq to
        // "cmd.signaling.join_live".
        Object[] transmitCmds = {"cmd.signaling.transmit"};
        ArrayList transmitCmdList = new ArrayList<>(1);
        Object transmitCmd = transmitCmds[0];
        transmitEntry.put("cmd",
                CommandListHelper.addToReadOnlyList(transmitCmd, transmitCmdList, transmitCmd, transmitCmdList));

        // JoinLiveReq.class appears six times in this statement, and its name appears twice more
        // inside strings next to the JoinLiveRsp string. Replacing the type means changing all of
        // them together.
        Map joinLiveEntry = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(typeNameToTypeNameMap,
                MediaSignaling.JoinLiveReq.class.getName(), MediaSignaling.JoinLiveReq.class), "type",
                "com.norsaro.service_framework.MediaSignaling$JoinLiveReq", MediaSignaling.JoinLiveReq.class, typeNameToTypeNameMap),
                "request", "com.norsaro.service_framework.MediaSignaling$JoinLiveReq", MediaSignaling.JoinLiveReq.class,
                typeNameToTypeNameMap), "response", "com.norsaro.service_framework.MediaSignaling$JoinLiveRsp",
                MediaSignaling.JoinLiveReq.class, typeNameToTypeNameMap), "isNotification", isNotification, MediaSignaling.JoinLiveReq.class, typeNameToTypeNameMap);
        Object[] joinLiveCmds = {"cmd.signaling.join_live"};
        ArrayList joinLiveCmdList = new ArrayList<>(1);
        Object joinLiveCmd = joinLiveCmds[0];
        joinLiveEntry.put("cmd",
                CommandListHelper.addToReadOnlyList(joinLiveCmd, joinLiveCmdList, joinLiveCmd, joinLiveCmdList));

        // Each call takes the previous call's result, so the nesting fixes the order. The flag
        // cannot be added before addTypeEntry has produced the Map that the field calls build on.
        Map deviceStatusEntry = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(typeNameToTypeNameMap,
                MediaSignaling.DeviceStatusReq.class.getName(), MediaSignaling.DeviceStatusReq.class), "type",
                "com.norsaro.service_framework.MediaSignaling$DeviceStatusReq", MediaSignaling.DeviceStatusReq.class,
                typeNameToTypeNameMap), "request", "com.norsaro.service_framework.MediaSignaling$DeviceStatusReq",
                MediaSignaling.DeviceStatusReq.class, typeNameToTypeNameMap), "response",
                "com.norsaro.service_framework.MediaSignaling$DeviceStatusRsp", MediaSignaling.DeviceStatusReq.class,
                typeNameToTypeNameMap), "isNotification", isNotification, MediaSignaling.DeviceStatusReq.class, typeNameToTypeNameMap);
        Object[] deviceStatusCmds = {"cmd.signaling.device_status"};
        ArrayList deviceStatusCmdList = new ArrayList<>(1);
        Object deviceStatusCmd = deviceStatusCmds[0];
        deviceStatusEntry.put("cmd",
                CommandListHelper.addToReadOnlyList(deviceStatusCmd, deviceStatusCmdList, deviceStatusCmd, deviceStatusCmdList));

        Map reportEventEntry = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(typeNameToTypeNameMap,
                MediaSignaling.ReportEventReq.class.getName(), MediaSignaling.ReportEventReq.class), "type",
                "com.norsaro.service_framework.MediaSignaling$ReportEventReq", MediaSignaling.ReportEventReq.class, typeNameToTypeNameMap),
                "request", "com.norsaro.service_framework.MediaSignaling$ReportEventReq",
                MediaSignaling.ReportEventReq.class, typeNameToTypeNameMap), "response",
                "com.norsaro.service_framework.MediaSignaling$ReportEventRsp", MediaSignaling.ReportEventReq.class, typeNameToTypeNameMap),
                "isNotification", isNotification, MediaSignaling.ReportEventReq.class, typeNameToTypeNameMap);
        Object[] reportEventCmds = {"cmd.signaling.report_event"};
        ArrayList reportEventCmdList = new ArrayList<>(1);
        Object reportEventCmd = reportEventCmds[0];
        reportEventEntry.put("cmd",
                CommandListHelper.addToReadOnlyList(reportEventCmd, reportEventCmdList, reportEventCmd, reportEventCmdList));

        Map sessionFailedEntry = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(typeNameToTypeNameMap,
                MediaSignaling.SignalingSessionFailedReq.class.getName(),
                MediaSignaling.SignalingSessionFailedReq.class), "type",
                "com.norsaro.service_framework.MediaSignaling$SignalingSessionFailedReq",
                MediaSignaling.SignalingSessionFailedReq.class, typeNameToTypeNameMap), "request",
                "com.norsaro.service_framework.MediaSignaling$SignalingSessionFailedReq",
                MediaSignaling.SignalingSessionFailedReq.class, typeNameToTypeNameMap), "response",
                "com.norsaro.service_framework.MediaSignaling$SignalingSessionFailedRsp",
                MediaSignaling.SignalingSessionFailedReq.class, typeNameToTypeNameMap), "isNotification", isNotification,
                MediaSignaling.SignalingSessionFailedReq.class, typeNameToTypeNameMap);
        // This command drops the Signaling part of the class stem, so it does not follow the
        // snake_case pattern of the other entries and must be written out as given.
        Object[] sessionFailedCmds = {"cmd.signaling.session_failed"};
        ArrayList sessionFailedCmdList = new ArrayList<>(1);
        Object sessionFailedCmd = sessionFailedCmds[0];
        sessionFailedEntry.put("cmd",
                CommandListHelper.addToReadOnlyList(sessionFailedCmd, sessionFailedCmdList, sessionFailedCmd,
                sessionFailedCmdList));

        // Like every other entry, CmdAckReq and RetainedMsgAckReq below are registered with a Rsp
        // response name and isNotification false.
        Map cmdAckEntry = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(typeNameToTypeNameMap,
                MediaSignaling.CmdAckReq.class.getName(), MediaSignaling.CmdAckReq.class), "type",
                "com.norsaro.service_framework.MediaSignaling$CmdAckReq", MediaSignaling.CmdAckReq.class, typeNameToTypeNameMap),
                "request", "com.norsaro.service_framework.MediaSignaling$CmdAckReq", MediaSignaling.CmdAckReq.class, typeNameToTypeNameMap),
                "response", "com.norsaro.service_framework.MediaSignaling$CmdAckRsp", MediaSignaling.CmdAckReq.class,
                typeNameToTypeNameMap), "isNotification", isNotification, MediaSignaling.CmdAckReq.class, typeNameToTypeNameMap);
        Object[] cmdAckCmds = {"cmd.signaling.cmd_ack"};
        ArrayList cmdAckCmdList = new ArrayList<>(1);
        Object cmdAckCmd = cmdAckCmds[0];
        cmdAckEntry.put("cmd",
                CommandListHelper.addToReadOnlyList(cmdAckCmd, cmdAckCmdList, cmdAckCmd,
                cmdAckCmdList));

        Map retainedMsgAckEntry = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(typeNameToTypeNameMap,
                MediaSignaling.RetainedMsgAckReq.class.getName(), MediaSignaling.RetainedMsgAckReq.class), "type",
                "com.norsaro.service_framework.MediaSignaling$RetainedMsgAckReq", MediaSignaling.RetainedMsgAckReq.class,
                typeNameToTypeNameMap), "request", "com.norsaro.service_framework.MediaSignaling$RetainedMsgAckReq",
                MediaSignaling.RetainedMsgAckReq.class, typeNameToTypeNameMap), "response",
                "com.norsaro.service_framework.MediaSignaling$RetainedMsgAckRsp", MediaSignaling.RetainedMsgAckReq.class,
                typeNameToTypeNameMap), "isNotification", isNotification, MediaSignaling.RetainedMsgAckReq.class, typeNameToTypeNameMap);
        Object[] retainedMsgAckCmds = {"cmd.signaling.retained_msg_ack"};
        ArrayList retainedMsgAckCmdList = new ArrayList<>(1);
        Object retainedMsgAckCmd = retainedMsgAckCmds[0];
        retainedMsgAckEntry.put("cmd",
                CommandListHelper.addToReadOnlyList(retainedMsgAckCmd, retainedMsgAckCmdList, retainedMsgAckCmd,
                retainedMsgAckCmdList));
        // The returned HashMap is mutable and held by no one else, so a caller may add or remove
        // entries without affecting later calls. HashMap defines no key order, so iteration does
        // not follow the order of the steps above.
        return typeNameToTypeNameMap;
    }
}
