/*
 * Picks the signaling transport from a TransportOptions value: XLINK only when WebSocket is not
 * forced, the protocol version is v2 and XLink is supported, otherwise WEBSOCKET.
 */
package com.media.player.internal.signaling;

/**
 * 传输协议选择器：纯函数，无副作用。
 */
public final class TransportSelector {

    /**
     * 选择传输方式。
     *
     * <p>规则：
     * <ol>
     *   <li>{@code forceWebsocket=true} -> WEBSOCKET</li>
     *   <li>{@code protocolVersion} 非 v2 或 xlink 不可用 -> WEBSOCKET</li>
     *   <li>否则 -> XLINK</li>
     * </ol>
     */
    public static LiveSignalSession.Transport select(TransportOptions opts) {
        // A null options object falls back to WEBSOCKET instead of throwing.
        if (opts == null) return LiveSignalSession.Transport.WEBSOCKET;
        if (opts.forceWebsocket) return LiveSignalSession.Transport.WEBSOCKET;
        // The comparison ignores case, so forceWebsocket=false, protocolVersion="V2",
        // xlinkSupported=true still gives XLINK.
        if (!"v2".equalsIgnoreCase(opts.protocolVersion)) {
            return LiveSignalSession.Transport.WEBSOCKET;
        }
        if (!opts.xlinkSupported) {
            return LiveSignalSession.Transport.WEBSOCKET;
        }
        return LiveSignalSession.Transport.XLINK;
    }

    public static final class TransportOptions {
        public final boolean forceWebsocket;
        public final String protocolVersion;
        public final boolean xlinkSupported;

        public TransportOptions(String cid,
                                boolean forceWebsocket,
                                boolean isSP,
                                String protocolVersion,
                                boolean xlinkSupported) {
            this.forceWebsocket = forceWebsocket;
            // A null protocolVersion becomes "v1", which fails the v2 check, so a missing version
            // always leads to WEBSOCKET.
            this.protocolVersion = protocolVersion != null ? protocolVersion : "v1";
            this.xlinkSupported = xlinkSupported;
        }
    }
}
