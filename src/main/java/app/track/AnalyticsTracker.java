/*
 * Single-method contract for reporting a named event with a property map.
 */
package app.track;

import java.util.Map;

/**
 * 埋点
 */
public interface AnalyticsTracker {

    void track(String eventName, Map<String, Object> eventProperties);

}
