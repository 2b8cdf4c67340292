/*
 * Routes a click to one of four static handlers on WifiPasswordDialog, chosen by the action code
 * fixed at construction, so one listener class can serve several buttons of the same dialog.
 */
package app.bind.dialog;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {
    public final int action;
    public final WifiPasswordDialog owner;

    public SwitchClickListener(WifiPasswordDialog wifiPasswordDialog, int action) {
        this.action = action;
        this.owner = wifiPasswordDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 cancels, 1 toggles password visibility and 2 confirms; any other value, including
        // negatives, falls through to opening the help articles.
        switch (this.action) {
            case 0:
                WifiPasswordDialog.onCancelClicked(this.owner);
                return;
            case 1:
                WifiPasswordDialog.togglePasswordVisibility(this.owner);
                return;
            case 2:
                WifiPasswordDialog.onConfirmClicked(this.owner);
                return;
            default:
                WifiPasswordDialog.openHelpArticles(this.owner);
                return;
        }
    }
}
