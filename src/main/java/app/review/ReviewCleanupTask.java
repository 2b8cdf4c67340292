/*
 * Task with no completion source that tears down the manager held by a ReviewSessionHolder through
 * releaseBinding, resetService with null and resetState, in that order.
 */
package app.review;

final class ReviewCleanupTask extends ReviewTask {
    final ReviewSessionHolder sessionHolder;

    ReviewCleanupTask(ReviewSessionHolder sessionHolder) {
        super();
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void execute() {
        CoverageUtilsKt manager = sessionHolder.manager;
        CoverageUtilsKt.releaseBinding(manager);
        CoverageUtilsKt.resetService(manager, null);
        CoverageUtilsKt.resetState(manager);
    }
}
