/*
 * Builds a name-to-descriptor map with one entry, for XlinkPassportAgent.XLinkPassportAgentReq.
 * Its type, request and response strings are set through nested TypeMapNodeBuilder calls, and its
 * isNotification flag is put directly as Boolean.FALSE on the Map that chain returns.
 */
package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Message types map: maps each message type name to its type, request, response and notification flag.
 */
public class XlinkPassportAgentTypeMap {

    /**
     * Unlike UserProfileTypeMap, this adds no "cmd" list, so readers of this map should not expect
     * that key.
     */
    public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
        // This map is local to the call, so each caller gets its own instance to change.
        HashMap<String, Map<String, Object>> type_name_to_type_map = new HashMap<String, Map<String, Object>>();

        // XLinkPassportAgentReq for XlinkPassportAgent.XLinkPassportAgentReq
        ((Map) TypeMapNodeBuilder.addFieldEntry(
                    (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                            (Map) TypeMapNodeBuilder.addTypeEntry(
                                type_name_to_type_map, 
                                XlinkPassportAgent.XLinkPassportAgentReq.class.getName(),
                                XlinkPassportAgent.XLinkPassportAgentReq.class), 
                            "type", "com.norsaro.service_framework.XlinkPassportAgent$XLinkPassportAgentReq", XlinkPassportAgent.XLinkPassportAgentReq.class, type_name_to_type_map), 
                        "request", "com.norsaro.service_framework.XlinkPassportAgent$XLinkPassportAgentReq", XlinkPassportAgent.XLinkPassportAgentReq.class, type_name_to_type_map),
                    "response", "com.norsaro.service_framework.XlinkPassportAgent$XLinkPassportAgentRsp", XlinkPassportAgent.XLinkPassportAgentReq.class, type_name_to_type_map))
                .put("isNotification", Boolean.FALSE);

        // The name handed to addTypeEntry comes from Class.getName(), which uses the Outer$Inner
        // form "com.norsaro.service_framework.XlinkPassportAgent$XLinkPassportAgentReq".
        return type_name_to_type_map;
    }
}

/* format
{
    "MessageName": {
        "type": "MessageName",
        "request": "RequestMessageName",
        "response": "ResponseMessageName",
        "isNotification": true/false
    }, ...
};
*/
