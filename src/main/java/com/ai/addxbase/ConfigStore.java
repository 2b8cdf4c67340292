/*
 * Looks up named config values as gates, numbers, strings, lists or maps, and reports whether the
 * features are ready.
 */
package com.ai.addxbase;

import java.util.List;
import java.util.Map;

public interface ConfigStore {

    Boolean isOn(String gateName);

    Number getNumber(String paramName);

    String getString(String paramName);

    List<Object> getList(String paramName);

    Map<String, Object> getMap(String paramName);

    Boolean isFeatureReady();
}
