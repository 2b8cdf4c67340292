/*
 * Runs a MineFragment banner handler when a dialog is dismissed. The handler is picked by the type
 * given at construction: 0 calls delayShowPendingBanners and any other value calls
 * retryShowPendingBanners.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.content.DialogInterface;

public final class MineDismissListener implements DialogInterface.OnDismissListener {
    // Selects which MineFragment handler runs on dismiss
    public final int type;
    public final MineFragment fragment;

    public MineDismissListener(MineFragment mineFragment, int i) {
        this.type = i;
        this.fragment = mineFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The type is fixed at construction, so each listener always runs the same handler for
        // every dismissal.
        switch (this.type) {
            case 0:
                MineFragment.delayShowPendingBanners(this.fragment);
                return;
            default:
                MineFragment.retryShowPendingBanners(this.fragment);
                return;
        }
    }
}
