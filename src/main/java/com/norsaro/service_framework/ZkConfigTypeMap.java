package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Message types map: maps each message type name to its type, request, response and notification flag.
 */
public class ZkConfigTypeMap {

    /**
     * Returns a new map on each call. Unlike the Xlink maps, reply names here end in Response
     * rather than Rsp. For example, GetVolumeRequest pairs with
     * "com.norsaro.service_framework.ZkConfig$GetVolumeResponse", so a reply name cannot be formed
     * by swapping one fixed suffix across maps.
     */
    public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
        HashMap<String, Map<String, Object>> type_name_to_type_map = new HashMap<String, Map<String, Object>>();

        // GetVolumeRequest for ZkConfig.GetVolumeRequest
        ((Map) TypeMapNodeBuilder.addFieldEntry(
                    (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                            (Map) TypeMapNodeBuilder.addTypeEntry(
                                type_name_to_type_map, 
                                ZkConfig.GetVolumeRequest.class.getName(),
                                ZkConfig.GetVolumeRequest.class), 
                            "type", "com.norsaro.service_framework.ZkConfig$GetVolumeRequest", ZkConfig.GetVolumeRequest.class, type_name_to_type_map), 
                        "request", "com.norsaro.service_framework.ZkConfig$GetVolumeRequest", ZkConfig.GetVolumeRequest.class, type_name_to_type_map),
                    "response", "com.norsaro.service_framework.ZkConfig$GetVolumeResponse", ZkConfig.GetVolumeRequest.class, type_name_to_type_map))
                .put("isNotification", Boolean.FALSE);

        // GetCameraRequest for ZkConfig.GetCameraRequest
        ((Map) TypeMapNodeBuilder.addFieldEntry(
                    (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                            (Map) TypeMapNodeBuilder.addTypeEntry(
                                type_name_to_type_map, 
                                ZkConfig.GetCameraRequest.class.getName(),
                                ZkConfig.GetCameraRequest.class), 
                            "type", "com.norsaro.service_framework.ZkConfig$GetCameraRequest", ZkConfig.GetCameraRequest.class, type_name_to_type_map), 
                        "request", "com.norsaro.service_framework.ZkConfig$GetCameraRequest", ZkConfig.GetCameraRequest.class, type_name_to_type_map),
                    "response", "com.norsaro.service_framework.ZkConfig$GetCameraResponse", ZkConfig.GetCameraRequest.class, type_name_to_type_map))
                .put("isNotification", Boolean.FALSE);

        // Holds two request entries, volume and camera; neither is a notification and neither has
        // "cmd".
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
