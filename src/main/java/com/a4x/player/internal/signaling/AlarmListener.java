/*
 * Adapts one routing session's signal callbacks into queued tasks. State and close events become
 * BuilderParent tasks told apart by a kind flag. Connect progress becomes a RoutingDispatchTask
 * and received messages a ResponseDispatchTask.
 */
package com.a4x.player.internal.signaling;

import com.player.internal.A4xSignal;
import com.media.player.internal.signaling.ResponseDispatchTask;
import com.media.player.internal.signaling.RoutingDispatchTask;
import com.media.player.internal.signaling.RoutingLiveSignalSession;

/**
 * Every signal callback is wrapped in a task and handed to RoutingLiveSignalSession.runOnExecutor instead
 * of being handled inline. owner travels with each task.
 */
public final class AlarmListener implements A4xSignal.SignalStateListener {
    public final RoutingLiveSignalSession routing;
    /**
     * Passed unchanged into every task; BuilderParent hands it to the routing session as the
     * payload.
     */
    public final Object owner;

    public AlarmListener(RoutingLiveSignalSession routingLiveSignalSession, Object session) {
        this.routing = routingLiveSignalSession;
        this.owner = session;
    }

    @Override
    public void onState(int state) {
        // Kind 0 makes BuilderParent.run call handleDelegateState with this state value.
        RoutingLiveSignalSession.runOnExecutor(routing, new BuilderParent(this, owner, state, 0));
    }

    @Override
    public void onConnecting(int mode, String url, int errno) {
        RoutingLiveSignalSession.runOnExecutor(routing, new RoutingDispatchTask(this, owner, mode, url, errno));
    }

    @Override
    public void onMsgRecv(byte[] data, int length, boolean binary) {
        RoutingLiveSignalSession.runOnExecutor(routing, new ResponseDispatchTask(this, owner, data, length, binary));
    }

    @Override
    public void onClose(int errno) {
        // Kind 1 reuses the code slot for errno and makes BuilderParent.run call
        // handleDelegateClose.
        RoutingLiveSignalSession.runOnExecutor(routing, new BuilderParent(this, owner, errno, 1));
    }
}
