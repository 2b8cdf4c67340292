/*
 * Builds a registry describing three broadcast request types and the command string each one
 * answers to. For each type, TypeMapNodeBuilder.addTypeEntry starts a per-type map from the shared
 * typeMap, and addFieldEntry and addFlagEntry then add the type, request, response and
 * isNotification entries. A one-element command list is then stored under "cmd". Each builder call
 * returns the map the next call extends, so within a block the steps must keep this order, with
 * addTypeEntry first.
 */
package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;
import androidx.appcompat.widget.CommandListHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BroadcastTypeMap {
    public static Map<String, Map<String, Object>> GetTypeNameToTypeMap(){
        // A new outer map is built on every call, so callers never share one through this method.
        HashMap typeMap = new HashMap<String, Map<String, Object>>();

        Map<String, Object> cmdmap;
        Object cmd;
        ArrayList cmdList;
        // Class.getName() gives the binary name, here
        // "com.norsaro.service_framework.Broadcast$BroadcastToCmdReq", which matches the string
        // literals in the calls below.
        cmdmap = TypeMapNodeBuilder.addTypeEntry(typeMap, Broadcast.BroadcastToCmdReq.class.getName(), Broadcast.BroadcastToCmdReq.class);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"type","com.norsaro.service_framework.Broadcast$BroadcastToCmdReq", Broadcast.BroadcastToCmdReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"request","com.norsaro.service_framework.Broadcast$BroadcastToCmdReq", Broadcast.BroadcastToCmdReq.class, typeMap);
        // The response class, "…$BroadcastToCmdRsp", is named only by string, while the fourth
        // argument stays the request class; renaming the response class would not update this
        // literal.
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"response", "com.norsaro.service_framework.Broadcast$BroadcastToCmdRsp", Broadcast.BroadcastToCmdReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFlagEntry(cmdmap,"isNotification", (Boolean)false, Broadcast.BroadcastToCmdReq.class, typeMap);
        cmd = "cmd.broadcast.proactive-broadcast-to-cmd";
        // A fresh list per block keeps the command lists of different types from sharing one
        // ArrayList.
        cmdList = new ArrayList<>(1);
        // The "cmd" key goes on whichever map the last builder call returned, since cmdmap was
        // reassigned at each step.
        cmdmap.put("cmd", CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList));

        cmdmap = TypeMapNodeBuilder.addTypeEntry(typeMap, Broadcast.BroadcastToConnectedReq.class.getName(), Broadcast.BroadcastToConnectedReq.class);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"type","com.norsaro.service_framework.Broadcast$BroadcastToConnectedReq", Broadcast.BroadcastToConnectedReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"request","com.norsaro.service_framework.Broadcast$BroadcastToConnectedReq", Broadcast.BroadcastToConnectedReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"response", "com.norsaro.service_framework.Broadcast$BroadcastToConnectedRsp", Broadcast.BroadcastToConnectedReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFlagEntry(cmdmap,"isNotification", (Boolean)false, Broadcast.BroadcastToConnectedReq.class, typeMap);
        cmd = "cmd.broadcast.broadcast-to-connected";
        cmdList = new ArrayList<>(1);
        cmdmap.put("cmd", CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList));

        cmdmap = TypeMapNodeBuilder.addTypeEntry(typeMap, Broadcast.BroadcastHeartbeatReq.class.getName(), Broadcast.BroadcastHeartbeatReq.class);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"type","com.norsaro.service_framework.Broadcast$BroadcastHeartbeatReq", Broadcast.BroadcastHeartbeatReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"request","com.norsaro.service_framework.Broadcast$BroadcastHeartbeatReq", Broadcast.BroadcastHeartbeatReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"response", "com.norsaro.service_framework.Broadcast$BroadcastHeartbeatRsp", Broadcast.BroadcastHeartbeatReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFlagEntry(cmdmap,"isNotification", (Boolean)false, Broadcast.BroadcastHeartbeatReq.class, typeMap);
        cmd = "cmd.broadcast.connection-heartbeat";
        cmdList = new ArrayList<>(1);
        cmdmap.put("cmd", CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList));

        return typeMap;
    }
}
