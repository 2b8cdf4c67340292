/*
 * Task that unbinds the manager from its service when one is held, then always calls finishUnbind.
 */
package app.review;

final class UnbindTask extends ReviewTask {
    final CoverageUtilsKt manager;

    UnbindTask(CoverageUtilsKt manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void execute() {
        // With no service held, the log, unbindService and all resets are skipped, but
        // finishUnbind still runs.
        if (CoverageUtilsKt.getService(manager) != null) {
            CoverageUtilsKt.getLogger(manager).log("Unbind from service.");
            CoverageUtilsKt.getContext(manager).unbindService(CoverageUtilsKt.getConnection(manager));
            CoverageUtilsKt.resetState(manager);
            CoverageUtilsKt.resetService(manager, null);
            CoverageUtilsKt.onUnbound(manager);
        }
        CoverageUtilsKt.finishUnbind(manager);
    }
}
