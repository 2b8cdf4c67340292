/*
 * Builds a fresh table that describes three IotForward request types: upward frame, cloud query
 * and coturn snapshot. Each block passes typeMap, the request class and its getName() to
 * addTypeEntry. It chains the returned Map through addFieldEntry for type, request and response
 * and through addFlagEntry for isNotification. Finally it puts a cmd entry that CommandListHelper
 * builds from the command string and a one-slot list. Apart from typeMap, no state passes from one
 * block to the next, and every call returns a newly built map.
 */
package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IotForwardTypeRegistry {
  /**
   * Takes no arguments and reads no fields. To add a request type, copy a whole block and change
   * the class in every spot it appears, including the five class arguments. Also change the three
   * literals and the command string, because none of the literals is checked against a class.
   */
  public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
    HashMap<String, Map<String, Object>> typeMap = new HashMap<>();
    // For the upward frame request, the key is IotForward.IotUpwardFrameReq.class.getName(). For
    // this nested class that gives com.norsaro.service_framework.IotForward$IotUpwardFrameReq,
    // which is the same text written as type and request below.
    ArrayList upwardFrameCmdList = new ArrayList(1);
    ((Map) TypeMapNodeBuilder.addFlagEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addFieldEntry(
            (Map) TypeMapNodeBuilder.addTypeEntry(
              typeMap, IotForward.IotUpwardFrameReq.class.getName(),
              IotForward.IotUpwardFrameReq.class
            ),
            "type",
            "com.norsaro.service_framework.IotForward$IotUpwardFrameReq",
            IotForward.IotUpwardFrameReq.class, typeMap
          ),
          "request",
          "com.norsaro.service_framework.IotForward$IotUpwardFrameReq",
          IotForward.IotUpwardFrameReq.class, typeMap
        ),
        "response",
        "com.norsaro.service_framework.IotForward$IotUpwardFrameRsp",
        IotForward.IotUpwardFrameReq.class, typeMap
      ),
      "isNotification",
      Boolean.valueOf(false),
      IotForward.IotUpwardFrameReq.class, typeMap
    ))
      .put(
        "cmd",
        androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(
          "cmd.iot_forwarder.upward_frame", upwardFrameCmdList,
          "cmd.iot_forwarder.upward_frame", upwardFrameCmdList
        )
      );
    // The cloud query block mirrors the one above. Its cmd value is built from
    // cmd.iot_forwarder.cloud_query, passed twice with its own fresh list, and its isNotification
    // is false.
    ArrayList cloudQueryCmdList = new ArrayList(1);
    ((Map) TypeMapNodeBuilder.addFlagEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addFieldEntry(
            (Map) TypeMapNodeBuilder.addTypeEntry(
              typeMap, IotForward.IotCloudQueryReq.class.getName(),
              IotForward.IotCloudQueryReq.class
            ),
            "type", "com.norsaro.service_framework.IotForward$IotCloudQueryReq",
            IotForward.IotCloudQueryReq.class, typeMap
          ),
          "request",
          "com.norsaro.service_framework.IotForward$IotCloudQueryReq",
          IotForward.IotCloudQueryReq.class, typeMap
        ),
        "response",
        "com.norsaro.service_framework.IotForward$IotCloudQueryRsp",
        IotForward.IotCloudQueryReq.class, typeMap
      ),
      "isNotification",
      Boolean.valueOf(false),
      IotForward.IotCloudQueryReq.class, typeMap
    ))
      .put(
        "cmd",
        androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(
          "cmd.iot_forwarder.cloud_query", cloudQueryCmdList,
          "cmd.iot_forwarder.cloud_query", cloudQueryCmdList
        )
      );
    // All three blocks here pass false for isNotification, so no IotForward type in this table is
    // flagged as a notification. Changing that for the snapshot request means changing only this
    // block's addFlagEntry argument.
    ArrayList coturnSnapshotCmdList = new ArrayList(1);
    ((Map) TypeMapNodeBuilder.addFlagEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addFieldEntry(
            (Map) TypeMapNodeBuilder.addTypeEntry(
              typeMap, IotForward.IotCoturnSnapshotReq.class.getName(),
              IotForward.IotCoturnSnapshotReq.class
            ),
            "type",
            "com.norsaro.service_framework.IotForward$IotCoturnSnapshotReq",
            IotForward.IotCoturnSnapshotReq.class, typeMap
          ),
          "request",
          "com.norsaro.service_framework.IotForward$IotCoturnSnapshotReq",
          IotForward.IotCoturnSnapshotReq.class, typeMap
        ),
        "response",
        "com.norsaro.service_framework.IotForward$IotCoturnSnapshotRsp",
        IotForward.IotCoturnSnapshotReq.class, typeMap
      ),
      "isNotification",
      Boolean.valueOf(false),
      IotForward.IotCoturnSnapshotReq.class, typeMap
    ))
      .put(
        "cmd",
        androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(
          "cmd.iot_forwarder.coturn_snapshot", coturnSnapshotCmdList,
          "cmd.iot_forwarder.coturn_snapshot", coturnSnapshotCmdList
        )
      );
    // The map returned here is the same HashMap handed to every builder step above, so whatever
    // those steps wrote through their typeMap argument is part of the result.
    return typeMap;
  }
}
