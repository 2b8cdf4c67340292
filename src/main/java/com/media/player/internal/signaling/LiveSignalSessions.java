/*
 * Bundles the settings for one live signaling session into an immutable SessionConfig and turns it
 * into a LiveSignalSession. The config's public final fields are each set once in the full
 * constructor. The only factory method, create, always builds a RoutingLiveSignalSession, so
 * callers receive the routing implementation behind the LiveSignalSession interface.
 */
package com.media.player.internal.signaling;

import com.player.internal.A4xSignal;
import com.a4x.player.internal.WebRTCTicketInfo;
import com.a4x.player.internal.signaling.Storage;

/**
 * 直播信令会话工厂，创建 {@link RoutingLiveSignalSession}。
 */
public final class LiveSignalSessions {

    /** 会话配置。 */
    public static final class SessionConfig {
        public final String sessionKey;
        public final com.player.A4xCommonEntity.CustomParam customParam;
        public final A4xSignal.SignalStateListener stateListener;
        public final WebRTCTicketInfo.TicketListener ticketInfo;
        public final Storage.SignalingEvents options;
        public final boolean allowFallback;
        public final boolean forceSingleRoute;
        /**
         * 会话级路由变更监听；允许 null。
         */
        public final LiveSignalSession.LiveSignalListener routeListener;

        public SessionConfig(String sessionKey,
                             com.player.A4xCommonEntity.CustomParam customParam,
                             A4xSignal.SignalStateListener stateListener,
                             WebRTCTicketInfo.TicketListener ticketInfo,
                             Storage.SignalingEvents options,
                             boolean allowFallback,
                             boolean forceSingleRoute) {
            // Delegates to the full constructor with a null routeListener, so configs built this
            // way carry no route-change listener.
            this(sessionKey, customParam, stateListener, ticketInfo, options,
                    allowFallback, forceSingleRoute, null);
        }

        public SessionConfig(String sessionKey,
                             com.player.A4xCommonEntity.CustomParam customParam,
                             A4xSignal.SignalStateListener stateListener,
                             WebRTCTicketInfo.TicketListener ticketInfo,
                             Storage.SignalingEvents options,
                             boolean allowFallback,
                             boolean forceSingleRoute,
                             LiveSignalSession.LiveSignalListener routeListener) {
            // A null sessionKey is stored as the empty string so later readers need no null check;
            // every other argument, null ones included, is kept as given.
            this.sessionKey = sessionKey != null ? sessionKey : "";
            this.customParam = customParam;
            this.stateListener = stateListener;
            this.ticketInfo = ticketInfo;
            this.options = options;
            this.allowFallback = allowFallback;
            this.forceSingleRoute = forceSingleRoute;
            this.routeListener = routeListener;
        }
    }

    /**
     * Each call constructs a new RoutingLiveSignalSession from the given config; nothing is cached
     * or shared between calls.
     */
    public static LiveSignalSession create(SessionConfig config) {
        return new RoutingLiveSignalSession(config);
    }
}
