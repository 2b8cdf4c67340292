/*
 * Returns a fresh, empty type table on every call, so no types are registered.
 */
package com.norsaro.service_framework;

import java.util.HashMap;
import java.util.Map;

public class PlaceholderTypeRegistry {

  public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
    return new HashMap();
  }
}
