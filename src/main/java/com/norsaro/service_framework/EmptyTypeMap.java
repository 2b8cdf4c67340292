package com.norsaro.service_framework;

import java.util.HashMap;
import java.util.Map;

/**
 * Type map with no entries.
 */
public class EmptyTypeMap {

    /**
     * Returns a new, empty, modifiable map on each call; a lookup of any message name finds
     * nothing.
     */
    public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
        Map<String, Map<String, Object>> type_name_to_type_map = new HashMap<String, Map<String, Object>>();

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
