package com.media.player.internal.signaling;

import com.a4x.player.internal.signaling.AlarmListener;

/**
 * Runs handleDelegateMessage later on the owning AlarmListener's session, passing the stored tag,
 * payload, code and flag unchanged.
 */
public final class ResponseDispatchTask implements Runnable {
    public final boolean flag;
    public final int code;
    public final AlarmListener owner;
    public final byte[] payload;
    public final Object arg;

    public ResponseDispatchTask(AlarmListener owner, Object tag, byte[] payload, int code,
            boolean flag) {
        this.owner = owner;
        this.arg = tag;
        this.payload = payload;
        this.code = code;
        this.flag = flag;
    }

    @Override
    public final void run() {
        AlarmListener owner = this.owner;
        RoutingLiveSignalSession.handleDelegateMessage(owner.routing, arg, payload, code, flag);
    }
}
