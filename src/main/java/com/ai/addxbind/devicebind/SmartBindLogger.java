package com.ai.addxbind.devicebind;

import com.ixreno.utils.Logger;

/**
 * Single logger shared by the bind SDK, tagged "SmartBindSDK".
 */
public final class SmartBindLogger implements Logger {
    public static final SmartBindLogger INSTANCE = new SmartBindLogger();

    // 初始化块
    static {
        Logger.DEFAULT.setInstance(INSTANCE);
    }

    @Override
    public String getTAG() {
        return "SmartBindSDK";
    }

    @Override
    public void v(String s, Object... objects) {
        // Every level passes this logger to the shared helper together with its arguments.
        Logger.LoggerFunctionsKt.v(this, s, objects);
    }

    @Override
    public void d(String s, Object... objects) {
        Logger.LoggerFunctionsKt.d(this, s, objects);
    }

    @Override
    public void i(String s, Object... objects) {
        Logger.LoggerFunctionsKt.i(this, s, objects);
    }

    @Override
    public void w(String s, Object... objects) {
        Logger.LoggerFunctionsKt.w(this, s, objects);
    }

    @Override
    public void e(String s, Object... objects) {
        Logger.LoggerFunctionsKt.e(this, s, objects);
    }
}
