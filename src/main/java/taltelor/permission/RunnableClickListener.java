/*
 * A click listener that runs an optional Runnable and branches on a type code: 0 means confirm,
 * and any other value is handled as cancel.
 */
package taltelor.permission;

import android.view.View;

public final class RunnableClickListener implements View.OnClickListener {

    public final int type;
    public final DialogToken token;
    public final Runnable action;

    public RunnableClickListener(DialogToken token, Runnable action, int type) {
        this.type = type;
        this.token = token;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            default:
                // getClass here throws NullPointerException if token is null, before the action
                // can run.
                token.getClass();
                Runnable cancelRunnable = action;
                if (cancelRunnable != null) {
                    cancelRunnable.run();
                }
                return;
            // Both branches run the action only when it is non-null; they differ only in using
            // break versus return.
            case 0:
                token.getClass();
                Runnable confirmRunnable = action;
                if (confirmRunnable != null) {
                    confirmRunnable.run();
                }
                break;
        }
    }
}
