package app.track;

import java.util.Map;

/**
 * 埋点
 */
public interface EventTracker2 {

    /**
     * Property values may be of any type, keyed by property name.
     */
    void track(String eventName, Map<String, Object> eventProperties);

}
