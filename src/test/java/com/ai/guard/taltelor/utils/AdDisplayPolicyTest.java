/*
 * Tests AdDisplayPolicy as plain Java, with no Android runtime. Each case builds a policy from
 * three anonymous stubs with fixed answers and records which AdCallback methods the policy calls.
 * The recorded list is compared whole, so a case also fails if the policy makes more than one
 * callback or none.
 */
package com.ai.guard.taltelor.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The app-open ad decision on cold and hot start: a logged-in free user with consent sees the ad,
 * missing consent (status 2, required) starts the UMP flow, a paying user or a switched-off hot
 * start skips it.
 */
public class AdDisplayPolicyTest {

    /**
     * The global and cold-start switches and the login state are fixed to true; only the hot-start
     * switch, the free-user flag, ad-request permission and consent status vary.
     */
    private static AdDisplayPolicy policy(boolean hotStartEnabled, boolean freeUser, boolean canRequestAds, int consentStatus) {
        return new AdDisplayPolicy(
                new AdDisplayPolicy.AdConfig() {
                    public boolean isGlobalEnabled() { return true; }
                    public boolean isColdStartEnabled() { return true; }
                    public boolean isHotStartEnabled() { return hotStartEnabled; }
                },
                new AdDisplayPolicy.UserStatus() {
                    public boolean isLoggedIn() { return true; }
                    public boolean isFreeUser() { return freeUser; }
                },
                new AdDisplayPolicy.ConsentState() {
                    public boolean canRequestAds() { return canRequestAds; }
                    public int getConsentStatus() { return consentStatus; }
                });
    }

    /**
     * Each callback appends a tagged entry: "show:" plus the trigger, "skip:" plus the reason, or
     * "ump".
     */
    private static List<String> run(AdDisplayPolicy policy, String trigger) {
        List<String> events = new ArrayList<>();
        policy.onAdOpportunity(trigger, new AdDisplayPolicy.AdCallback() {
            public void showAd(String t) { events.add("show:" + t); }
            public void skipAd(String reason) { events.add("skip:" + reason); }
            public void triggerUmpConsentFlow() { events.add("ump"); }
        });
        return events;
    }

    @Test
    public void coldAndHotStartDecisions() {
        assertEquals(List.of("show:cold_start"), run(policy(true, true, true, 3), "cold_start"));
        assertEquals(List.of("show:hot_start"), run(policy(true, true, true, 3), "hot_start"));
        // When ads can't be requested and consent status is 2, the only outcome is the consent
        // flow, with no show and no skip.
        assertEquals(List.of("ump"), run(policy(true, true, false, 2), "cold_start"));
        // With the hot-start switch off, a hot start is skipped for business conditions even
        // though consent allows ads.
        assertEquals(List.of("skip:business_conditions_not_met"), run(policy(false, true, true, 3), "hot_start"));
        // A user who is not free is skipped on a cold start with the same reason.
        assertEquals(List.of("skip:business_conditions_not_met"), run(policy(true, false, true, 3), "cold_start"));
    }
}
