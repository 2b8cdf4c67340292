/*
 * Adapts the player's A/B test protocol to the ABTest singleton, passing each key straight through
 * for map and number lookups.
 */
package com.ai.guard.taltelor;

import com.ai.addxbase.ABTest;

import java.util.Map;

import tv.danmaku.ijk.media.player.IjkABTestProtocol;

final class ABTestProvider implements IjkABTestProtocol {

    public Map<String, ?> getMap(String key) {
        return ABTest.Companion.getInstance().getMap(key);
    }

    public Number getNumber(String key) {
        return ABTest.Companion.getInstance().getNumber(key);
    }

    public ABTestProvider() {
    }
}
