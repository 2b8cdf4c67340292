/*
 * Keeps a weakly held set of lifecycle callbacks and forwards each start, stop and destroy event
 * to every callback in it. Callers add and remove entries with track and untrack. Each dispatch
 * walks the list returned by SnapshotHelper.getSnapshot instead of the live set.
 */
package taltelor.lifecycle;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import taltelor.lifecycles.LifecycleCallback;
import taltelor.observerutils.SnapshotHelper;

/** Tracks lifecycle callbacks weakly and forwards lifecycle events to them. */
public final class ObserverRegistry implements LifecycleManager {

    /**
     * Backed by a WeakHashMap, so an entry drops out once nothing else references the callback;
     * callbacks that are equal by equals are stored only once.
     */
    private final Set<LifecycleCallback<?>> observers =
            Collections.newSetFromMap(new WeakHashMap<>());

    public void clear() {
        observers.clear();
    }

    @NonNull
    public List<LifecycleCallback<?>> getAll() {
        return SnapshotHelper.getSnapshot(observers);
    }

    @Override
    public void onDestroy() {
        for (LifecycleCallback<?> callback : SnapshotHelper.getSnapshot(observers)) {
            callback.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (LifecycleCallback<?> callback : SnapshotHelper.getSnapshot(observers)) {
            callback.onStart();
        }
    }

    @Override
    public void onStop() {
        for (LifecycleCallback<?> callback : SnapshotHelper.getSnapshot(observers)) {
            callback.onStop();
        }
    }

    public void track(@NonNull LifecycleCallback<?> callback) {
        observers.add(callback);
    }

    public void untrack(@NonNull LifecycleCallback<?> callback) {
        observers.remove(callback);
    }
}
