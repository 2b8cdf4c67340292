/*
 * Builds the dispatcher with two recorders, registering the reporting recorder before the logging
 * one.
 */
package app.analytics.events;

import track.TrackDispatcher;

/**
 * 埋点事件管理器
 */
public class EventRecorderRegistry extends TrackDispatcher {
    public EventRecorderRegistry() {
        register(new ReportingEventRecorder());
        register(new LoggingEventRecorder());
    }
}
