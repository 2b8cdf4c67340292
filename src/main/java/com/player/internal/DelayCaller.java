/*
 * Schedules a deferred callback for each request and fires it once its delay has passed.
 * cacheDelayRequestCall records an item both in requestMap, keyed by request id, and in
 * delayQueue. The worker thread from start() takes items as they expire and calls onError when the
 * item was marked for timeout, which also drops its map entry, or onComplete otherwise, which
 * leaves the entry in place. removeDelayTaskByRequestId cancels a pending item. Map access is
 * synchronized on the instance, while the queue handles its own locking. Callbacks only fire after
 * start() and stop firing after stop().
 */
package com.player.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public class DelayCaller {
    public volatile boolean stopped = false;
    private volatile Thread delayThread;
    /**
     * Maps request id to DelayItem and is guarded by the instance lock. A duplicate id replaces
     * the map entry, but the earlier item stays queued and still fires.
     */
    public HashMap requestMap = new HashMap();
    public DelayQueue<Delayed> delayQueue = new DelayQueue<>();

    public void start() {
        (delayThread = new Thread() {
            @Override
            public void run() {
                try {
                    // stopped is checked only between items; while the thread waits in take(),
                    // only the interrupt from stop() ends the loop.
                    while (!stopped) {
                        // take() blocks until the earliest item expires. stop() interrupts the
                        // thread, which ends a blocked take.
                        Delayed delayItem = delayQueue.take();
                        AppLogger.d("AsyncDelayCaller", "delayQueue.task");
                        if (delayItem instanceof DelayItem && ((DelayItem) delayItem).callback != null) {
                            // A flag of 1 comes from onTimeout=true, so expiry counts as a failed
                            // request and its bookkeeping is dropped.
                            if (((DelayItem) delayItem).timeoutFlag == 1) {
                                AppLogger.w("AsyncDelayCaller", "datachannel response timeout, action:" + ((DelayItem) delayItem).action);
                                ((DelayItem) delayItem).callback.onError((DelayItem) delayItem);
                                // This takes the same lock as the synchronized methods, because
                                // requestMap is a plain HashMap also touched from caller threads.
                                synchronized (DelayCaller.this) {
                                    requestMap.remove(((DelayItem) delayItem).requestId);
                                }
                            } else {
                                AppLogger.w("AsyncDelayCaller", "datachannel response onComplete, action:" + ((DelayItem) delayItem).action);
                                ((DelayItem) delayItem).callback.onComplete((DelayItem) delayItem);
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    AppLogger.w("AsyncDelayCaller", "delayThread--thow exception, exit");
                }
            }
        }).start();
    }

    public void stop() {
        this.stopped = true;
        Thread thread = delayThread;
        if (thread != null) {
            thread.interrupt();
        }
    }

    /**
     * Expiry is measured from the call time; for example timeoutInSeconds=5 at a clock of 1000 ms
     * gives an expireTime of 6000. A zero or negative timeout makes the item due at once.
     */
    public synchronized void cacheDelayRequestCall(int timeoutInSeconds, String requestId, String action, boolean onTimeout, DelayCallback callback) {
        DelayItem item = new DelayItem();
        item.timeoutFlag = 0;
        if (onTimeout) {
            item.timeoutFlag = 1;
        }
        item.requestId = requestId;
        item.action = action;
        item.callback = callback;
        long millis = System.currentTimeMillis();
        // The widening to long happens before multiplying by 1000, so large second counts cannot
        // overflow int arithmetic.
        long timeoutInSeconds2 = (long) timeoutInSeconds;
        item.expireTime = (timeoutInSeconds2 * 1000) + millis;
        requestMap.put(requestId, item);
        delayQueue.add(item);
        AppLogger.d("AsyncDelayCaller", "cacheDelayRequestCall, add delay datachannel command, action=" + action + ", requestId=" + requestId);
    }

    /**
     * Removes every mapped request's item from the queue so none of them fire, but leaves
     * requestMap unchanged.
     */
    public synchronized void clearCommandRemoveableDelayTask() {
        for (Map.Entry entry : (Set<Map.Entry>) requestMap.entrySet()) {
            delayQueue.remove(entry.getValue());
        }
    }

    public synchronized DelayItem getDelayItemByRequestId(String str) {
        return (DelayItem) requestMap.get(str);
    }

    /**
     * Returns the removed item, or null when the id is unknown, so the caller can tell whether a
     * pending call was cancelled.
     */
    public synchronized DelayItem removeDelayTaskByRequestId(String str) {
        DelayItem delayItem = (DelayItem) requestMap.remove(str);
        delayQueue.remove(delayItem);
        return delayItem;
    }


    /**
     * This is an inner class, so each item belongs to the DelayCaller that created it. Its fields
     * are set by cacheDelayRequestCall before the item is queued.
     */
    public final class DelayItem implements Delayed {
        public String action;
        public DelayCallback callback;
        public long expireTime;
        public String requestId;
        public int timeoutFlag;

        /**
         * The delay is positive while pending and zero or negative once expired; DelayQueue.take
         * hands out the item only at that point.
         */
        public long getDelay(TimeUnit timeUnit) {
            return timeUnit.convert(this.expireTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        /**
         * Resets expiry relative to now, so 3 gives the current time plus 3000 ms.
         */
        public void updateDelayTime(long delayTimeSecond) {
            this.expireTime = System.currentTimeMillis() + (delayTimeSecond * 1000);
        }

        public int compareTo(Delayed obj) {
            if (obj instanceof DelayItem) {
                DelayItem delayItem = (DelayItem) obj;
                // An earlier expireTime sorts first, so the queue head is the next item to expire.
                return this.expireTime - delayItem.expireTime <= 0 ? -1 : 1;
            }
            return -1;
        }
    }

    public interface DelayCallback {
        void onComplete(DelayItem delayItem);

        void onError(DelayItem delayItem);
    }
}
