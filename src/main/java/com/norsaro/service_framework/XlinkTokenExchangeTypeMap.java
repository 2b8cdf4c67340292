package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Message types map: maps each message type name to its type, request, response and notification flag.
 */
public class XlinkTokenExchangeTypeMap {

    /**
     * Returns a new map on each call, keyed by Class.getName(). The '$' in
     * "com.norsaro.service_framework.XlinkTokenExchange$XLinkTokenExchangeReq" is how getName
     * writes a nested class, and the "type" and "request" strings repeat that exact key.
     */
    public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
        // Keys are unique per class name, and the HashMap keeps no insertion order.
        HashMap<String, Map<String, Object>> type_name_to_type_map = new HashMap<String, Map<String, Object>>();

        // XLinkTokenExchangeReq for XlinkTokenExchange.XLinkTokenExchangeReq
        ((Map) TypeMapNodeBuilder.addFieldEntry(
                    (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                            (Map) TypeMapNodeBuilder.addTypeEntry(
                                type_name_to_type_map, 
                                XlinkTokenExchange.XLinkTokenExchangeReq.class.getName(),
                                XlinkTokenExchange.XLinkTokenExchangeReq.class), 
                            "type", "com.norsaro.service_framework.XlinkTokenExchange$XLinkTokenExchangeReq", XlinkTokenExchange.XLinkTokenExchangeReq.class, type_name_to_type_map), 
                        "request", "com.norsaro.service_framework.XlinkTokenExchange$XLinkTokenExchangeReq", XlinkTokenExchange.XLinkTokenExchangeReq.class, type_name_to_type_map),
                    "response", "com.norsaro.service_framework.XlinkTokenExchange$XLinkTokenExchangeRsp", XlinkTokenExchange.XLinkTokenExchangeReq.class, type_name_to_type_map))
                .put("isNotification", Boolean.FALSE);

        // XLinkTokenQueryReq for XlinkTokenExchange.XLinkTokenQueryReq
        ((Map) TypeMapNodeBuilder.addFieldEntry(
                    (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                            (Map) TypeMapNodeBuilder.addTypeEntry(
                                type_name_to_type_map, 
                                XlinkTokenExchange.XLinkTokenQueryReq.class.getName(),
                                XlinkTokenExchange.XLinkTokenQueryReq.class), 
                            "type", "com.norsaro.service_framework.XlinkTokenExchange$XLinkTokenQueryReq", XlinkTokenExchange.XLinkTokenQueryReq.class, type_name_to_type_map), 
                        "request", "com.norsaro.service_framework.XlinkTokenExchange$XLinkTokenQueryReq", XlinkTokenExchange.XLinkTokenQueryReq.class, type_name_to_type_map),
                    "response", "com.norsaro.service_framework.XlinkTokenExchange$XLinkTokenQueryRsp", XlinkTokenExchange.XLinkTokenQueryReq.class, type_name_to_type_map))
                .put("isNotification", Boolean.FALSE);

        // Holds two request entries, exchange and query, each with its own Rsp response and
        // isNotification FALSE. No "cmd" lists are set.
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
