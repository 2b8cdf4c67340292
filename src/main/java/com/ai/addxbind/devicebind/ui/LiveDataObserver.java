/*
 * LiveData observer that forwards each changed value, plus two objects held from construction, to
 * a screen handler. What first, second and the value must be depends on the case number.
 */
package com.ai.addxbind.devicebind.ui;

import androidx.lifecycle.Observer;

import com.base.resmodule.view.LoadingDialog;

import kotlin.Pair;

public final class LiveDataObserver implements Observer {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public LiveDataObserver(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Case 0 expects a kotlin.Pair value, with first as the BindNetworkActivity and
                // second as a String.
                Pair pair = (Pair) obj;
                BindNetworkActivity.updateSignalView((BindNetworkActivity) this.first, (String) this.second, pair);
                return;
            default:
                // Other cases expect an android.util.Pair, a different class from kotlin.Pair.
                // Here first is a LoadingDialog and second is the SetDeviceNameActivity, the
                // reverse of case 0's order.
                android.util.Pair pair2 = (android.util.Pair) obj;
                SetDeviceNameActivity.showNameResult((LoadingDialog) this.first, (SetDeviceNameActivity) this.second, pair2);
                return;
        }
    }
}
