/*
 * Sends a click-tracking event tagged spmD input_box each time a non-null view gains focus; losing
 * focus does nothing.
 */
package com.a4x.a4xvideoanalysis;

import android.view.View;

import com.ai.addxbase.GlobalSwap;

import kotlin.TuplesKt;

public final class InputFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Reading the companion only makes sure its class is initialized; the value is unused.
        AiBirdAnalysisBottomSheetFragment.Companion companion = AiBirdAnalysisBottomSheetFragment.Companion;
        if (hasFocus && view!= null) {
            GlobalSwap.pageSwapper.clkTrack(view, TuplesKt.to("spmD", "input_box"));
        }
    }
}
