/*
 * Returns a new empty type table on each call, with no registered types.
 */
package com.norsaro.service_framework;

import java.util.HashMap;
import java.util.Map;

public class EmptyTypeRegistry {

  public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
    return new HashMap();
  }
}
