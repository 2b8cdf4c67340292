/*
 * Builds the type table for the two ServicetokenMgr request types, keyed by each nested class's
 * getName(). Each type is opened with addTypeEntry, then extended by type, request and response
 * field entries, each taking the previous call's map. A direct put of isNotification false ends
 * each chain. Neither type gets a cmd entry.
 */
package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.HashMap;
import java.util.Map;

public class ServicetokenTypeRegistry {

  public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
    HashMap<String, Map<String, Object>> hashMap = new HashMap<>();
    // The key comes from getName(), while the three literals below are written out by hand.
    // Renaming the nested class requires updating both.
    Map f0 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, ServicetokenMgr.GetSecurityKeyReq.class.getName(),
            ServicetokenMgr.GetSecurityKeyReq.class);
    Map f1 = (Map) TypeMapNodeBuilder.addFieldEntry(f0, "type",
            "com.norsaro.service_framework.ServicetokenMgr$GetSecurityKeyReq",
            ServicetokenMgr.GetSecurityKeyReq.class, hashMap);
    Map f2 = (Map) TypeMapNodeBuilder.addFieldEntry(f1, "request",
            "com.norsaro.service_framework.ServicetokenMgr$GetSecurityKeyReq",
            ServicetokenMgr.GetSecurityKeyReq.class, hashMap);
    Map f3 = (Map) TypeMapNodeBuilder.addFieldEntry(f2, "response",
            "com.norsaro.service_framework.ServicetokenMgr$GetSecurityKeyRsp",
            ServicetokenMgr.GetSecurityKeyReq.class, hashMap);
    // The flag goes on f3, the map returned by the response call.
    f3.put("isNotification", Boolean.FALSE);
    Map f4 = (Map) TypeMapNodeBuilder.addTypeEntry(hashMap, ServicetokenMgr.VerifyServicetokenReq.class.getName(),
        ServicetokenMgr.VerifyServicetokenReq.class);
    Map f5 = (Map) TypeMapNodeBuilder.addFieldEntry(f4, "type",
        "com.norsaro.service_framework.ServicetokenMgr$VerifyServicetokenReq",
        ServicetokenMgr.VerifyServicetokenReq.class, hashMap);
    Map f6 = (Map) TypeMapNodeBuilder.addFieldEntry(f5, "request",
        "com.norsaro.service_framework.ServicetokenMgr$VerifyServicetokenReq",
        ServicetokenMgr.VerifyServicetokenReq.class, hashMap);
    Map f7 = (Map) TypeMapNodeBuilder.addFieldEntry(f6, "response",
        "com.norsaro.service_framework.ServicetokenMgr$VerifyServicetokenRsp",
        ServicetokenMgr.VerifyServicetokenReq.class, hashMap);
    f7.put("isNotification", Boolean.FALSE);

    // Both entries are built freshly on every call, so each caller gets its own mutable table.
    return hashMap;
  }
}
