/*
 * Observes the result of loading car labels that have not been pushed yet. On a successful,
 * non-empty result it stores the list on the library fragment and shows the fragment's car mark
 * dialog; it ignores any other state.
 */
package com.a4x.a4xlibrary.ui;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.CarReIdBean;
import com.ai.addxbase.mvvm.RxViewModel;

import java.util.ArrayList;

final class CarMarkLabelObserver implements Observer<Pair<RxViewModel.State, ArrayList<CarReIdBean>>> {
    final LibraryFragment fragment;

    CarMarkLabelObserver(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override
    public void onChanged(Pair<RxViewModel.State, ArrayList<CarReIdBean>> pair) {
        if (pair.first == RxViewModel.State.SUCCESS) {
            if (pair.second != null && ((ArrayList) pair.second).size() > 0) {
                LogUtils.d(this.fragment.tag, "mCarMarkViewModel========getMUnPushLabel===onChanged" + pair.second.size());
                this.fragment.carReIdList = pair.second;
                LibraryFragment.showCarMarkDialog(this.fragment);
                return;
            }
            // A successful result with a null or empty list only logs, and leaves the fragment's
            // stored list untouched with no dialog shown.
            LogUtils.d(this.fragment.tag, "mCarMarkViewModel========getMUnPushLabel===onChanged====nodata");
        }
    }
}
