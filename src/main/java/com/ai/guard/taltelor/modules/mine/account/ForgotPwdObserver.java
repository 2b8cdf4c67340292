/*
 * Forwards LiveData values to one of three ForgotPwdActivity handlers, picked by the type given at
 * construction. Type 0 passes a query result and 1 passes a Pair for the account hint. Any other
 * value passes a node URL result.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.util.Pair;

import androidx.lifecycle.Observer;

public final class ForgotPwdObserver implements Observer {
    // Selects which ForgotPwdActivity handler receives the value
    public final int type;
    public final ForgotPwdActivity activity;

    public ForgotPwdObserver(ForgotPwdActivity forgotPwdActivity, int i) {
        this.type = i;
        this.activity = forgotPwdActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch casts obj to the class its handler takes, so the observed LiveData must emit
        // that class or this throws ClassCastException.
        switch (this.type) {
            case 0:
                ForgotPwdActivity.handleQueryResult(this.activity, (AccountResultData) obj);
                return;
            case 1:
                ForgotPwdActivity.updateAccountHint(this.activity, (Pair) obj);
                return;
            default:
                ForgotPwdActivity.handleNodeResult(this.activity, (NodeUrlResultData) obj);
                return;
        }
    }
}
