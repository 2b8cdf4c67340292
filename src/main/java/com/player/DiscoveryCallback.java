/*
 * Receives a list of discovered devices, or an error code and message.
 */
package com.player;

import java.util.List;

public interface DiscoveryCallback {
    void onError(int i, String str);

    void onResult(List<A4xCommonEntity.DiscoveryDevice> list);
}
