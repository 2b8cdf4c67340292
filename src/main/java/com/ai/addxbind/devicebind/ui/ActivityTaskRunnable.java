/*
 * Bundles one deferred action for one of several binding screens into a Runnable. The constructor
 * stores a target object and a case number. run() casts the target to the screen type that case
 * needs and calls that screen's static handler with it.
 */
package com.ai.addxbind.devicebind.ui;

public final class ActivityTaskRunnable implements Runnable {
    public final int caseIndex;
    public final Object target;

    public ActivityTaskRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                APSetPasswordActivity$setPassword$2.retryConnectWifi((APSetPasswordActivity) this.target);
                return;
            case 1:
                AddDevice1Activity.onFeedbackClick((AddDevice1Activity) this.target);
                return;
            case 2:
                BindCameraAPDingDongActivity.releasePlayer((BindCameraAPDingDongActivity) this.target);
                return;
            case 3:
                CableWireChooseActivity.reportFeedbackClick((CableWireChooseActivity) this.target);
                return;
            case 4:
                Sim4GInfoCheckActivity.onFeedbackClicked((Sim4GInfoCheckActivity) this.target);
                return;
            // Any case number outside 0 to 4 comes here, so the target must then be a
            // WifiAPConnectFragment or the cast throws ClassCastException.
            default:
                WifiAPConnectFragment.onWifiRetry((WifiAPConnectFragment) this.target);
                return;
        }
    }
}
