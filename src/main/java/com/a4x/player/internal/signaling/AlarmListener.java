package com.a4x.player.internal.signaling;

import com.player.internal.A4xSignal;

/**
 * Every signal callback is wrapped in a task and handed to RoutingLiveSignalSession.post instead
 * of being handled inline. owner travels with each task.
 */
final class AlarmListener implements A4xSignal.SignalStateListener {
    final RoutingLiveSignalSession routing;
    final Object owner;

    AlarmListener(RoutingLiveSignalSession routingLiveSignalSession, Object session) {
        this.routing = routingLiveSignalSession;
        this.owner = session;
    }

    @Override
    public void onState(int state) {
        RoutingLiveSignalSession.post(routing, new BuilderParent(this, owner, state, 0));
    }

    @Override
    public void onConnecting(int mode, String url, int errno) {
        RoutingLiveSignalSession.post(routing, new RoutingDispatchTask(this, owner, mode, url, errno));
    }

    @Override
    public void onMsgRecv(byte[] data, int length, boolean binary) {
        RoutingLiveSignalSession.post(routing, new ResponseDispatchTask(this, owner, data, length, binary));
    }

    @Override
    public void onClose(int errno) {
        // Close reuses BuilderParent with kind 1, so errno ends up in the code field.
        RoutingLiveSignalSession.post(routing, new BuilderParent(this, owner, errno, 1));
    }
}
