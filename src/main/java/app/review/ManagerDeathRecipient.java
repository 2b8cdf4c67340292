/*
 * Binder death callback that forwards the remote side's death to CoverageUtilsKt.handleBinderDeath
 * for the stored manager.
 */
package app.review;

import android.os.IBinder;

public final class ManagerDeathRecipient implements IBinder.DeathRecipient {
    public final CoverageUtilsKt manager;

    public ManagerDeathRecipient(CoverageUtilsKt manager) {
        this.manager = manager;
    }

    @Override
    public final void binderDied() {
        CoverageUtilsKt.handleBinderDeath(manager);
    }
}
