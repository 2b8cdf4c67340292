/*
 * Builds the descriptor map for six StoreMgr request types: push route, pull route, add app,
 * remove app, clean app and query app task. For each one, TypeMapNodeBuilder.addTypeEntry is given
 * the map, the request class and its name, and its result goes through three addFieldEntry calls
 * carrying "type", "request" and "response" class-name strings before isNotification is set to
 * false on the final result. "type" and "request" both name the request class, while "response"
 * names the matching Rsp class; the class literal passed to every call, even for the response, is
 * the request class.
 */
package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.HashMap;
import java.util.Map;

public class StoreMgrTypeMap {
   /**
    * Each call starts from a new HashMap and nothing here is cached; ServiceTypeRegistry calls
    * this once per table and keeps the merged results. The response names exist only as string
    * text, with no Rsp class literal, so renaming or moving an Rsp class is not caught at compile
    * time and the string must be edited by hand.
    */
   public static Map<String,Map<String,Object>> GetTypeNameToTypeMap() {
        // Keys come from Class.getName(), which joins a nested class to its outer class with a
        // dollar sign. StoreMgr.PushRouteReq is keyed as
        // "com.norsaro.service_framework.StoreMgr$PushRouteReq", the same text as the string
        // literal passed next to it.
        HashMap<String,Map<String,Object>> types = new HashMap<String,Map<String,Object>>();
        ((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(types,
                StoreMgr.PushRouteReq.class.getName(), StoreMgr.PushRouteReq.class), "type",
                "com.norsaro.service_framework.StoreMgr$PushRouteReq", StoreMgr.PushRouteReq.class, types), "request",
                "com.norsaro.service_framework.StoreMgr$PushRouteReq", StoreMgr.PushRouteReq.class, types), "response",
                "com.norsaro.service_framework.StoreMgr$PushRouteRsp", StoreMgr.PushRouteReq.class, types)).put("isNotification",false);
        ((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(types,
                StoreMgr.PullRouteReq.class.getName(), StoreMgr.PullRouteReq.class), "type",
                "com.norsaro.service_framework.StoreMgr$PullRouteReq", StoreMgr.PullRouteReq.class, types), "request",
                "com.norsaro.service_framework.StoreMgr$PullRouteReq", StoreMgr.PullRouteReq.class, types), "response",
                "com.norsaro.service_framework.StoreMgr$PullRouteRsp", StoreMgr.PullRouteReq.class, types)).put("isNotification",false);
        ((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(types,
                StoreMgr.AddAppReq.class.getName(), StoreMgr.AddAppReq.class), "type",
                "com.norsaro.service_framework.StoreMgr$AddAppReq", StoreMgr.AddAppReq.class, types), "request",
                "com.norsaro.service_framework.StoreMgr$AddAppReq", StoreMgr.AddAppReq.class, types), "response",
                "com.norsaro.service_framework.StoreMgr$AddAppRsp", StoreMgr.AddAppReq.class, types)).put("isNotification",false);
        ((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(types,
                StoreMgr.RemoveAppReq.class.getName(), StoreMgr.RemoveAppReq.class), "type",
                "com.norsaro.service_framework.StoreMgr$RemoveAppReq", StoreMgr.RemoveAppReq.class, types), "request",
                "com.norsaro.service_framework.StoreMgr$RemoveAppReq", StoreMgr.RemoveAppReq.class, types), "response",
                "com.norsaro.service_framework.StoreMgr$RemoveAppRsp", StoreMgr.RemoveAppReq.class, types)).put("isNotification",false);
        ((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(types,
                StoreMgr.CleanAppReq.class.getName(), StoreMgr.CleanAppReq.class), "type",
                "com.norsaro.service_framework.StoreMgr$CleanAppReq", StoreMgr.CleanAppReq.class, types), "request",
                "com.norsaro.service_framework.StoreMgr$CleanAppReq", StoreMgr.CleanAppReq.class, types), "response",
                "com.norsaro.service_framework.StoreMgr$CleanAppRsp", StoreMgr.CleanAppReq.class, types)).put("isNotification",false);
        ((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(types,
                StoreMgr.QueryAppTaskReq.class.getName(), StoreMgr.QueryAppTaskReq.class), "type",
                "com.norsaro.service_framework.StoreMgr$QueryAppTaskReq", StoreMgr.QueryAppTaskReq.class, types), "request",
                "com.norsaro.service_framework.StoreMgr$QueryAppTaskReq", StoreMgr.QueryAppTaskReq.class, types), "response",
                "com.norsaro.service_framework.StoreMgr$QueryAppTaskRsp", StoreMgr.QueryAppTaskReq.class, types)).put("isNotification",false);
        // The registry merges this with putAll, and StoreMgrTypeMap sits partway through its list,
        // so a later provider that registers one of these class names would replace the entry here
        // in the type-name table.
        return types;
    }
    
}
