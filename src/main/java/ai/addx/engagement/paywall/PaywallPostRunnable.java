/*
 * Runnable for the paywall activity that picks its job by id. Id 0 evaluates the init script, and
 * any other id pushes a viewport update.
 */
package ai.addx.engagement.paywall;

public final class PaywallPostRunnable implements Runnable {
    public final PaywallWebViewActivity activity;
    public final int id;

    public PaywallPostRunnable(PaywallWebViewActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0: PaywallWebViewActivity.evaluateInitScript(activity); return;
            default: PaywallWebViewActivity.pushViewportUpdate(activity); return;
        }
    }
}
