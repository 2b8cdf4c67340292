/*
 * Passes every event's map to HomeActivity.onBirdTabInfoChanged for the held activity and ignores
 * the event name string.
 */
package com.ai.guard.taltelor.modules;

import java.util.Map;

public final class HomeEventListener implements events.EventListener2 {
    public final HomeActivity activity;

    public HomeEventListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onEvent(String str, Map map) {
        HomeActivity.onBirdTabInfoChanged(this.activity, map);
    }
}
