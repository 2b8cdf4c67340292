/*
 * Hands each named event and its parameter map from the Flutter bridge to the connection-result
 * activity. Kind 0 goes to the Flutter event handler and any other kind to the analytics handler.
 */
package com.ai.addxbind.devicebind.ui;

import java.util.Map;

public final class ConnResultEventListener implements FlutterBridge.EventListener2 {
    public final ConnResultActivity activity;
    public final int kind;

    public ConnResultEventListener(ConnResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onEvent(String eventName, Map params) {
        switch (kind) {
            case 0:
                ConnResultActivity.onFlutterEvent(this.activity, eventName, params);
                return;
            default:
                ConnResultActivity.onAnalyticsEvent(this.activity, eventName, params);
                return;
        }
    }
}
