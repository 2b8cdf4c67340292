/*
 * Returns a new, empty, mutable type-name map on every call.
 */
package com.norsaro.service_framework;

import java.util.HashMap;
import java.util.Map;

public class EmptyTypeMap3 {

    public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
        return new HashMap<>();
    }
}
