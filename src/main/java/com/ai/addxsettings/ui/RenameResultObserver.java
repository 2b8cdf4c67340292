/*
 * Observes rename results as a Pair of a String and an RxViewModel.State. It shows a "rename
 * failed" toast only when the state is ERROR or NET_ERROR and ignores every other state.
 */
package com.ai.addxsettings.ui;

import kotlin.Pair;

import androidx.lifecycle.Observer;

import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbase.util.ToastUtils;

public final class RenameResultObserver implements Observer {
    @Override
    public void onChanged(Object value) {
        Pair pair = (Pair)value;
        int flag = RenameDeviceActivity.DEFAULT_FLAG;
        RxViewModel.State state = (RxViewModel.State)pair.getSecond();
        String first = (String)pair.getFirst();
        // A null state makes this switch throw NullPointerException.
        switch(state) {
            case ERROR:
            case NET_ERROR:
                ToastUtils.showShort("rename failed");
                break;
            default:
        }

    }
}
