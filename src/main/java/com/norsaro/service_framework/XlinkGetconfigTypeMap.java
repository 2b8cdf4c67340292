package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Message types map: maps each message type name to its type, request, response and notification flag.
 */
public class XlinkGetconfigTypeMap {

    /**
     * Builds a fresh map on every call, so a caller that adds or removes entries changes only its
     * own copy. Keys come from Class.getName(), which writes a nested class as Outer$Inner. For
     * example, XLinkConfigReq is keyed
     * "com.norsaro.service_framework.XlinkGetconfig$XLinkConfigReq", the same text given below as
     * its "type" and "request" strings.
     */
    public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
        // A plain HashMap: lookups are by exact class name and iteration order is not fixed, so
        // nothing should rely on the order in which entries are added.
        HashMap<String, Map<String, Object>> type_name_to_type_map = new HashMap<String, Map<String, Object>>();

        // XLinkConfigReq for XlinkGetconfig.XLinkConfigReq
        ((Map) TypeMapNodeBuilder.addFieldEntry(
                    (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                            (Map) TypeMapNodeBuilder.addTypeEntry(
                                type_name_to_type_map, 
                                XlinkGetconfig.XLinkConfigReq.class.getName(),
                                XlinkGetconfig.XLinkConfigReq.class), 
                            "type", "com.norsaro.service_framework.XlinkGetconfig$XLinkConfigReq", XlinkGetconfig.XLinkConfigReq.class, type_name_to_type_map), 
                        "request", "com.norsaro.service_framework.XlinkGetconfig$XLinkConfigReq", XlinkGetconfig.XLinkConfigReq.class, type_name_to_type_map),
                    "response", "com.norsaro.service_framework.XlinkGetconfig$XLinkConfigRsp", XlinkGetconfig.XLinkConfigReq.class, type_name_to_type_map))
                .put("isNotification", Boolean.FALSE);

        // XLinkConfigUpdateReq for XlinkGetconfig.XLinkConfigUpdateReq
        ((Map) TypeMapNodeBuilder.addFieldEntry(
                    (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                            (Map) TypeMapNodeBuilder.addTypeEntry(
                                type_name_to_type_map, 
                                XlinkGetconfig.XLinkConfigUpdateReq.class.getName(),
                                XlinkGetconfig.XLinkConfigUpdateReq.class), 
                            "type", "com.norsaro.service_framework.XlinkGetconfig$XLinkConfigUpdateReq", XlinkGetconfig.XLinkConfigUpdateReq.class, type_name_to_type_map), 
                        "request", "com.norsaro.service_framework.XlinkGetconfig$XLinkConfigUpdateReq", XlinkGetconfig.XLinkConfigUpdateReq.class, type_name_to_type_map),
                    "response", "com.norsaro.service_framework.XlinkGetconfig$XLinkConfigUpdateRsp", XlinkGetconfig.XLinkConfigUpdateReq.class, type_name_to_type_map))
                .put("isNotification", Boolean.FALSE);

        // XLinkCertificateReq for XlinkGetconfig.XLinkCertificateReq
        ((Map) TypeMapNodeBuilder.addFieldEntry(
                    (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                            (Map) TypeMapNodeBuilder.addTypeEntry(
                                type_name_to_type_map, 
                                XlinkGetconfig.XLinkCertificateReq.class.getName(),
                                XlinkGetconfig.XLinkCertificateReq.class), 
                            "type", "com.norsaro.service_framework.XlinkGetconfig$XLinkCertificateReq", XlinkGetconfig.XLinkCertificateReq.class, type_name_to_type_map), 
                        "request", "com.norsaro.service_framework.XlinkGetconfig$XLinkCertificateReq", XlinkGetconfig.XLinkCertificateReq.class, type_name_to_type_map),
                    "response", "com.norsaro.service_framework.XlinkGetconfig$XLinkCertificateRsp", XlinkGetconfig.XLinkCertificateReq.class, type_name_to_type_map))
                .put("isNotification", Boolean.FALSE);

        // Holds three request types, each paired with a response name ending in Rsp. None is
        // marked as a notification, and no "cmd" list is set in this map.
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
