/*
 * Runs named one-shot and repeating tasks on a pool of up to eight core daemon threads, keeping
 * one ScheduledFuture per name in a table guarded by one lock. Scheduling under an existing name
 * cancels the old task first. One-shot tasks remove their own entry after running, while
 * fixed-rate tasks stay until cancel or shutdown. A name with no entry counts as both cancelled
 * and done.
 */
package com.player.internal;

import java.util.LinkedHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimerManager {
    private static volatile TimerManager sharedInstance = null;
    private ScheduledExecutorService executor;
    private final Object lock = new Object();
    /**
     * Keys are timer names; values are ScheduledFuture objects.
     */
    private LinkedHashMap futures = new LinkedHashMap();

    public interface ExistCallback {
        void onExist(boolean exists);
    }

    private TimerManager() {
        this.executor = Executors.newScheduledThreadPool(8, new TimerThreadFactory());
    }

    public static TimerManager instance() {
        if (sharedInstance == null) {
            synchronized (TimerManager.class) {
                if (sharedInstance == null) {
                    sharedInstance = new TimerManager();
                }
            }
        }
        return sharedInstance;
    }

    // Runs a one-shot timer task and drops its entry from the timer table afterwards
    public static void runAndCleanup(TimerManager manager, Runnable r, String name) {
        // schedule holds the lock until it has stored the future, so even a zero-delay task reads
        // its own future here. The identity check in finally then removes only that future,
        // leaving alone a newer timer rescheduled under the same name during the run.
        Object own;
        synchronized (manager.lock) {
            own = manager.futures.get(name);
        }
        try {
            r.run();
        } finally {
            synchronized (manager.lock) {
                if (manager.futures.get(name) == own) {
                    manager.futures.remove(name);
                }
                AppLogger.d("TimerManager", "Auto cleanup timer: " + name);
            }
        }
    }

    public void cancel(String name) {
        androidx.work.impl.model.PlayerLogHelpers.logValue("cancel name:", name, "TimerManager");
        synchronized (this.lock) {
            // Passing true interrupts a task that is already running. An unknown name is ignored.
            if (this.futures.containsKey(name)) {
                ((ScheduledFuture) this.futures.get(name)).cancel(true);
                this.futures.remove(name);
            }
        }
    }

    public void checkIfExist(String name, ExistCallback cb) {
        if (cb == null) {
            return;
        }
        synchronized (this.lock) {
            if (this.futures.containsKey(name)) {
                // The callback runs while the lock is held, and the lock is reentrant. A callback
                // that schedules under the same name therefore does so atomically with this check.
                cb.onExist(true);
            } else {
                cb.onExist(false);
            }
        }
    }

    public boolean haveCanceled(String name) {
        boolean isCancelled;
        synchronized (this.lock) {
            ScheduledFuture scheduledFuture = (ScheduledFuture) this.futures.get(name);
            // A missing entry also counts as cancelled, which includes a one-shot timer that has
            // already run and removed itself.
            isCancelled = scheduledFuture == null || scheduledFuture.isCancelled();
        }
        return isCancelled;
    }

    public boolean haveDone(String name) {
        boolean isDone;
        synchronized (this.lock) {
            ScheduledFuture scheduledFuture = (ScheduledFuture) this.futures.get(name);
            isDone = scheduledFuture == null || scheduledFuture.isDone();
        }
        return isDone;
    }

    public int schedule(String name, Runnable r, int delay, TimeUnit unit) {
        StringBuilder message = new StringBuilder("schedule name:").append(name).append(", delay:").append(delay).append(", unit:");
        message.append(unit);
        AppLogger.d("TimerManager", message.toString());
        synchronized (this.lock) {
            // Replaces any timer with the same name; cancel re-enters the same lock.
            cancel(name);
            ScheduledFuture<?> future = this.executor.schedule(() -> runAndCleanup(this, r, name), delay, unit);
            if (future != null) {
                this.futures.put(name, future);
                AppLogger.d("TimerManager", "schedule SUCC name:" + name + ", delay:" + delay + " " + unit);
                return 0;
            }
            AppLogger.e("TimerManager", "schedule failed, name:" + name);
            return -1;
        }
    }

    public int scheduleAtFixedRate(String name, Runnable r, int initialDelay, int period, TimeUnit unit) {
        StringBuilder message = new StringBuilder("scheduleAtFixedRate name:").append(name).append(", initialDelay:").append(initialDelay).append(", period:");
        message.append(period);
        message.append(", unit:");
        message.append(unit);
        AppLogger.d("TimerManager", message.toString());
        synchronized (this.lock) {
            cancel(name);
            // The task is not wrapped in runAndCleanup, so its entry stays until cancel or
            // shutdown.
            ScheduledFuture<?> future = this.executor.scheduleAtFixedRate(r, initialDelay, period, unit);
            if (future != null) {
                this.futures.put(name, future);
                return 0;
            }
            AppLogger.e("TimerManager", "scheduleAtFixedRate failed, name:" + name);
            return -1;
        }
    }

    public void shutdown() {
        synchronized (this.lock) {
            if (this.executor != null && !this.executor.isTerminated()) {
                this.executor.shutdownNow();
            }
            this.futures.clear();
        }
    }
}
