/*
 * Forwards an RxJava error to one of two CarMarkViewModel handlers. Index 0 goes to the load-error
 * handler and any other index to the delete-error handler, with the emitted value cast to
 * Throwable.
 */
package com.ai.addxsettings.ui.aiassistant;

import rx.functions.Action1;

public final class CarMarkErrorAction implements Action1 {
    // selects which view model error handler runs
    public final int index;
    public final CarMarkViewModel viewModel;
    public CarMarkErrorAction(CarMarkViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public void call(Object value) {
        switch(this.index) {
            case 0:
                CarMarkViewModel.handleLoadError(this.viewModel, (Throwable)value);
                return;
            default:
                CarMarkViewModel.handleDeleteError(this.viewModel, (Throwable)value);
        }
    }
}
