/*
 * Builds the lookup table for the Push request types, keyed by each nested class's binary name.
 * GetTypeNameToTypeMap creates one outer HashMap and opens a node for each request type with
 * TypeMapNodeBuilder.addTypeEntry. It then passes the returned map through addFieldEntry calls for
 * "type", "request" and "response", and each call takes the map the previous call returned. Every
 * chain ends with isNotification set to false. For PushReq the flag is set through addFlagEntry,
 * and PushReq alone also gets a "cmd" entry built by CommandListHelper. Nothing is cached, so each
 * call builds and returns a new table.
 */
package com.norsaro.service_framework;

import androidx.appcompat.widget.CommandListHelper;
import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Type table for the Push service message types. Each key comes from Class.getName() on a nested
 * class of Push. For example, Push.PushReq.class.getName() gives
 * "com.norsaro.service_framework.Push$PushReq", with a dollar sign before the nested name.
 */
public class PushTypeRegistry {

  /**
   * Order matters inside each chain, because every builder call receives the map returned by the
   * call before it. Moving a call, or passing the wrong fN variable, attaches a field to a
   * different map than the one the next step extends. Fifteen request types go through
   * addTypeEntry here, each followed by its own chain.
   */
  public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
    // The same outer map is passed to every builder call in this method and is the value the
    // method returns.
    HashMap<String, Map<String, Object>> hashMap = new HashMap<>();
    // The key comes from getName(), but the field values below are string literals. Renaming or
    // moving a nested class of Push changes the key but leaves the literals as they are, so the
    // key and the literals have to be edited together.
    Map f0 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Push.OnlineStatusChangeNotificationReq.class.getName(),
            Push.OnlineStatusChangeNotificationReq.class);
    // "type" and "request" both carry the request's own binary name, and "response" carries the
    // matching Rsp name. The class argument is the Req class in all three calls, including the
    // response call.
    Map f1 = (Map) TypeMapNodeBuilder.addFieldEntry(f0, "type","com.norsaro.service_framework.Push$OnlineStatusChangeNotificationReq",
            Push.OnlineStatusChangeNotificationReq.class,hashMap);
    Map f2 = (Map) TypeMapNodeBuilder.addFieldEntry(f1,"request",
            "com.norsaro.service_framework.Push$OnlineStatusChangeNotificationReq",Push.OnlineStatusChangeNotificationReq.class,hashMap);
    Map f3 = (Map) TypeMapNodeBuilder.addFieldEntry(f2,"response",
            "com.norsaro.service_framework.Push$OnlineStatusChangeNotificationRsp",Push.OnlineStatusChangeNotificationReq.class,hashMap);
    // The flag is put on f3, the map returned by the response call, rather than on f0. That keeps
    // it on the map at the end of this chain.
    f3.put("isNotification",Boolean.FALSE);
    // The same steps repeat for each type up to PushReq: addTypeEntry, then the type, request and
    // response entries, then a direct put of isNotification false.
    Map f4 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Push.DeviceUninstallReq.class.getName(), Push.DeviceUninstallReq.class);
    Map f5 = (Map) TypeMapNodeBuilder.addFieldEntry(f4, "type", "com.norsaro.service_framework.Push$DeviceUninstallReq",
            Push.DeviceUninstallReq.class, hashMap);
    Map f6 = (Map) TypeMapNodeBuilder.addFieldEntry(f5, "request", "com.norsaro.service_framework.Push$DeviceUninstallReq",
            Push.DeviceUninstallReq.class, hashMap);
    Map f7 = (Map) TypeMapNodeBuilder.addFieldEntry(f6, "response", "com.norsaro.service_framework.Push$DeviceUninstallRsp",
            Push.DeviceUninstallReq.class, hashMap);
    f7.put("isNotification", Boolean.FALSE);
    Map f8 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Push.GetOnlineStatusReq.class.getName(), Push.GetOnlineStatusReq.class);
    Map f9 = (Map) TypeMapNodeBuilder.addFieldEntry(f8, "type", "com.norsaro.service_framework.Push$GetOnlineStatusReq", Push.GetOnlineStatusReq.class,
            hashMap);
    Map f10 = (Map) TypeMapNodeBuilder.addFieldEntry(f9, "request", "com.norsaro.service_framework.Push$GetOnlineStatusReq",
            Push.GetOnlineStatusReq.class, hashMap);
    Map f11 = (Map) TypeMapNodeBuilder.addFieldEntry(f10, "response", "com.norsaro.service_framework.Push$GetOnlineStatusRsp",
            Push.GetOnlineStatusReq.class, hashMap);
    f11.put("isNotification", Boolean.FALSE);
    // PushReq differs from its neighbours. Its flag goes through addFlagEntry instead of a direct
    // put, and the map that call returns is then given a cmd entry.
    Map f12 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Push.PushReq.class.getName(), Push.PushReq.class);
    Map f13 = (Map) TypeMapNodeBuilder.addFieldEntry(f12, "type", "com.norsaro.service_framework.Push$PushReq", Push.PushReq.class, hashMap);
    Map f14 = (Map) TypeMapNodeBuilder.addFieldEntry(f13, "request", "com.norsaro.service_framework.Push$PushReq", Push.PushReq.class, hashMap);
    Map f15 = (Map) TypeMapNodeBuilder.addFieldEntry(f14, "response", "com.norsaro.service_framework.Push$PushRsp", Push.PushReq.class,
            hashMap);
        // The return value must be kept, because cmd is put on f16, the map this call returns, and
        // not on f15.
        Map f16 = (Map) TypeMapNodeBuilder.addFlagEntry(f15, "isNotification", Boolean.FALSE, Push.PushReq.class, hashMap);
        // Single-entry command list for this request type
        Object[] sendPushCmds = {"pushgateway.cmd.send_push"};
        // The capacity of 1 matches the single command in the array. The command and this list are
        // each passed twice to addToReadOnlyList.
        ArrayList cmdList = new ArrayList<>(1);
        Object sendPushCmd = sendPushCmds[0];
        // cmd holds whatever addToReadOnlyList returns for the one command string. No other type
        // in this method receives a cmd key.
        f16.put("cmd", CommandListHelper.addToReadOnlyList(sendPushCmd, cmdList, sendPushCmd, cmdList));

    // From here to the end every type goes back to the plain pattern: a direct isNotification put
    // and no cmd entry.
    Map f17 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Push.IOSPushReq.class.getName(), Push.IOSPushReq.class);
    Map f18 = (Map) TypeMapNodeBuilder.addFieldEntry(f17, "type", "com.norsaro.service_framework.Push$IOSPushReq", Push.IOSPushReq.class, hashMap);
    Map f19 = (Map) TypeMapNodeBuilder.addFieldEntry(f18, "request", "com.norsaro.service_framework.Push$IOSPushReq", Push.IOSPushReq.class,
            hashMap);
    Map f20 = (Map) TypeMapNodeBuilder.addFieldEntry(f19, "response", "com.norsaro.service_framework.Push$IOSPushRsp", Push.IOSPushReq.class,
            hashMap);
    f20.put("isNotification", Boolean.FALSE);
    Map f21 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Push.OnlineStatusReq.class.getName(), Push.OnlineStatusReq.class);
    Map f22 = (Map) TypeMapNodeBuilder.addFieldEntry(f21, "type", "com.norsaro.service_framework.Push$OnlineStatusReq", Push.OnlineStatusReq.class,
            hashMap);
    Map f23 = (Map) TypeMapNodeBuilder.addFieldEntry(f22, "request", "com.norsaro.service_framework.Push$OnlineStatusReq",
            Push.OnlineStatusReq.class, hashMap);
    Map f24 = (Map) TypeMapNodeBuilder.addFieldEntry(f23, "response", "com.norsaro.service_framework.Push$OnlineStatusRsp",
            Push.OnlineStatusReq.class, hashMap);
    f24.put("isNotification", Boolean.FALSE);
    Map f25 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Push.GetMultiOnlineStatusReq.class.getName(), Push.GetMultiOnlineStatusReq.class);
    Map f26 = (Map) TypeMapNodeBuilder.addFieldEntry(f25, "type", "com.norsaro.service_framework.Push$GetMultiOnlineStatusReq",
            Push.GetMultiOnlineStatusReq.class, hashMap);
    Map f27 = (Map) TypeMapNodeBuilder.addFieldEntry(f26, "request", "com.norsaro.service_framework.Push$GetMultiOnlineStatusReq",
            Push.GetMultiOnlineStatusReq.class, hashMap);
    Map f28 = (Map) TypeMapNodeBuilder.addFieldEntry(f27, "response", "com.norsaro.service_framework.Push$GetMultiOnlineStatusRsp",
            Push.GetMultiOnlineStatusReq.class, hashMap);
    f28.put("isNotification", Boolean.FALSE);
    // The Multil spelling appears in the class reference and in both literals. The literals must
    // spell it exactly as the nested class does, or they will not match the key that getName()
    // produces.
    Map f29 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Push.MultilGetBitmapReq.class.getName(), Push.MultilGetBitmapReq.class);
    Map f30 = (Map) TypeMapNodeBuilder.addFieldEntry(f29, "type", "com.norsaro.service_framework.Push$MultilGetBitmapReq",
            Push.MultilGetBitmapReq.class, hashMap);
    Map f31 = (Map) TypeMapNodeBuilder.addFieldEntry(f30, "request", "com.norsaro.service_framework.Push$MultilGetBitmapReq",
            Push.MultilGetBitmapReq.class, hashMap);
    Map f32 = (Map) TypeMapNodeBuilder.addFieldEntry(f31, "response", "com.norsaro.service_framework.Push$MultilGetBitmapRsp",
            Push.MultilGetBitmapReq.class, hashMap);
    f32.put("isNotification", Boolean.FALSE);
    Map f33 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Push.RegidTouidReq.class.getName(), Push.RegidTouidReq.class);
    Map f34 = (Map) TypeMapNodeBuilder.addFieldEntry(f33, "type", "com.norsaro.service_framework.Push$RegidTouidReq", Push.RegidTouidReq.class,
            hashMap);
    Map f35 = (Map) TypeMapNodeBuilder.addFieldEntry(f34, "request", "com.norsaro.service_framework.Push$RegidTouidReq",
            Push.RegidTouidReq.class, hashMap);
    Map f36 = (Map) TypeMapNodeBuilder.addFieldEntry(f35, "response", "com.norsaro.service_framework.Push$RegidTouidRsp",
            Push.RegidTouidReq.class, hashMap);
    f36.put("isNotification", Boolean.FALSE);
    Map f37 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Push.DelRegidTouidReq.class.getName(), Push.DelRegidTouidReq.class);
    Map f38 = (Map) TypeMapNodeBuilder.addFieldEntry(f37, "type", "com.norsaro.service_framework.Push$DelRegidTouidReq",
            Push.DelRegidTouidReq.class, hashMap);
    Map f39 = (Map) TypeMapNodeBuilder.addFieldEntry(f38, "request", "com.norsaro.service_framework.Push$DelRegidTouidReq",
            Push.DelRegidTouidReq.class, hashMap);
    Map f40 = (Map) TypeMapNodeBuilder.addFieldEntry(f39, "response", "com.norsaro.service_framework.Push$DelRegidTouidRsp",
            Push.DelRegidTouidReq.class, hashMap);
    f40.put("isNotification", Boolean.FALSE);
    // PushResendReq pairs with PushResendRsp under the same naming rule as the other types: the
    // Req suffix becomes Rsp in the response literal.
    Map f41 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Push.PushResendReq.class.getName(), Push.PushResendReq.class);
    Map f42 = (Map) TypeMapNodeBuilder.addFieldEntry(f41, "type", "com.norsaro.service_framework.Push$PushResendReq",
            Push.PushResendReq.class, hashMap);
    Map f43 = (Map) TypeMapNodeBuilder.addFieldEntry(f42, "request", "com.norsaro.service_framework.Push$PushResendReq",
            Push.PushResendReq.class, hashMap);
    Map f44 = (Map) TypeMapNodeBuilder.addFieldEntry(f43, "response", "com.norsaro.service_framework.Push$PushResendRsp",
            Push.PushResendReq.class, hashMap);
    f44.put("isNotification", Boolean.FALSE);
    Map f45 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Push.LogReq.class.getName(), Push.LogReq.class);
    Map f46 = (Map) TypeMapNodeBuilder.addFieldEntry(f45, "type", "com.norsaro.service_framework.Push$LogReq", Push.LogReq.class,
            hashMap);
    Map f47 = (Map) TypeMapNodeBuilder.addFieldEntry(f46, "request", "com.norsaro.service_framework.Push$LogReq", Push.LogReq.class,
            hashMap);
    Map f48 = (Map) TypeMapNodeBuilder.addFieldEntry(f47, "response", "com.norsaro.service_framework.Push$LogRsp", Push.LogReq.class,
            hashMap);
    f48.put("isNotification", Boolean.FALSE);
    Map f49 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Push.AccOnlineStatusReq.class.getName(), Push.AccOnlineStatusReq.class);
    Map f50 = (Map) TypeMapNodeBuilder.addFieldEntry(f49, "type", "com.norsaro.service_framework.Push$AccOnlineStatusReq",
            Push.AccOnlineStatusReq.class, hashMap);
    Map f51 = (Map) TypeMapNodeBuilder.addFieldEntry(f50, "request", "com.norsaro.service_framework.Push$AccOnlineStatusReq",
            Push.AccOnlineStatusReq.class, hashMap);
    Map f52 = (Map) TypeMapNodeBuilder.addFieldEntry(f51, "response", "com.norsaro.service_framework.Push$AccOnlineStatusRsp",
            Push.AccOnlineStatusReq.class, hashMap);
    f52.put("isNotification", Boolean.FALSE);
    Map f53 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Push.AccGlobalPushReq.class.getName(), Push.AccGlobalPushReq.class);
    Map f54 = (Map) TypeMapNodeBuilder.addFieldEntry(f53, "type", "com.norsaro.service_framework.Push$AccGlobalPushReq",
            Push.AccGlobalPushReq.class, hashMap);
    Map f55 = (Map) TypeMapNodeBuilder.addFieldEntry(f54, "request", "com.norsaro.service_framework.Push$AccGlobalPushReq",
            Push.AccGlobalPushReq.class, hashMap);
    Map f56 = (Map) TypeMapNodeBuilder.addFieldEntry(f55, "response", "com.norsaro.service_framework.Push$AccGlobalPushRsp",
            Push.AccGlobalPushReq.class, hashMap);
    f56.put("isNotification", Boolean.FALSE);
    // LiveNotifyReq is registered as a request with a response, and its flag is false like the
    // others. Despite the word Notify in the name, it is not marked as a notification.
    Map f57 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, Push.LiveNotifyReq.class.getName(), Push.LiveNotifyReq.class);
    Map f58 = (Map) TypeMapNodeBuilder.addFieldEntry(f57, "type", "com.norsaro.service_framework.Push$LiveNotifyReq",
            Push.LiveNotifyReq.class, hashMap);
    Map f59 = (Map) TypeMapNodeBuilder.addFieldEntry(f58, "request", "com.norsaro.service_framework.Push$LiveNotifyReq",
            Push.LiveNotifyReq.class, hashMap);
    Map f60 = (Map) TypeMapNodeBuilder.addFieldEntry(f59, "response", "com.norsaro.service_framework.Push$LiveNotifyRsp",
            Push.LiveNotifyReq.class, hashMap);
    f60.put("isNotification", Boolean.FALSE);
    // The map is returned as built, without wrapping, so the caller gets a mutable table. A later
    // call builds a separate table from scratch.
    return hashMap;
  }
}
