package com.media.player.internal.signaling;

import com.a4x.player.internal.signaling.AlarmListener;

/**
 * 路由事件投递 Runnable：转交 {@link RoutingLiveSignalSession} 的静态分发入口。
 */
public final class RoutingDispatchTask implements Runnable {

    public final AlarmListener owner;
    public final Object listener;
    public final int errorCode;
    public final String description;
    public final int bodyLength;

    public RoutingDispatchTask(AlarmListener owner,
                               Object listener,
                               int errorCode,
                               String description,
                               int bodyLength) {
        this.owner = owner;
        this.listener = listener;
        this.errorCode = errorCode;
        this.description = description;
        this.bodyLength = bodyLength;
    }

    @Override
    public void run() {
        // owner.routing is read when the task runs, not when it was built, so it targets
        // whatever session owner holds at that moment.
        RoutingLiveSignalSession.notifyConnecting(owner.routing, listener, errorCode, description, bodyLength);
    }
}
