/*
 * Feeds parseConfig a map shaped like the splash-ad flag payload, then checks the AdMobConfig it
 * returns: how wrapped, string and numeric entries are read, and how limits out of range are
 * pulled back.
 */
package com.ai.addxbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The splash-ad flag's payload: wrapped one level under "value", entries as plain or {content} values, limits clamped. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigManagerTest {

    @Test
    public void readsWrappedValuesAndClampsLimits() {
        // Each entry uses a different shape ({content} wrapper, string, int, double, numeric
        // string), so each getter below checks a separate read path.
        AdMobConfig config = AdConfigManager.INSTANCE.parseConfig(Map.of("value", Map.of(
                "globalEnabled", Map.of("content", "true"),
                "cold_start_enabled", "yes",
                "daily_limit", 0,
                "hot_start_interval", 2.9,
                "ad_wait_timeout_ms", "10")));

        assertTrue(config.getGlobalEnabled());
        // A "yes" string is not read as true.
        assertFalse(config.getColdStartEnabled());
        // Traced: daily_limit 0 comes back as 1, hot_start_interval 2.9 as 2, ad_wait_timeout_ms
        // "10" as 1000, and the absent background threshold as 30.
        assertEquals(1, config.getDailyLimit());
        assertEquals(2, config.getHotStartInterval());
        assertEquals(1000, config.getAdWaitTimeoutMs());
        assertEquals(30, config.getBackgroundThreshold());
    }
}
