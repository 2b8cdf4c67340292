/*
 * Receives a named event together with its parameters as a string-keyed map.
 */
package com.ai.addxbind.devicebind;

import java.util.HashMap;

public interface ReportCallback {

    void onReport(String eventName, HashMap<String, Object> params);

}
