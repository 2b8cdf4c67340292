/*
 * Error codes the paywall bridge can report, each paired with the upper-snake-case string sent on
 * the wire. For example, UnauthorizedOrigin travels as "UNAUTHORIZED_ORIGIN".
 */
package ai.addx.engagement.paywall;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaywallBridgeErrorCode {
    InvalidEnvelope("INVALID_ENVELOPE"),
    UnauthorizedOrigin("UNAUTHORIZED_ORIGIN"),
    UnsupportedMethod("UNSUPPORTED_METHOD"),
    UnsupportedBridgeVersion("UNSUPPORTED_BRIDGE_VERSION"),
    NativeCapabilityUnavailable("NATIVE_CAPABILITY_UNAVAILABLE"),
    NativeFailed("NATIVE_FAILED");

    private final String wireValue;

    PaywallBridgeErrorCode(String wireValue) {
        this.wireValue = wireValue;
    }

    public final String getWireValue() {
        return this.wireValue;
    }

    /**
     * Returns the list built once from values() when the class loads, in declaration order.
     */
    public static EnumEntries<PaywallBridgeErrorCode> getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
