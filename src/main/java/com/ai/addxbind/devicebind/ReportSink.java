/*
 * Accepts a named report along with its string-keyed parameter map.
 */
package com.ai.addxbind.devicebind;

import java.util.HashMap;

public interface ReportSink {
    void report(String name, HashMap<String, Object> map);
}
