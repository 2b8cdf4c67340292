/*
 * Creates a dispatcher preloaded with the reporting settings tracker, then the do-nothing one.
 */
package app.settings.track;

import track.TrackDispatcher;

public class DefaultTrackerRegistry extends TrackDispatcher {
    public DefaultTrackerRegistry() {
        register(new SettingsTrackerImpl());
        register(new NoOpSettingsTracker());
    }
}
