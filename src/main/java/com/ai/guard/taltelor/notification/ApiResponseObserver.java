package com.ai.guard.taltelor.notification;

import com.ai.addx.model.response.BaseResponse;

import apicallbacks.BaseObserver;

/**
 * Both callbacks are empty, so responses and errors are dropped.
 */
public final class ApiResponseObserver
        extends BaseObserver<BaseResponse> {

    @Override
    public void doOnNext(BaseResponse response) {
    }

    @Override
    public void doOnError(Throwable e) {
    }
}
