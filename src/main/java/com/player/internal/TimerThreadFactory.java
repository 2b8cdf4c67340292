/*
 * Creates daemon threads, numbered from 0, so timer threads do not keep the JVM from exiting.
 */
package com.player.internal;

import java.util.concurrent.ThreadFactory;

final class TimerThreadFactory implements ThreadFactory {
    private int threadCount = 0;

    TimerThreadFactory() {
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "Lumen-TimerManager-" + this.threadCount);
        thread.setDaemon(true);
        this.threadCount++;
        return thread;
    }
}
