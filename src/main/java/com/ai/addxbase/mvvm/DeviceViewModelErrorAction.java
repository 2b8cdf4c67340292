/*
 * Rx error callback for DeviceViewModel whose action is picked by type: 0 reports a failed load, 1
 * a failed refresh, and any other value passes the emitted value, cast to Throwable, to
 * onRequestError.
 */
package com.ai.addxbase.mvvm;

import rx.functions.Action1;

public final class DeviceViewModelErrorAction implements Action1 {
    public final int type;
    public final DeviceViewModel viewModel;

    public DeviceViewModelErrorAction(DeviceViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object obj) {
        switch (this.type) {
            case 0:
                DeviceViewModel.onLoadFailed(this.viewModel);
                break;
            case 1:
                DeviceViewModel.onRefreshFailed(this.viewModel);
                break;
            default:
                DeviceViewModel.onRequestError(this.viewModel, (Throwable) obj);
        }
    }
}
