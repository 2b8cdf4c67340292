/*
 * Builds a lookup table on each call, keyed by the class names of three RedirectEcho request
 * types. Each block calls addTypeEntry under the class name, then chains addFieldEntry and
 * addFlagEntry calls, feeding each returned map into the next call together with the outer table.
 * It ends by putting a command list under "cmd". All three blocks pass isNotification false and a
 * response class name. Only the session-parent block also passes a "session" field. The command
 * strings use the adr_e2e prefix rather than cmd.
 */
package com.norsaro.service_framework;

import androidx.appcompat.widget.CommandListHelper;
import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RedirectEchoTypeMap {
  public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
    Map<String, Map<String, Object>> typeNameToTypeMap =
        new HashMap<String, Map<String, Object>>();

    // Key and "type" text match. RedirectEcho.RedirectEchoReq gives
    // "com.norsaro.service_framework.RedirectEcho$RedirectEchoReq".
    Map<String, Object> typeMap =
        TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap, RedirectEcho.RedirectEchoReq.class.getName(), RedirectEcho.RedirectEchoReq.class);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "type", "com.norsaro.service_framework.RedirectEcho$RedirectEchoReq", RedirectEcho.RedirectEchoReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "request", "com.norsaro.service_framework.RedirectEcho$RedirectEchoReq", RedirectEcho.RedirectEchoReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "response", "com.norsaro.service_framework.RedirectEcho$RedirectEchoRsp", RedirectEcho.RedirectEchoReq.class, typeNameToTypeMap);
    // Only the map returned by this last builder call receives the "cmd" entry below.
    typeMap = TypeMapNodeBuilder.addFlagEntry(typeMap, "isNotification", false, RedirectEcho.RedirectEchoReq.class, typeNameToTypeMap);
    // the command name and a fresh list are each passed twice to build the command list
    Object cmd = "adr_e2e.echo";
    ArrayList cmdList = new ArrayList<>(1);
    typeMap.put("cmd", CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList));

    // typeMap is repointed here, so later lines no longer touch the echo block's map.
    typeMap = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap, RedirectEcho.RedirectEchoOneShootParentReq.class.getName(), RedirectEcho.RedirectEchoOneShootParentReq.class);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "type", "com.norsaro.service_framework.RedirectEcho$RedirectEchoOneShootParentReq", RedirectEcho.RedirectEchoOneShootParentReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "request", "com.norsaro.service_framework.RedirectEcho$RedirectEchoOneShootParentReq", RedirectEcho.RedirectEchoOneShootParentReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "response", "com.norsaro.service_framework.RedirectEcho$RedirectEchoOneShootParentRsp", RedirectEcho.RedirectEchoOneShootParentReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFlagEntry(typeMap, "isNotification", false, RedirectEcho.RedirectEchoOneShootParentReq.class, typeNameToTypeMap);
    // This command pairs with the block that has no "session" field, in contrast to
    // adr_e2e.session_parent below.
    cmd = "adr_e2e.non_session_parent";
    cmdList = new ArrayList<>(1);
    typeMap.put("cmd", CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList));

    // The class is named RedirectEachoSessionParentReq, and the type, request and response strings
    // copy that spelling so they match its getName() text.
    typeMap = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap, RedirectEcho.RedirectEachoSessionParentReq.class.getName(), RedirectEcho.RedirectEachoSessionParentReq.class);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "type", "com.norsaro.service_framework.RedirectEcho$RedirectEachoSessionParentReq", RedirectEcho.RedirectEachoSessionParentReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "request", "com.norsaro.service_framework.RedirectEcho$RedirectEachoSessionParentReq", RedirectEcho.RedirectEachoSessionParentReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "response", "com.norsaro.service_framework.RedirectEcho$RedirectEachoSessionParentRsp", RedirectEcho.RedirectEachoSessionParentReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFlagEntry(typeMap, "isNotification", false, RedirectEcho.RedirectEachoSessionParentReq.class, typeNameToTypeMap);
    // session goes through addFieldEntry as the text "true". isNotification, by contrast, goes
    // through addFlagEntry as a boolean.
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "session", "true", RedirectEcho.RedirectEachoSessionParentReq.class, typeNameToTypeMap);
    cmd = "adr_e2e.session_parent";
    cmdList = new ArrayList<>(1);
    typeMap.put("cmd", CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList));

    // The table is returned holding three keys, one per request class added above.
    return typeNameToTypeMap;
  }
}
