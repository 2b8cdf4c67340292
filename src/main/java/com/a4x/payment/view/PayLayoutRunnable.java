/*
 * Runs one of three paging actions on a layout, chosen by kind, so one Runnable class can be
 * posted for banner auto-play, image-carousel advance or normal page advance.
 */
package com.a4x.payment.view;

import android.widget.LinearLayout;

public final class PayLayoutRunnable implements Runnable {
    public final int kind;
    public final LinearLayout layout;

    public PayLayoutRunnable(LinearLayout layout, int i) {
        this.kind = i;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BannerView$startAutoPlay$1.autoPlay((BannerView) this.layout);
                break;
            case 1:
                ImageCarouselPayLayout.advancePage((ImageCarouselPayLayout) this.layout);
                break;
            // Any kind other than 0 or 1 casts to NormalPayLayout, so the layout must match its
            // kind or the cast throws.
            default:
                NormalPayLayout.advancePage((NormalPayLayout) this.layout);
                break;
        }

    }
}
