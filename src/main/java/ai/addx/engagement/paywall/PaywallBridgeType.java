/*
 * Message types the paywall bridge recognises, each mapped to its camelCase wire name. For
 * example, RetryVerifyOrder travels as "retryVerifyOrder". The types cover readiness, requests,
 * prices, purchases, tracking, closing, navigation and system bar styling.
 */
package ai.addx.engagement.paywall;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaywallBridgeType {
    BridgeReady("bridgeReady"),
    Request("request"),
    GetProductPrices("getProductPrices"),
    Purchase("purchase"),
    RetryVerifyOrder("retryVerifyOrder"),
    RestorePurchases("restorePurchases"),
    Track("track"),
    NotifyNativeEvent("notifyNativeEvent"),
    Close("close"),
    OpenUrl("openUrl"),
    OpenNativePage("openNativePage"),
    ReportError("reportError"),
    SetNavigationGesture("setNavigationGesture"),
    SetSystemBarStyle("setSystemBarStyle");

    private final String wireValue;

    public final String getWireValue() {
        return this.wireValue;
    }

    PaywallBridgeType(String wireValue) {
        this.wireValue = wireValue;
    }

    /**
     * Returns the entries list built once from values(), in declaration order, starting with
     * BridgeReady.
     */
    public static EnumEntries<PaywallBridgeType> getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
