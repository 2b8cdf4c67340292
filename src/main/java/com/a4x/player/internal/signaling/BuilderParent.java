/*
 * Carries one AlarmListener event into its routing session. Kind picks a state or a close handler,
 * code holds the state or errno, and payload is the listener's owner.
 */
package com.a4x.player.internal.signaling;

import com.media.player.internal.signaling.RoutingLiveSignalSession;

public final class BuilderParent implements Runnable {
    public final int kind;
    public final AlarmListener listener;
    public final Object payload;
    public final int code;

    /**
     * Code comes before kind in the argument list; AlarmListener passes 0 for state and 1 for
     * close.
     */
    public BuilderParent(AlarmListener listener, Object payload, int code, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.payload = payload;
        this.code = code;
    }

    @Override
    public final void run() {
        // kind 0 forwards a state change, any other kind forwards a close
        switch (kind) {
            case 0:{
                AlarmListener alarmListener = this.listener;
                RoutingLiveSignalSession.handleDelegateState(alarmListener.routing, this.payload, this.code);
            }break;
            default:{
                AlarmListener alarmListener = this.listener;
                RoutingLiveSignalSession.handleDelegateClose(alarmListener.routing, this.payload, this.code);
            }break;
        }
    }
}
