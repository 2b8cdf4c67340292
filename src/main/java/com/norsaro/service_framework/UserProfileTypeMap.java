/*
 * Builds a lookup from each user-profile message class name to a descriptor holding its type,
 * request and response names, a notification flag and the command queue names it uses. For each of
 * the six messages, GetTypeNameToTypeMap runs a nested chain of TypeMapNodeBuilder calls,
 * innermost first, passing each call the shared local map and the message class. It then casts the
 * chain's result to Map and puts a "cmd" list into it. Five messages are request/response pairs
 * flagged with Boolean.FALSE. The last is a notification flagged with Boolean.TRUE, and it gets no
 * "response" field entry.
 */
package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;
import androidx.appcompat.widget.CommandListHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Message types map: maps each message type name to its type, request, response,
 * notification flag and command queue names.
 */
public class UserProfileTypeMap {

    /**
     * Like the other type maps, this returns a new map on each call, keyed by Class.getName(),
     * e.g. "com.norsaro.service_framework.UserProfile$PutUserProfileReq". Unlike most of them,
     * every entry here also gets a "cmd" list naming its command queues, as the format note below
     * the class shows.
     */
    public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
        // This map is passed into every builder call below and returned at the end. No line here
        // puts into it directly, so its entries come only through those calls.
        HashMap<String, Map<String, Object>> type_name_to_type_map = new HashMap<String, Map<String, Object>>();

        // PutUserProfileReq for UserProfile.PutUserProfileReq
        Map putNode = (Map) TypeMapNodeBuilder.addFlagEntry(
                    (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                            (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                    type_name_to_type_map, 
                                    UserProfile.PutUserProfileReq.class.getName(),
                                    UserProfile.PutUserProfileReq.class), 
                                "type", "com.norsaro.service_framework.UserProfile$PutUserProfileReq", UserProfile.PutUserProfileReq.class, type_name_to_type_map), 
                            "request", "com.norsaro.service_framework.UserProfile$PutUserProfileReq", UserProfile.PutUserProfileReq.class, type_name_to_type_map),
                        "response", "com.norsaro.service_framework.UserProfile$PutUserProfileRsp", UserProfile.PutUserProfileReq.class, type_name_to_type_map),
                    "isNotification", Boolean.FALSE, UserProfile.PutUserProfileReq.class, type_name_to_type_map);
        // The list is sized for one queue name. It goes to CommandListHelper along with the name,
        // and whatever that helper returns, not this list itself, becomes the "cmd" value.
        ArrayList putCmdList = new ArrayList<>(1);
        // Every node here gets exactly one queue name, except GetUserProfileListReq, which gets
        // two.
        Object putCmd = "cmd.user-profile.put";
        // putNode is the Map returned by the outermost builder call. The command and its list are
        // passed in the order name, list, name, list, the same pattern each single-queue entry
        // below follows.
        putNode.put("cmd", CommandListHelper.addToReadOnlyList(putCmd, putCmdList, putCmd, putCmdList));

        // UpdateUserProfileCreateTimeReq for UserProfile.UpdateUserProfileCreateTimeReq
        Map updateCreateTimeNode = (Map) TypeMapNodeBuilder.addFlagEntry(
                    (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                            (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                    type_name_to_type_map, 
                                    UserProfile.UpdateUserProfileCreateTimeReq.class.getName(),
                                    UserProfile.UpdateUserProfileCreateTimeReq.class), 
                                "type", "com.norsaro.service_framework.UserProfile$UpdateUserProfileCreateTimeReq", UserProfile.UpdateUserProfileCreateTimeReq.class, type_name_to_type_map), 
                            "request", "com.norsaro.service_framework.UserProfile$UpdateUserProfileCreateTimeReq", UserProfile.UpdateUserProfileCreateTimeReq.class, type_name_to_type_map),
                        "response", "com.norsaro.service_framework.UserProfile$UpdateUserProfileCreateTimeRsp", UserProfile.UpdateUserProfileCreateTimeReq.class, type_name_to_type_map),
                    "isNotification", Boolean.FALSE, UserProfile.UpdateUserProfileCreateTimeReq.class, type_name_to_type_map);
        // This entry uses the same one-name pattern as the put entry: a capacity-1 list handed to
        // the helper.
        ArrayList updateCreateTimeCmdList = new ArrayList<>(1);
        // This write-side name is distinct from "cmd.user-profile.create-time", which
        // GetUserProfileCreateTimeReq uses further down.
        Object updateCreateTimeCmd = "cmd.user-profile.update-profile-create-time";
        // The "cmd" value is put after the builder chain finishes, so it is written onto the Map
        // the chain hands back rather than passed through the builder.
        updateCreateTimeNode.put("cmd", CommandListHelper.addToReadOnlyList(updateCreateTimeCmd, updateCreateTimeCmdList, updateCreateTimeCmd, updateCreateTimeCmdList));

        // GetUserProfileReq for UserProfile.GetUserProfileReq
        Map getNode = (Map) TypeMapNodeBuilder.addFlagEntry(
                    (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                            (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                    type_name_to_type_map, 
                                    UserProfile.GetUserProfileReq.class.getName(),
                                    UserProfile.GetUserProfileReq.class), 
                                "type", "com.norsaro.service_framework.UserProfile$GetUserProfileReq", UserProfile.GetUserProfileReq.class, type_name_to_type_map), 
                            "request", "com.norsaro.service_framework.UserProfile$GetUserProfileReq", UserProfile.GetUserProfileReq.class, type_name_to_type_map),
                        "response", "com.norsaro.service_framework.UserProfile$GetUserProfileRsp", UserProfile.GetUserProfileReq.class, type_name_to_type_map),
                    "isNotification", Boolean.FALSE, UserProfile.GetUserProfileReq.class, type_name_to_type_map);
        ArrayList getCmdList = new ArrayList<>(1);
        // This single-profile request uses "cmd.user-profile.get-single", while the plain
        // "cmd.user-profile.get" belongs to GetUserProfileListReq below.
        Object getCmd = "cmd.user-profile.get-single";
        // This follows the same helper call shape as the two entries above, with getNode as the
        // target.
        getNode.put("cmd", CommandListHelper.addToReadOnlyList(getCmd, getCmdList, getCmd, getCmdList));

        // GetUserProfileListReq for UserProfile.GetUserProfileListReq
        Map getListNode = (Map) TypeMapNodeBuilder.addFlagEntry(
                    (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                            (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                    type_name_to_type_map, 
                                    UserProfile.GetUserProfileListReq.class.getName(),
                                    UserProfile.GetUserProfileListReq.class), 
                                "type", "com.norsaro.service_framework.UserProfile$GetUserProfileListReq", UserProfile.GetUserProfileListReq.class, type_name_to_type_map), 
                            "request", "com.norsaro.service_framework.UserProfile$GetUserProfileListReq", UserProfile.GetUserProfileListReq.class, type_name_to_type_map),
                        "response", "com.norsaro.service_framework.UserProfile$GetUserProfileListRsp", UserProfile.GetUserProfileListReq.class, type_name_to_type_map),
                    "isNotification", Boolean.FALSE, UserProfile.GetUserProfileListReq.class, type_name_to_type_map);
        // This is the only entry with two queue names, so it skips the helper and builds its list
        // by hand. Order is kept, so the list reads ["cmd.user-profile.get-multiple",
        // "cmd.user-profile.get"].
        Object[] getListCmds = {"cmd.user-profile.get-multiple", "cmd.user-profile.get"};
        // The capacity of 2 matches the array, but it is only a sizing hint, so the loop bound
        // below is what limits how many names are copied.
        ArrayList getListCmdList = new ArrayList<>(2);
        // The bound is a literal 2, not getListCmds.length. A third name added to the array would
        // be silently dropped unless this bound is raised, and an array shorter than 2 throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            Object getListCmd = getListCmds[i];
            // A null in the array throws NullPointerException here, before the list is attached,
            // so this "cmd" list never holds a null name.
            Objects.requireNonNull(getListCmd);
            getListCmdList.add(getListCmd);
        }
        // The list is wrapped read-only, so a caller that tries to add or remove a queue name gets
        // UnsupportedOperationException. Nothing else keeps a reference to the backing list after
        // this line.
        getListNode.put("cmd", Collections.unmodifiableList(getListCmdList));

        // GetUserProfileCreateTimeReq for UserProfile.GetUserProfileCreateTimeReq
        Map getCreateTimeNode = (Map) TypeMapNodeBuilder.addFlagEntry(
                    (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                            (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                    type_name_to_type_map, 
                                    UserProfile.GetUserProfileCreateTimeReq.class.getName(),
                                    UserProfile.GetUserProfileCreateTimeReq.class), 
                                "type", "com.norsaro.service_framework.UserProfile$GetUserProfileCreateTimeReq", UserProfile.GetUserProfileCreateTimeReq.class, type_name_to_type_map), 
                            "request", "com.norsaro.service_framework.UserProfile$GetUserProfileCreateTimeReq", UserProfile.GetUserProfileCreateTimeReq.class, type_name_to_type_map),
                        "response", "com.norsaro.service_framework.UserProfile$GetUserProfileCreateTimeRsp", UserProfile.GetUserProfileCreateTimeReq.class, type_name_to_type_map),
                    "isNotification", Boolean.FALSE, UserProfile.GetUserProfileCreateTimeReq.class, type_name_to_type_map);
        ArrayList getCreateTimeCmdList = new ArrayList<>(1);
        // This is the read-side counterpart of "cmd.user-profile.update-profile-create-time" used
        // above.
        Object getCreateTimeCmd = "cmd.user-profile.create-time";
        // This uses the same single-name helper pattern, attached to the node for
        // GetUserProfileCreateTimeReq.
        getCreateTimeNode.put("cmd", CommandListHelper.addToReadOnlyList(getCreateTimeCmd, getCreateTimeCmdList, getCreateTimeCmd, getCreateTimeCmdList));

        // NewUserProfileAddedNotification for UserProfile.NewUserProfileAddedNotification
        Map notificationNode = (Map) TypeMapNodeBuilder.addFlagEntry(
                    (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                            (Map) TypeMapNodeBuilder.addTypeEntry(
                                type_name_to_type_map, 
                                UserProfile.NewUserProfileAddedNotification.class.getName(),
                                UserProfile.NewUserProfileAddedNotification.class), 
                            "type", "com.norsaro.service_framework.UserProfile$NewUserProfileAddedNotification", UserProfile.NewUserProfileAddedNotification.class, type_name_to_type_map), 
                        "request", "com.norsaro.service_framework.UserProfile$NewUserProfileAddedNotification", UserProfile.NewUserProfileAddedNotification.class, type_name_to_type_map),
                    "isNotification", Boolean.TRUE, UserProfile.NewUserProfileAddedNotification.class, type_name_to_type_map);
        // The notification chain above has one fewer addFieldEntry step: it sets type and request
        // but no response. It also passes Boolean.TRUE to addFlagEntry, the only TRUE in this map.
        ArrayList notificationCmdList = new ArrayList<>(1);
        Object notificationCmd = "cmd.user-profile.new-user-profile-added";
        // This is the last node written. A "cmd" list is still attached even though the message is
        // a notification, not a request.
        notificationNode.put("cmd", CommandListHelper.addToReadOnlyList(notificationCmd, notificationCmdList, notificationCmd, notificationCmdList));

        // The map is built as a HashMap, so iterating over the six message names gives no fixed
        // order.
        return type_name_to_type_map;
    }
}

/* format
{
    "MessageName": {
        "type": "MessageName",
        "request": "RequestMessageName",
        "response": "ResponseMessageName",
        "cmd": ["queue_name1", ...],
        "isNotification": true/false
    }, ...
};
*/
