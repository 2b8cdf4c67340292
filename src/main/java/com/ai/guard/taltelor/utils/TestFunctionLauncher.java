/*
 * Exposes one static call that asks the shared EnvConfig instance to show test functions.
 */
package com.ai.guard.taltelor.utils;

import com.ai.addxbase.util.EnvConfig;

public class TestFunctionLauncher {

    public static void openAliPaySandbox() {
        EnvConfig.getInstance().showTestFunction();
    }

}
