// Stand-in for FlutterBoost's EventListener: receives events that Flutter pages send to native code.
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {
    void onEvent(String key, Map<String, Object> args);
}
