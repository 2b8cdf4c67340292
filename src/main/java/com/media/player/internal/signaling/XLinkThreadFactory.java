package com.media.player.internal.signaling;

import com.belvovia.common.utils.ThreadPoolUtils;

import java.util.concurrent.ThreadFactory;

/**
 * Type 0 gives a daemon cleanup thread and 1 a named thread at priority 4. Type 2 delegates to
 * ThreadPoolUtils, and any other value gets priority 1.
 */
public final class XLinkThreadFactory implements ThreadFactory {
    public final int type;

    public XLinkThreadFactory(int i) {
        this.type = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The type chosen at construction decides how the thread is set up.
        switch (this.type) {
            case 0: {
                Thread thread = new Thread(runnable, "XLink-Cleanup");
                // As a daemon, this thread never keeps the process alive by itself.
                thread.setDaemon(true);
                return thread;
            }
            case 1: {
                Thread thread = new Thread(runnable, "DesensitizationThread");
                thread.setPriority(4);
                return thread;
            }
            case 2:
                return ThreadPoolUtils.newThread(runnable);
            default: {
                Thread thread = new Thread(runnable);
                thread.setPriority(1);
                return thread;
            }
        }
    }
}
