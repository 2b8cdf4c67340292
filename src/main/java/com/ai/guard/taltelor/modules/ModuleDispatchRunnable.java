/*
 * Does one of two things depending on dispatchId. With 0, it runs the resize runnable of a
 * measurement container. With any other value, it refreshes the home activity's status bar through
 * its tab manager. The target must be of the type the id expects, or the cast in run throws
 * ClassCastException.
 */
package com.ai.guard.taltelor.modules;

import android.view.KeyEvent;

public final class ModuleDispatchRunnable implements Runnable {
    public final int dispatchId;
    public final KeyEvent.Callback target;

    public ModuleDispatchRunnable(KeyEvent.Callback obj, int i) {
        this.dispatchId = i;
        this.target = obj;
    }

    // 0: measurement container, otherwise the home activity
    @Override
    public final void run() {
        switch (this.dispatchId) {
            case 0:
                ((MarketMultiMediaPayHelper.MeasurementContainer) this.target).getResizeRunnable().run();
                return;
            default:
                ((HomeActivity) this.target).getTabManager().refreshStatusBar(null);
                return;
        }
    }
}
