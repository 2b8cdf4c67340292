/*
 * Supplies a lifecycle observer whose start, stop and destroy callbacks all return without doing
 * anything.
 */
package taltelor.lifecycle;

final class NoOpLifecycleObserver implements LifecycleObserver {
    @Override
    public void onDestroy() {
        // do nothing
    }

    @Override
    public void onStart() {
        // do nothing
    }

    @Override
    public void onStop() {
        // do nothing
    }

    public NoOpLifecycleObserver() {
    }
}
