/*
 * Wraps the about activity and an action code as a Runnable. run sends codes 0, 1 and 2 to the
 * activity's static handlers for the environment, version and icon tap timeouts. Every other code
 * unregisters push for the activity.
 */
package app.about.ui;

import com.ai.guard.taltelor.modules.mine.about.AboutActivity;

import app.push.PushFacade;

public final class AboutTaskRunnable implements Runnable {
    public final int action;
    public final AboutActivity activity;

    public AboutTaskRunnable(AboutActivity aboutActivity, int i) {
        this.action = i;
        this.activity = aboutActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AboutActivity aboutActivity = this.activity;
        switch (this.action) {
            case 0:
                AboutActivity.handleEnvTapTimeout(aboutActivity);
                return;
            case 1:
                AboutActivity.handleVersionTapTimeout(aboutActivity);
                return;
            case 2:
                AboutActivity.handleIconTapTimeout(aboutActivity);
                return;
            // Reached by any code outside 0 to 2, including the 3 that AboutLogCallback uses after
            // an environment change.
            default:
                PushFacade.unRegisterPush(aboutActivity);
                return;
        }
    }
}
