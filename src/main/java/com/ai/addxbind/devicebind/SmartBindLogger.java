/*
 * Supplies a singleton Logger tagged SmartBindSDK that registers itself as the default instance
 * when the class is initialised. Each level method forwards to the interface's default
 * implementation.
 */
package com.ai.addxbind.devicebind;

import com.ixreno.utils.Logger;

public final class SmartBindLogger implements Logger {
    public static final SmartBindLogger INSTANCE = new SmartBindLogger();

    // 初始化块
    static {
        // INSTANCE is assigned first because static initializers run in textual order, so the
        // object registered here is never null.
        Logger.DEFAULT.setInstance(INSTANCE);
    }

    @Override
    public String getTAG() {
        return "SmartBindSDK";
    }

    @Override
    public void v(String s, Object... objects) {
        Logger.super.v(s, objects);
    }

    @Override
    public void d(String s, Object... objects) {
        Logger.super.d(s, objects);
    }

    @Override
    public void i(String s, Object... objects) {
        Logger.super.i(s, objects);
    }

    @Override
    public void w(String s, Object... objects) {
        Logger.super.w(s, objects);
    }

    @Override
    public void e(String s, Object... objects) {
        Logger.super.e(s, objects);
    }
}
