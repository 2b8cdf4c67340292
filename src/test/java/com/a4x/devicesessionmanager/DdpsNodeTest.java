/*
 * Checks how DdpsNode picks its endpoint and its invalid reason. A connected node whose token
 * expiry, in epoch seconds, is still ahead prefers the global-access endpoint and falls back to
 * the relay endpoint when that one is empty. It yields no endpoint, plus a reason, when it is not
 * connected, its token has expired, or it lacks a relay endpoint.
 */
package com.a4x.devicesessionmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Which relay node a device session may use: connected, token not expired, the global-access endpoint first. */
public class DdpsNodeTest {

    /**
     * Epoch seconds one hour ahead, fixed when the class loads, so the token stays valid for the
     * whole test run.
     */
    private static final long IN_AN_HOUR = System.currentTimeMillis() / 1000 + 3600;

    @Test
    public void globalAccessEndpointIsPreferredWhileTheTokenHolds() {
        DdpsNode node = new DdpsNode(true, "https://relay.local", "https://ga.local", IN_AN_HOUR);
        assertEquals("https://ga.local", node.validEndpoint());
        assertEquals("https://relay.local", new DdpsNode(true, "https://relay.local", "", IN_AN_HOUR).validEndpoint());
    }

    @Test
    public void expiredOrUnconnectedNodeIsNotUsed() {
        // An expiry one second in the past already counts as TokenExpired.
        DdpsNode expired = new DdpsNode(true, "https://relay.local", null, System.currentTimeMillis() / 1000 - 1);
        assertNull(expired.validEndpoint());
        assertEquals(DdpsNodeInvalidReason.TokenExpired, expired.getInvalidReason());
        assertEquals(DdpsNodeInvalidReason.NotConnected, new DdpsNode(false, "https://relay.local", null, IN_AN_HOUR).getInvalidReason());
        // A null relay endpoint with an empty global-access endpoint gives EndpointEmpty even
        // though the node is connected and unexpired.
        assertEquals(DdpsNodeInvalidReason.EndpointEmpty, new DdpsNode(true, null, "", IN_AN_HOUR).getInvalidReason());
    }
}
