/*
 * Builds a lookup table on each call, keyed by the names of five ObjectProfile classes: four
 * requests and one notification. Each block first calls addTypeEntry under the class name, then
 * chains addFieldEntry and addFlagEntry calls. Every call takes the map the previous call
 * returned, along with the outer table. The block hands the builder the type's own name, its
 * request class name, a response class name for requests only, and an isNotification flag. It then
 * puts a command list under "cmd" on the last map returned.
 */
package com.norsaro.service_framework;

import androidx.appcompat.widget.CommandListHelper;
import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ObjectProfileTypeMap {
  /**
   * Returns a new map on every call. Keys are Class.getName() of the request class, so
   * ObjectProfile.UpdateObjectProfileReq is keyed
   * "com.norsaro.service_framework.ObjectProfile$UpdateObjectProfileReq", the same text passed
   * below as its "type".
   */
  public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
    // This outer table is handed to every builder call along with the inner map being filled.
    Map<String, Map<String, Object>> typeNameToTypeMap =
        new HashMap<String, Map<String, Object>>();

    // typeMap is reassigned from each builder call's result, so later calls and the final put act
    // on whatever map the previous call returned, not on the first one.
    Map<String, Object> typeMap =
        TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap, ObjectProfile.UpdateObjectProfileReq.class.getName(), ObjectProfile.UpdateObjectProfileReq.class);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "type", "com.norsaro.service_framework.ObjectProfile$UpdateObjectProfileReq", ObjectProfile.UpdateObjectProfileReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "request", "com.norsaro.service_framework.ObjectProfile$UpdateObjectProfileReq", ObjectProfile.UpdateObjectProfileReq.class, typeNameToTypeMap);
    // The response is named only as text, while the Class argument stays UpdateObjectProfileReq,
    // the same as for every call in this block.
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "response", "com.norsaro.service_framework.ObjectProfile$UpdateObjectProfileRsp", ObjectProfile.UpdateObjectProfileReq.class, typeNameToTypeMap);
    // The flag is false here and in the next three blocks; only the notification block passes
    // true.
    typeMap = TypeMapNodeBuilder.addFlagEntry(typeMap, "isNotification", false, ObjectProfile.UpdateObjectProfileReq.class, typeNameToTypeMap);
    // the command name and a fresh list are each passed twice to build the command list
    Object cmd = "cmd.object-profile.update";
    ArrayList cmdList = new ArrayList<>(1);
    // The command list is put on the map returned by addFlagEntry. A second put under "cmd" on the
    // same map would replace this one.
    typeMap.put("cmd", CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList));

    // typeMap is repointed here, so nothing after this line touches the UpdateObjectProfileReq
    // block's map.
    typeMap = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap, ObjectProfile.GetObjectProfileReq.class.getName(), ObjectProfile.GetObjectProfileReq.class);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "type", "com.norsaro.service_framework.ObjectProfile$GetObjectProfileReq", ObjectProfile.GetObjectProfileReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "request", "com.norsaro.service_framework.ObjectProfile$GetObjectProfileReq", ObjectProfile.GetObjectProfileReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "response", "com.norsaro.service_framework.ObjectProfile$GetObjectProfileRsp", ObjectProfile.GetObjectProfileReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFlagEntry(typeMap, "isNotification", false, ObjectProfile.GetObjectProfileReq.class, typeNameToTypeMap);
    cmd = "cmd.object-profile.get-single";
    // Each block gets a new list rather than reusing the one passed for the previous command.
    cmdList = new ArrayList<>(1);
    typeMap.put("cmd", CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList));

    typeMap = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap, ObjectProfile.GetObjectListProfileReq.class.getName(), ObjectProfile.GetObjectListProfileReq.class);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "type", "com.norsaro.service_framework.ObjectProfile$GetObjectListProfileReq", ObjectProfile.GetObjectListProfileReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "request", "com.norsaro.service_framework.ObjectProfile$GetObjectListProfileReq", ObjectProfile.GetObjectListProfileReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "response", "com.norsaro.service_framework.ObjectProfile$GetObjectListProfileRsp", ObjectProfile.GetObjectListProfileReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFlagEntry(typeMap, "isNotification", false, ObjectProfile.GetObjectListProfileReq.class, typeNameToTypeMap);
    cmd = "cmd.object-profile.get-multi";
    cmdList = new ArrayList<>(1);
    typeMap.put("cmd", CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList));

    typeMap = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap, ObjectProfile.GetObjectProfileCreateTimeReq.class.getName(), ObjectProfile.GetObjectProfileCreateTimeReq.class);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "type", "com.norsaro.service_framework.ObjectProfile$GetObjectProfileCreateTimeReq", ObjectProfile.GetObjectProfileCreateTimeReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "request", "com.norsaro.service_framework.ObjectProfile$GetObjectProfileCreateTimeReq", ObjectProfile.GetObjectProfileCreateTimeReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "response", "com.norsaro.service_framework.ObjectProfile$GetObjectProfileCreateTimeRsp", ObjectProfile.GetObjectProfileCreateTimeReq.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFlagEntry(typeMap, "isNotification", false, ObjectProfile.GetObjectProfileCreateTimeReq.class, typeNameToTypeMap);
    // Command names need not mirror class names: GetObjectProfileCreateTimeReq pairs with
    // cmd.object-profile.create-time.
    cmd = "cmd.object-profile.create-time";
    cmdList = new ArrayList<>(1);
    typeMap.put("cmd", CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList));

    // Unlike the four request blocks, this block passes no "response" field to the builder.
    typeMap = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap, ObjectProfile.ObjectProfileUpdatedNotification.class.getName(), ObjectProfile.ObjectProfileUpdatedNotification.class);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "type", "com.norsaro.service_framework.ObjectProfile$ObjectProfileUpdatedNotification", ObjectProfile.ObjectProfileUpdatedNotification.class, typeNameToTypeMap);
    typeMap = TypeMapNodeBuilder.addFieldEntry(typeMap, "request", "com.norsaro.service_framework.ObjectProfile$ObjectProfileUpdatedNotification", ObjectProfile.ObjectProfileUpdatedNotification.class, typeNameToTypeMap);
    // true is what sets this block apart from the four request blocks above.
    typeMap = TypeMapNodeBuilder.addFlagEntry(typeMap, "isNotification", true, ObjectProfile.ObjectProfileUpdatedNotification.class, typeNameToTypeMap);
    cmd = "cmd.object-profile.profile-updated-notification";
    cmdList = new ArrayList<>(1);
    typeMap.put("cmd", CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList));

    // The whole table is returned, holding the five class-name keys added above.
    return typeNameToTypeMap;
  }
}
