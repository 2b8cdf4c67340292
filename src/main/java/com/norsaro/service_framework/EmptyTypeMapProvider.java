/*
 * Supplies a type-name map with no entries; each call returns a new, empty HashMap.
 */
package com.norsaro.service_framework;

import java.util.HashMap;
import java.util.Map;

public class EmptyTypeMapProvider {
    public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
        Map<String, Map<String, Object>> out = new HashMap<String, Map<String, Object>>();
        return out;
    }
}
