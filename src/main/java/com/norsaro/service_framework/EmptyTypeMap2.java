/*
 * Supplies a type-name-to-descriptor map that is always empty, as a new HashMap on each call.
 */
package com.norsaro.service_framework;

import java.util.HashMap;
import java.util.Map;

public class EmptyTypeMap2 {
   public static Map<String,Map<String,Object>> GetTypeNameToTypeMap() {
        HashMap<String,Map<String,Object>> types = new HashMap<String,Map<String,Object>>();
        return types;
    }
    
}
