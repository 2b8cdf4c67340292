/*
 * Rx callback that turns the result of a supported-Alexa-devices request into a (State, data) Pair
 * posted to MineViewModel.progress. Type 0 handles the response, and any other type reports an
 * error.
 */
package com.ai.addxbase.mvvm;

import android.util.Pair;

import com.ai.addx.model.response.SupportAlexaDevicesResponse;

import rx.functions.Action1;

public final class MineViewModelAction implements Action1 {
    public final int type;
    public final MineViewModel viewModel;

    public MineViewModelAction(MineViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object obj) {
        switch (this.type) {
            case 0:
                SupportAlexaDevicesResponse supportAlexaDevicesResponse = (SupportAlexaDevicesResponse) obj;
                // A negative result posts ERROR. A non-negative one posts SUCCESS and carries the
                // response data only when its platform-linked devices map is non-null; otherwise
                // the data is null.
                if (supportAlexaDevicesResponse.getResult() < 0) {
                    this.viewModel.progress.postValue(new Pair(RxViewModel.State.ERROR, null));
                    return;
                } else if (supportAlexaDevicesResponse.getData().getPlatformLinkedDevicesMap() == null) {
                    this.viewModel.progress.postValue(new Pair(RxViewModel.State.SUCCESS, null));
                    return;
                } else {
                    this.viewModel.progress.postValue(new Pair(RxViewModel.State.SUCCESS, supportAlexaDevicesResponse.getData()));
                    return;
                }
            default:
                this.viewModel.progress.postValue(new Pair(RxViewModel.State.ERROR, null));
        }
    }
}
