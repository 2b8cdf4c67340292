/*
 * Handles the close click of a discount dialog. It clears the should-show-alert flag on the
 * helper's current discount, sends a click-tracking event tagged with the close-button id plus the
 * helper's dialog parameters, and then asks the helper to show its banner for the stored activity.
 */
package com.ai.guard.taltelor.modules;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.addx.model.PayMarketDiscountResponse;
import com.ai.addxbase.GlobalSwap;
import com.ai.addxbase.view.dialog.CustomLayoutDialog;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class DiscountCloseClickListener implements CustomLayoutDialog.ClickListener {
    final PayDisacountHelper helper;
    final AppCompatActivity activity;

    DiscountCloseClickListener(PayDisacountHelper payDisacountHelper, AppCompatActivity appCompatActivity) {
        this.helper = payDisacountHelper;
        this.activity = appCompatActivity;
    }

    @Override
    public void onClick(View v, Dialog dialog) {
        PayMarketDiscountResponse.DiscountData discountData;
        discountData = this.helper.discountInfo;
        // With no discount info, only the tracking and banner steps run.
        if (discountData != null) {
            discountData.setShouldShowAlert(false);
        }
        GlobalSwap.INSTANCE.clkFullTrack(new Pair[]{TuplesKt.to("spmD", "promo_plus_window_close_button")}, this.helper.baseDialogPrams());
        this.helper.showBannerIfCan(this.activity);
    }
}
