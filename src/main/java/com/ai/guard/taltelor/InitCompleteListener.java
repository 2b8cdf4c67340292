/*
 * Once ad SDK initialization completes, asks MyApp to preload an ad if consent allows; the adapter
 * status passed in is ignored.
 */
package com.ai.guard.taltelor;

import taltelor.adsinit.AdapterStatusProvider;
import taltelor.adsinit.InitializationListener;

public final class InitCompleteListener implements InitializationListener {
    public final MyApp app;

    @Override
    public final void onInitializationComplete(AdapterStatusProvider status) {
        MyApp.preloadAdIfConsented(app);
    }

    public InitCompleteListener(MyApp app) {
        this.app = app;
    }
}
