/*
 * Builds a fresh table that describes two EventService request types. Each block gives typeMap,
 * the request class and its getName() to addTypeEntry. It then threads the returned Map through
 * three addFieldEntry calls for type, request and response, and through addFlagEntry for
 * isNotification. Last, it puts a cmd entry made by CommandListHelper from the command string and
 * a one-slot list. Nothing is cached, so every call builds and returns a new map.
 */
package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EventServiceTypeRegistry {
  public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
    HashMap<String, Map<String, Object>> typeMap = new HashMap<>();
    // Java evaluates the innermost call first, so the steps below run in the order addTypeEntry,
    // type, request, response, isNotification, then cmd. Each cast to raw Map throws
    // ClassCastException if a step returns anything else. The command string is passed twice, each
    // time with this same list, which starts with room for one element.
    ArrayList reportCmdList = new ArrayList(1);
    ((Map) TypeMapNodeBuilder.addFlagEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addFieldEntry(
            (Map) TypeMapNodeBuilder.addTypeEntry(
              typeMap, EventService.ReportEventReq.class.getName(),
              EventService.ReportEventReq.class
            ),
            "type", "com.norsaro.service_framework.EventService$ReportEventReq",
            EventService.ReportEventReq.class, typeMap
          ),
          "request",
          "com.norsaro.service_framework.EventService$ReportEventReq",
          EventService.ReportEventReq.class, typeMap
        ),
        "response", "com.norsaro.service_framework.EventService$ReportEventRsp",
        EventService.ReportEventReq.class, typeMap
      ),
      "isNotification",
      Boolean.valueOf(false),
      EventService.ReportEventReq.class, typeMap
    ))
      .put(
        "cmd",
        androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(
          "cmd.event-service.report", reportCmdList,
          "cmd.event-service.report", reportCmdList
        )
      );
    // A new list is made here rather than reusing reportCmdList, so the two cmd entries are never
    // handed the same list object. This command text uses hyphens, unlike the underscored
    // IotForward commands, so copy it exactly rather than deriving it from the class name.
    ArrayList clearMongoCmdList = new ArrayList(1);
    ((Map) TypeMapNodeBuilder.addFlagEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addFieldEntry(
            (Map) TypeMapNodeBuilder.addTypeEntry(
              typeMap, EventService.ClearMongoReportDataReq.class.getName(),
              EventService.ClearMongoReportDataReq.class
            ),
            "type",
            "com.norsaro.service_framework.EventService$ClearMongoReportDataReq",
            EventService.ClearMongoReportDataReq.class, typeMap
          ),
          "request",
          "com.norsaro.service_framework.EventService$ClearMongoReportDataReq",
          EventService.ClearMongoReportDataReq.class, typeMap
        ),
        "response",
        "com.norsaro.service_framework.EventService$ClearMongoReportDataRsp",
        EventService.ClearMongoReportDataReq.class, typeMap
      ),
      "isNotification",
      Boolean.valueOf(false),
      EventService.ClearMongoReportDataReq.class, typeMap
    ))
      .put(
        "cmd",
        androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(
          "cmd.event-service.clear-mongo-report-data", clearMongoCmdList,
          "cmd.event-service.clear-mongo-report-data", clearMongoCmdList
        )
      );
    // The map is local to this call, so a caller that edits it changes no later result.
    return typeMap;
  }
}
