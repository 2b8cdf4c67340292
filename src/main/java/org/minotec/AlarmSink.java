/*
 * Callback pair that receives AlarmDispatcher's alarm and mustAlarm calls.
 */
package org.minotec;

public interface AlarmSink {

    void alarm(String info);
    void mustAlarm(String info);
}
