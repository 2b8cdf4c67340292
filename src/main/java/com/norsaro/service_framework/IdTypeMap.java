/*
 * Builds a registry of six user-id request types, each described by its type, request and response
 * class names plus an isNotification flag. For each type, addTypeEntry starts a per-type map in
 * the shared typeMap from the request class's binary name, and addFieldEntry adds the three name
 * entries. Each of these calls returns the map the next call extends. Unlike the Broadcast and DNS
 * maps, isNotification is set by a direct put rather than through addFlagEntry, and no "cmd" entry
 * is added.
 */
package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.HashMap;
import java.util.Map;

public class IdTypeMap {
    public static Map<String, Map<String, Object>> GetTypeNameToTypeMap(){
        // A new outer map per call; every builder call below receives it, and it is what the
        // method returns.
        HashMap typeMap = new HashMap<String, Map<String, Object>>();

        Map<String, Object> cmdmap;
        // Each block starts with addTypeEntry because its result is the map that the following
        // addFieldEntry calls receive.
        cmdmap = TypeMapNodeBuilder.addTypeEntry(typeMap, Id.BindGuidUserIdReq.class.getName(), Id.BindGuidUserIdReq.class);
        // The literal must equal Id.BindGuidUserIdReq.class.getName(), i.e.
        // "com.norsaro.service_framework.Id$BindGuidUserIdReq". The '$' marks a nested class, and
        // the string does not follow a rename.
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"type","com.norsaro.service_framework.Id$BindGuidUserIdReq", Id.BindGuidUserIdReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"request","com.norsaro.service_framework.Id$BindGuidUserIdReq", Id.BindGuidUserIdReq.class, typeMap);
        // The response class differs from the request only in its Rsp suffix and is named only by
        // string; the fourth argument stays the request class.
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"response", "com.norsaro.service_framework.Id$BindGuidUserIdRsp", Id.BindGuidUserIdReq.class, typeMap);
        // A direct put on the map returned by the last addFieldEntry call; unlike addFlagEntry,
        // this step does not receive typeMap or the request class.
        cmdmap.put("isNotification", (Boolean)false);

        cmdmap = TypeMapNodeBuilder.addTypeEntry(typeMap, Id.MultiGetUserIdReq.class.getName(), Id.MultiGetUserIdReq.class);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"type","com.norsaro.service_framework.Id$MultiGetUserIdReq", Id.MultiGetUserIdReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"request","com.norsaro.service_framework.Id$MultiGetUserIdReq", Id.MultiGetUserIdReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"response", "com.norsaro.service_framework.Id$MultiGetUserIdRsp", Id.MultiGetUserIdReq.class, typeMap);
        // All six blocks store false here, so none of these types is flagged as a notification.
        cmdmap.put("isNotification", (Boolean)false);

        cmdmap = TypeMapNodeBuilder.addTypeEntry(typeMap, Id.GetUserIdReq.class.getName(), Id.GetUserIdReq.class);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"type","com.norsaro.service_framework.Id$GetUserIdReq", Id.GetUserIdReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"request","com.norsaro.service_framework.Id$GetUserIdReq", Id.GetUserIdReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"response", "com.norsaro.service_framework.Id$GetUserIdRsp", Id.GetUserIdReq.class, typeMap);
        cmdmap.put("isNotification", (Boolean)false);

        cmdmap = TypeMapNodeBuilder.addTypeEntry(typeMap, Id.InvalidateUsersReq.class.getName(), Id.InvalidateUsersReq.class);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"type","com.norsaro.service_framework.Id$InvalidateUsersReq", Id.InvalidateUsersReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"request","com.norsaro.service_framework.Id$InvalidateUsersReq", Id.InvalidateUsersReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"response", "com.norsaro.service_framework.Id$InvalidateUsersRsp", Id.InvalidateUsersReq.class, typeMap);
        cmdmap.put("isNotification", (Boolean)false);

        cmdmap = TypeMapNodeBuilder.addTypeEntry(typeMap, Id.MultiGetUserIdKVReq.class.getName(), Id.MultiGetUserIdKVReq.class);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"type","com.norsaro.service_framework.Id$MultiGetUserIdKVReq", Id.MultiGetUserIdKVReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"request","com.norsaro.service_framework.Id$MultiGetUserIdKVReq", Id.MultiGetUserIdKVReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"response", "com.norsaro.service_framework.Id$MultiGetUserIdKVRsp", Id.MultiGetUserIdKVReq.class, typeMap);
        cmdmap.put("isNotification", (Boolean)false);

        cmdmap = TypeMapNodeBuilder.addTypeEntry(typeMap, Id.GetUserOnlineStateReq.class.getName(), Id.GetUserOnlineStateReq.class);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"type","com.norsaro.service_framework.Id$GetUserOnlineStateReq", Id.GetUserOnlineStateReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"request","com.norsaro.service_framework.Id$GetUserOnlineStateReq", Id.GetUserOnlineStateReq.class, typeMap);
        cmdmap = TypeMapNodeBuilder.addFieldEntry(cmdmap,"response", "com.norsaro.service_framework.Id$GetUserOnlineStateRsp", Id.GetUserOnlineStateReq.class, typeMap);
        cmdmap.put("isNotification", (Boolean)false);


        // Returned after the six blocks; no block stores a "cmd" list.
        return typeMap;
    }
}
