/*
 * Each call returns a new, empty HashMap, so no type names are registered here.
 */
package com.norsaro.service_framework;

import java.util.HashMap;
import java.util.Map;

public class EmptyTypeMapThree {
  public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
    return new HashMap<String, Map<String, Object>>();
  }
}
