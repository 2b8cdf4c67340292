package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.vicohome_1789958764_00o0OOoOoo;

import java.util.HashMap;
import java.util.Map;

/**
 * Type table for the ServicetokenMgr service. It holds two request/response types and no command
 * lists.
 */
public class ServicetokenTypeRegistry {

  /**
   * Builds a new map on each call. Each entry runs the same chain as the other registries:
   * register by class name, then "type", "request" and "response", each step taking the previous
   * step's map. Each entry ends with isNotification set to false.
   */
  public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
    HashMap<String, Map<String, Object>> hashMap = new HashMap<>();
    Map f0 = (Map) vicohome_1789958764_00o0OOoOoo.fenritor_o00OOooO(hashMap, ServicetokenMgr.GetSecurityKeyReq.class.getName(),
            ServicetokenMgr.GetSecurityKeyReq.class);
    Map f1 = (Map) vicohome_1789958764_00o0OOoOoo.fenritor_o00OoOoO(f0, "type",
            "com.norsaro.service_framework.ServicetokenMgr$GetSecurityKeyReq",
            ServicetokenMgr.GetSecurityKeyReq.class, hashMap);
    Map f2 = (Map) vicohome_1789958764_00o0OOoOoo.fenritor_o00OoOoO(f1, "request",
            "com.norsaro.service_framework.ServicetokenMgr$GetSecurityKeyReq",
            ServicetokenMgr.GetSecurityKeyReq.class, hashMap);
    Map f3 = (Map) vicohome_1789958764_00o0OOoOoo.fenritor_o00OoOoO(f2, "response",
            "com.norsaro.service_framework.ServicetokenMgr$GetSecurityKeyRsp",
            ServicetokenMgr.GetSecurityKeyReq.class, hashMap);
    f3.put("isNotification", Boolean.FALSE);
    Map f4 = (Map) vicohome_1789958764_00o0OOoOoo.fenritor_o00OOooO(hashMap, ServicetokenMgr.VerifyServicetokenReq.class.getName(),
        ServicetokenMgr.VerifyServicetokenReq.class);
    Map f5 = (Map) vicohome_1789958764_00o0OOoOoo.fenritor_o00OoOoO(f4, "type",
        "com.norsaro.service_framework.ServicetokenMgr$VerifyServicetokenReq",
        ServicetokenMgr.VerifyServicetokenReq.class, hashMap);
    Map f6 = (Map) vicohome_1789958764_00o0OOoOoo.fenritor_o00OoOoO(f5, "request",
        "com.norsaro.service_framework.ServicetokenMgr$VerifyServicetokenReq",
        ServicetokenMgr.VerifyServicetokenReq.class, hashMap);
    Map f7 = (Map) vicohome_1789958764_00o0OOoOoo.fenritor_o00OoOoO(f6, "response",
        "com.norsaro.service_framework.ServicetokenMgr$VerifyServicetokenRsp",
        ServicetokenMgr.VerifyServicetokenReq.class, hashMap);
    f7.put("isNotification", Boolean.FALSE);

    return hashMap;
  }
}
