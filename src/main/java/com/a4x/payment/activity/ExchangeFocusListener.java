/*
 * Forwards focus changes on an input view of ExchangeActivity to its static handler. The gained or
 * lost flag is passed through and the view is dropped.
 */
package com.a4x.payment.activity;

import android.view.View;

public final class ExchangeFocusListener implements View.OnFocusChangeListener {
    public final ExchangeActivity activity;

    public ExchangeFocusListener(ExchangeActivity exchangeActivity) {
        this.activity = exchangeActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        ExchangeActivity.onInputFocusChanged(activity, z);
    }
}
