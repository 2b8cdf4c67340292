package com.media.player.internal.signaling;

import android.content.Context;

/**
 * kind selects both the target's type and the action. 0 reports error arg with extra as the
 * message, and any other value calls retryReadyAfterPlatformInit with extra as a Context.
 */
public final class SignalingDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;
    public final Object extra;

    public SignalingDispatchTask(Object target, int arg, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((XLinkSignalConnection.XLinkObserver) target).outer.notifyXLinkError(arg,
                        (String) extra);
                break;
            }
            default: {
                XLinkSignalConnection.retryReadyAfterPlatformInit((XLinkSignalConnection) target, arg,
                        (Context) extra);
                break;
            }
        }
    }
}
