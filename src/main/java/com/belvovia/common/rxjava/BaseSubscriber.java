package com.belvovia.common.rxjava;

import rx.Subscriber;

/**
 * A Subscriber that hands each item to doOnNext and a failure to doOnError; completion needs no
 * handling.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    public abstract void doOnNext(T t);

    public abstract void doOnError(Throwable e);

    @Override
    public void onNext(T t) {
        doOnNext(t);
    }

    @Override
    public void onError(Throwable e) {
        doOnError(e);
    }

    @Override
    public void onCompleted() {
    }
}
