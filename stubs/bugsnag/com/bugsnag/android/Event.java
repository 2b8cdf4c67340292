// Stand-in for Bugsnag's Event: one error report with its metadata sections.
package com.bugsnag.android;

import java.util.HashMap;
import java.util.Map;

public class Event {
    private final Throwable error;
    private final Map<String, Map<String, Object>> metadata = new HashMap<>();

    public Event(Throwable error) {
        this.error = error;
    }

    public Throwable getOriginalError() {
        return error;
    }

    public void addMetadata(String section, String key, Object value) {
        Map<String, Object> s = metadata.get(section);
        if (s == null) {
            s = new HashMap<>();
            metadata.put(section, s);
        }
        // Stores a null value as it is; Bugsnag's addMetadata removes the key instead.
        s.put(key, value);
    }

    public Object getMetadata(String section, String key) {
        Map<String, Object> s = metadata.get(section);
        return s == null ? null : s.get(key);
    }
}
