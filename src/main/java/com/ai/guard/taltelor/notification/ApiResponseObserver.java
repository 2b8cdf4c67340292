/*
 * Subscriber for BaseResponse streams whose next and error hooks are both empty, so results and
 * failures alike are dropped.
 */
package com.ai.guard.taltelor.notification;

import com.ai.addx.model.response.BaseResponse;

import com.belvovia.common.rxjava.BaseSubscriber;

public final class ApiResponseObserver
        extends BaseSubscriber<BaseResponse> {

    @Override
    public void doOnNext(BaseResponse response) {
    }

    @Override
    public void doOnError(Throwable e) {
    }
}
