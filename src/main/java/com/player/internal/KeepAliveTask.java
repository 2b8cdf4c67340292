/*
 * Runnable that posts a fixed JSON body to the live keepalive endpoint, skipping the request while
 * the app is backgrounded.
 */
package com.player.internal;

public final class KeepAliveTask implements Runnable {
    public final ApiClient client;

    public KeepAliveTask(ApiClient apiClient) {
        this.client = apiClient;
    }

    @Override
    public final void run() {
        if (ApiClient.isBackground()) {
            return;
        }
        ApiClient.instance().httpRequest("/report/live/keepalive", "{\"key\":\"val\"}", null);
        System.currentTimeMillis();
    }
}
