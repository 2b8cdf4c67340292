/*
 * Builds a fresh table that describes twelve IrisManager request types. Each block gives typeMap,
 * the request class and its getName() to addTypeEntry, then chains the returned Map through three
 * addFieldEntry calls for type, request and response. Unlike EventServiceTypeRegistry and
 * IotForwardTypeRegistry, no block here adds a cmd entry. The isNotification value is written with
 * a plain put on the chained Map rather than through addFlagEntry. Every call builds and returns a
 * new HashMap, and nothing is kept between calls.
 */
package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so the class carries no state. Its one static method needs no setup and no
 * particular call order. It keeps the same static method name and return type as
 * EventServiceTypeRegistry and IotForwardTypeRegistry. A new block added here should follow the
 * shape used in this file, not the cmd-carrying shape of those two, unless a cmd entry is wanted.
 */
public class IrisManagerTypeRegistry {
  /**
   * Java evaluates arguments before the call that receives them. So within each block addTypeEntry
   * runs first, then the type, request and response steps, and the put runs last. Each cast to raw
   * Map is unchecked at compile time. If a builder step returns another type, that block throws
   * ClassCastException and the method returns nothing. The raw Map also means the compiler does
   * not check the key or value types of the put. To add a request type, copy a whole block and
   * replace every occurrence of the class along with the three literals.
   */
  public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
    // Each block starts from the request class's getName(). For a nested class this is the binary
    // name with a dollar sign: IrisManager.PingWriterReq gives
    // "com.norsaro.service_framework.IrisManager$PingWriterReq". The "type" and "request" literals
    // repeat that exact text. Renaming or moving a nested class changes the key but leaves those
    // literals unchanged, so update both together. The "response" literal differs only in its Rsp
    // suffix and is never checked against a class here, so a typo in it still compiles. The
    // request class, not the response class, is passed alongside "response", as in the other steps
    // of the block. The final put writes isNotification into whatever Map the outermost call
    // returns, so that map must be mutable. All twelve entries carry false.
    HashMap<String, Map<String, Object>> typeMap = new HashMap<>();
    ((Map) TypeMapNodeBuilder.addFieldEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addTypeEntry(
            typeMap, IrisManager.PullConfigByConsumerIdReq.class.getName(),
            IrisManager.PullConfigByConsumerIdReq.class
          ),
          "type",
          "com.norsaro.service_framework.IrisManager$PullConfigByConsumerIdReq",
          IrisManager.PullConfigByConsumerIdReq.class, typeMap
        ),
        "request",
        "com.norsaro.service_framework.IrisManager$PullConfigByConsumerIdReq",
        IrisManager.PullConfigByConsumerIdReq.class, typeMap
      ),
      "response",
      "com.norsaro.service_framework.IrisManager$PullConfigByConsumerIdRsp",
      IrisManager.PullConfigByConsumerIdReq.class, typeMap
    ))
      .put("isNotification", Boolean.valueOf(false));
    ((Map) TypeMapNodeBuilder.addFieldEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addTypeEntry(
            typeMap, IrisManager.PullRoutInfoV2Req.class.getName(),
            IrisManager.PullRoutInfoV2Req.class
          ),
          "type", "com.norsaro.service_framework.IrisManager$PullRoutInfoV2Req",
          IrisManager.PullRoutInfoV2Req.class, typeMap
        ),
        "request",
        "com.norsaro.service_framework.IrisManager$PullRoutInfoV2Req",
        IrisManager.PullRoutInfoV2Req.class, typeMap
      ),
      "response",
      "com.norsaro.service_framework.IrisManager$PullRoutInfoV2Rsp",
      IrisManager.PullRoutInfoV2Req.class, typeMap
    ))
      .put("isNotification", Boolean.valueOf(false));
    ((Map) TypeMapNodeBuilder.addFieldEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addTypeEntry(
            typeMap, IrisManager.PushRoutInfoReq.class.getName(),
            IrisManager.PushRoutInfoReq.class
          ),
          "type", "com.norsaro.service_framework.IrisManager$PushRoutInfoReq",
          IrisManager.PushRoutInfoReq.class, typeMap
        ),
        "request",
        "com.norsaro.service_framework.IrisManager$PushRoutInfoReq",
        IrisManager.PushRoutInfoReq.class, typeMap
      ),
      "response",
      "com.norsaro.service_framework.IrisManager$PushRoutInfoRsp",
      IrisManager.PushRoutInfoReq.class, typeMap
    ))
      .put("isNotification", Boolean.valueOf(false));
    ((Map) TypeMapNodeBuilder.addFieldEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addTypeEntry(
            typeMap, IrisManager.PingWriterReq.class.getName(),
            IrisManager.PingWriterReq.class
          ),
          "type", "com.norsaro.service_framework.IrisManager$PingWriterReq",
          IrisManager.PingWriterReq.class, typeMap
        ),
        "request",
        "com.norsaro.service_framework.IrisManager$PingWriterReq",
        IrisManager.PingWriterReq.class, typeMap
      ),
      "response",
      "com.norsaro.service_framework.IrisManager$PingWriterRsp",
      IrisManager.PingWriterReq.class, typeMap
    ))
      .put("isNotification", Boolean.valueOf(false));
    ((Map) TypeMapNodeBuilder.addFieldEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addTypeEntry(
            typeMap, IrisManager.PushNotifyProgressReq.class.getName(),
            IrisManager.PushNotifyProgressReq.class
          ),
          "type",
          "com.norsaro.service_framework.IrisManager$PushNotifyProgressReq",
          IrisManager.PushNotifyProgressReq.class, typeMap
        ),
        "request",
        "com.norsaro.service_framework.IrisManager$PushNotifyProgressReq",
        IrisManager.PushNotifyProgressReq.class, typeMap
      ),
      "response",
      "com.norsaro.service_framework.IrisManager$PushNotifyProgressRsp",
      IrisManager.PushNotifyProgressReq.class, typeMap
    ))
      .put("isNotification", Boolean.valueOf(false));
    ((Map) TypeMapNodeBuilder.addFieldEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addTypeEntry(
            typeMap, IrisManager.GetNotifyProgressReq.class.getName(),
            IrisManager.GetNotifyProgressReq.class
          ),
          "type",
          "com.norsaro.service_framework.IrisManager$GetNotifyProgressReq",
          IrisManager.GetNotifyProgressReq.class, typeMap
        ),
        "request",
        "com.norsaro.service_framework.IrisManager$GetNotifyProgressReq",
        IrisManager.GetNotifyProgressReq.class, typeMap
      ),
      "response",
      "com.norsaro.service_framework.IrisManager$GetNotifyProgressRsp",
      IrisManager.GetNotifyProgressReq.class, typeMap
    ))
      .put("isNotification", Boolean.valueOf(false));
    ((Map) TypeMapNodeBuilder.addFieldEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addTypeEntry(
            typeMap, IrisManager.AddSharedConfigReq.class.getName(),
            IrisManager.AddSharedConfigReq.class
          ),
          "type", "com.norsaro.service_framework.IrisManager$AddSharedConfigReq",
          IrisManager.AddSharedConfigReq.class, typeMap
        ),
        "request",
        "com.norsaro.service_framework.IrisManager$AddSharedConfigReq",
        IrisManager.AddSharedConfigReq.class, typeMap
      ),
      "response",
      "com.norsaro.service_framework.IrisManager$AddSharedConfigRsp",
      IrisManager.AddSharedConfigReq.class, typeMap
    ))
      .put("isNotification", Boolean.valueOf(false));
    ((Map) TypeMapNodeBuilder.addFieldEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addTypeEntry(
            typeMap, IrisManager.DelSharedConfigReq.class.getName(),
            IrisManager.DelSharedConfigReq.class
          ),
          "type", "com.norsaro.service_framework.IrisManager$DelSharedConfigReq",
          IrisManager.DelSharedConfigReq.class, typeMap
        ),
        "request",
        "com.norsaro.service_framework.IrisManager$DelSharedConfigReq",
        IrisManager.DelSharedConfigReq.class, typeMap
      ),
      "response",
      "com.norsaro.service_framework.IrisManager$DelSharedConfigRsp",
      IrisManager.DelSharedConfigReq.class, typeMap
    ))
      .put("isNotification", Boolean.valueOf(false));
    ((Map) TypeMapNodeBuilder.addFieldEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addTypeEntry(
            typeMap, IrisManager.AddHostInfoReq.class.getName(),
            IrisManager.AddHostInfoReq.class
          ),
          "type", "com.norsaro.service_framework.IrisManager$AddHostInfoReq",
          IrisManager.AddHostInfoReq.class, typeMap
        ),
        "request",
        "com.norsaro.service_framework.IrisManager$AddHostInfoReq",
        IrisManager.AddHostInfoReq.class, typeMap
      ),
      "response", "com.norsaro.service_framework.IrisManager$AddHostInfoRsp",
      IrisManager.AddHostInfoReq.class, typeMap
    ))
      .put("isNotification", Boolean.valueOf(false));
    ((Map) TypeMapNodeBuilder.addFieldEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addTypeEntry(
            typeMap, IrisManager.DelHostInfoReq.class.getName(),
            IrisManager.DelHostInfoReq.class
          ),
          "type", "com.norsaro.service_framework.IrisManager$DelHostInfoReq",
          IrisManager.DelHostInfoReq.class, typeMap
        ),
        "request",
        "com.norsaro.service_framework.IrisManager$DelHostInfoReq",
        IrisManager.DelHostInfoReq.class, typeMap
      ),
      "response", "com.norsaro.service_framework.IrisManager$DelHostInfoRsp",
      IrisManager.DelHostInfoReq.class, typeMap
    ))
      .put("isNotification", Boolean.valueOf(false));
    ((Map) TypeMapNodeBuilder.addFieldEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addTypeEntry(
            typeMap, IrisManager.AddNotifyConfigReq.class.getName(),
            IrisManager.AddNotifyConfigReq.class
          ),
          "type",
          "com.norsaro.service_framework.IrisManager$AddNotifyConfigReq",
          IrisManager.AddNotifyConfigReq.class, typeMap
        ),
        "request",
        "com.norsaro.service_framework.IrisManager$AddNotifyConfigReq",
        IrisManager.AddNotifyConfigReq.class, typeMap
      ),
      "response",
      "com.norsaro.service_framework.IrisManager$AddNotifyConfigRsp",
      IrisManager.AddNotifyConfigReq.class, typeMap
    ))
      .put("isNotification", Boolean.valueOf(false));
    ((Map) TypeMapNodeBuilder.addFieldEntry(
      (Map) TypeMapNodeBuilder.addFieldEntry(
        (Map) TypeMapNodeBuilder.addFieldEntry(
          (Map) TypeMapNodeBuilder.addTypeEntry(
            typeMap, IrisManager.DelNotifyConfigReq.class.getName(),
            IrisManager.DelNotifyConfigReq.class
          ),
          "type",
          "com.norsaro.service_framework.IrisManager$DelNotifyConfigReq",
          IrisManager.DelNotifyConfigReq.class, typeMap
        ),
        "request",
        "com.norsaro.service_framework.IrisManager$DelNotifyConfigReq",
        IrisManager.DelNotifyConfigReq.class, typeMap
      ),
      "response",
      "com.norsaro.service_framework.IrisManager$DelNotifyConfigRsp",
      IrisManager.DelNotifyConfigReq.class, typeMap
    ))
      .put("isNotification", Boolean.valueOf(false));
    // The keys given to addTypeEntry here are the twelve Req class names. The Rsp names appear
    // only as string values under response. The returned HashMap is the same object passed to
    // every builder step, so anything those steps wrote through their typeMap argument is part of
    // the result. No block here adds cmd, so Map.get on cmd for these entries returns null unless
    // a builder step adds one.
    return typeMap;
  }
}
