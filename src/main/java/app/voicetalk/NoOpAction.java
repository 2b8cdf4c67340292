/*
 * Rx Action0 whose call does nothing, used wherever a callback is required.
 */
package app.voicetalk;

import rx.functions.Action0;

public final class NoOpAction implements Action0 {
    @Override
    public final void call() {
    }
}
