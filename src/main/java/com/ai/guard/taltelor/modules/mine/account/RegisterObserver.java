/*
 * Observer for RegisterActivity that passes each emitted value to one of three static handlers,
 * chosen by the type fixed at construction, after casting the value to the class that handler
 * takes.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.util.Pair;

import androidx.lifecycle.Observer;

public final class RegisterObserver implements Observer {
    public final int type;

    public final RegisterActivity activity;
    public RegisterObserver(RegisterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 0 expects a Pair, 1 an AccountResultData and any other type a NodeUrlResultData. A
        // non-null value of another class throws ClassCastException.
        switch (type) {
            case 0:
                RegisterActivity.handlePairResult(activity, (Pair) obj);
                break;
            case 1:
                RegisterActivity.handleAccountResult(activity, (AccountResultData) obj);
                break;
            default:
                RegisterActivity.handleNodeUrlResult(activity, (NodeUrlResultData) obj);
                break;
        }
    }
}
