/*
 * Supplies a new, empty mutable type map on each call, with no request types registered.
 */
package com.norsaro.service_framework;

import java.util.HashMap;
import java.util.Map;

public class DefaultTypeMap {
    public static Map<String, Map<String, Object>> GetTypeNameToTypeMap(){
        return new HashMap<String, Map<String, Object>>();
    }
}
