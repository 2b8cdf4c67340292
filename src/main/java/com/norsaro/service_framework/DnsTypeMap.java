/*
 * Builds a registry of five DNS-related request types and the command string each one answers to.
 * Each block follows the same sequence: addTypeEntry starts a per-type map in the shared typeMap
 * from the request class's binary name, and addFieldEntry records the type, request and response
 * names. addFlagEntry then sets isNotification to false, and a new one-element list built around
 * the command string is stored under "cmd". Each builder call returns the map the next call
 * extends, so the calls within a block must keep this order.
 */
package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;
import androidx.appcompat.widget.CommandListHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DnsTypeMap {
    public static Map<String, Map<String, Object>> GetTypeNameToTypeMap(){
        // Created fresh per call and passed to every builder call, so all five blocks work against
        // the same outer map, which is what the method returns.
        HashMap typeMap = new HashMap<String, Map<String, Object>>();

        Map<String, Object> cmdmap;
        Object cmd;
        ArrayList cmdList;
        cmdmap = TypeMapNodeBuilder.addTypeEntry(typeMap, L5.GetDNSBatchReq.class.getName(), L5.GetDNSBatchReq.class);
        // The literal uses the binary nested-class form, e.g. L5.GetDNSBatchReq.class.getName()
        // gives "com.norsaro.service_framework.L5$GetDNSBatchReq". It does not follow a rename or
        // move of the class.
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"type","com.norsaro.service_framework.L5$GetDNSBatchReq", L5.GetDNSBatchReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"request","com.norsaro.service_framework.L5$GetDNSBatchReq", L5.GetDNSBatchReq.class, typeMap);
        // Only the response is a separate class, GetDNSBatchRsp, and it is named by string; the
        // type and request entries both name GetDNSBatchReq.
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"response", "com.norsaro.service_framework.L5$GetDNSBatchRsp", L5.GetDNSBatchReq.class, typeMap);
        // (Boolean)false boxes the literal so it is passed as an object; every DNS type in this
        // method is marked as not a notification.
        cmdmap = TypeMapNodeBuilder.addFlagEntry(cmdmap,"isNotification", (Boolean)false, L5.GetDNSBatchReq.class, typeMap);
        // The command string is not derived from the class name, so changing one does not change
        // the other.
        cmd = "dns.batch_get_route";
        // Capacity 1 fits the single command, and a new list per block keeps blocks from sharing a
        // list.
        cmdList = new ArrayList<>(1);
        // The same string and list are each passed twice to addToReadOnlyList, and its result, not
        // cmdList itself, is what gets stored under "cmd".
        cmdmap.put("cmd", CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList));

        // Same sequence as the batch block; only the classes and the command string differ.
        cmdmap = TypeMapNodeBuilder.addTypeEntry(typeMap, L5.RegisterDNSNodeReq.class.getName(), L5.RegisterDNSNodeReq.class);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"type","com.norsaro.service_framework.L5$RegisterDNSNodeReq", L5.RegisterDNSNodeReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"request","com.norsaro.service_framework.L5$RegisterDNSNodeReq", L5.RegisterDNSNodeReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"response", "com.norsaro.service_framework.L5$RegisterDNSNodeRsp", L5.RegisterDNSNodeReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFlagEntry(cmdmap,"isNotification", (Boolean)false, L5.RegisterDNSNodeReq.class, typeMap);
        cmd = "dns.registe";
        cmdList = new ArrayList<>(1);
        cmdmap.put("cmd", CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList));

        cmdmap = TypeMapNodeBuilder.addTypeEntry(typeMap, L5.UnRegisterDNSNodeReq.class.getName(), L5.UnRegisterDNSNodeReq.class);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"type","com.norsaro.service_framework.L5$UnRegisterDNSNodeReq", L5.UnRegisterDNSNodeReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"request","com.norsaro.service_framework.L5$UnRegisterDNSNodeReq", L5.UnRegisterDNSNodeReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"response", "com.norsaro.service_framework.L5$UnRegisterDNSNodeRsp", L5.UnRegisterDNSNodeReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFlagEntry(cmdmap,"isNotification", (Boolean)false, L5.UnRegisterDNSNodeReq.class, typeMap);
        cmd = "dns.unregiste";
        cmdList = new ArrayList<>(1);
        cmdmap.put("cmd", CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList));

        cmdmap = TypeMapNodeBuilder.addTypeEntry(typeMap, L5.KeepAliveDNSNodeReq.class.getName(), L5.KeepAliveDNSNodeReq.class);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"type","com.norsaro.service_framework.L5$KeepAliveDNSNodeReq", L5.KeepAliveDNSNodeReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"request","com.norsaro.service_framework.L5$KeepAliveDNSNodeReq", L5.KeepAliveDNSNodeReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"response", "com.norsaro.service_framework.L5$KeepAliveDNSNodeRsp", L5.KeepAliveDNSNodeReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFlagEntry(cmdmap,"isNotification", (Boolean)false, L5.KeepAliveDNSNodeReq.class, typeMap);
        cmd = "dns.keep-alive";
        cmdList = new ArrayList<>(1);
        cmdmap.put("cmd", CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList));

        cmdmap = TypeMapNodeBuilder.addTypeEntry(typeMap, L5.RegisterClientNameReq.class.getName(), L5.RegisterClientNameReq.class);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"type","com.norsaro.service_framework.L5$RegisterClientNameReq", L5.RegisterClientNameReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"request","com.norsaro.service_framework.L5$RegisterClientNameReq", L5.RegisterClientNameReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"response", "com.norsaro.service_framework.L5$RegisterClientNameRsp", L5.RegisterClientNameReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFlagEntry(cmdmap,"isNotification", (Boolean)false, L5.RegisterClientNameReq.class, typeMap);
        cmd = "dns.client-name";
        cmdList = new ArrayList<>(1);
        cmdmap.put("cmd", CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList));

        // Returns the outer map once all five blocks have run.
        return typeMap;
    }
}
