/*
 * Runnable whose mode picks the slot-caching path: 0 caches slots through the CreativeManage
 * singleton for the app, any other value calls MyApp.cacheCreativeSlots.
 */
package com.ai.guard.taltelor;

import com.ixlevan.CreativeManage;

public final class CacheWarmupTask implements Runnable {


    public final int mode;

    public CacheWarmupTask(int mode) {
        this.mode = mode;
    }

    public final void run() {
        switch (mode) {
            case 0:
                CreativeManage.Companion.getInstance(MyApp.getApp()).cacheSlots();
                break;
            default:
                MyApp.cacheCreativeSlots();
        }

    }
}
