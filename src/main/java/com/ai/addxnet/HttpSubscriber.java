/*
 * Base RxJava subscriber that sorts each HTTP outcome before subclass code sees it. onNext checks
 * BaseResponse result codes: it broadcasts a token-expire intent for login errors and sends the
 * four login codes to logoutWhenError, while everything else reaches doOnNext. onError
 * unsubscribes and lets onTimeOut or onNetworkException consume the failure. Otherwise it hands
 * the failure to doOnError(Throwable), which reduces it to a numeric code for doOnError(int,
 * String).
 */
package com.ai.addxnet;

import android.content.Context;
import android.content.Intent;

import com.belvovia.common.Const;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.Utils;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.LoginErrors;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import rx.Subscriber;

public abstract class HttpSubscriber<T> extends Subscriber<T> {

    public HttpSubscriber() {
        super();
    }

    public HttpSubscriber(Subscriber<?> subscriber){
        super(subscriber);
    }

    public HttpSubscriber(Subscriber<?> subscriber, boolean ignoreExceptionWhenUnsubscribed) {
        super(subscriber, ignoreExceptionWhenUnsubscribed);
    }

    public abstract void doOnNext(T t);

    public void doOnError(int code, String msg) {

    }

    /**
     * Timeouts become code -2 and every other throwable becomes -1, with the exception message,
     * possibly null, as the text.
     */
    public void doOnError(Throwable e) {
        if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            doOnError(-2, e.getMessage());
        } else {
            doOnError(-1, e.getMessage());
        }
    }

    @Override
    public void onCompleted() {
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
        // A hook returning true swallows the error entirely, so doOnError is never called for that
        // failure.
        if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            if(onTimeOut()){
                return;
            }
        }else if(e instanceof ConnectException || e instanceof UnknownHostException){
            if(onNetworkException()){
                return;
            }
        }
        doOnError(e);
    }

    public boolean onTimeOut(){
        return false;
    }

    public boolean onNetworkException(){
        return false;
    }

    /**
     * Logout types 0, -1 and -2 reach doOnError(int, String) with the message "login error". They
     * share values with the -1 and -2 failure codes, so override this method to tell the two
     * apart.
     */
    public void logoutWhenError(int logoutType){
        doOnError(logoutType,"login error");
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse) {
            int result = ((BaseResponse) t).getResult();
            if (LoginErrors.checkIsLoginError(result)) {
                // The broadcast depends only on checkIsLoginError and is sent before the switch,
                // so it also fires for result codes that the switch lets through to doOnNext.
                Context context = Utils.getApp();
                // The app's LoginExpiredReceiver takes it from here (re-login dialog).
                context.sendBroadcast(new Intent(context.getPackageName() + "." + Const.Broadcast.ACTION_TOKEN_EXPIRE_SUFFIX)
                        .setPackage(context.getPackageName()).putExtra("data", result));
            }
            switch (((BaseResponse) t).getResult()) { // -1025: no token. -1024: other device login, -1023: token expire, -1022: no login.
                case -1022:
                    LogUtils.d("HttpSubscriber", "NOT_LOGGED_IN");
                    logoutWhenError(0);
                    return;
                case -1023:
                    LogUtils.d("HttpSubscriber", "LOG_IN_EXPIRED");
                    logoutWhenError(-1);
                    return;
                case -1024:
                    LogUtils.d("HttpSubscriber", "ACCOUNT_GET_KICKED");
                    logoutWhenError(-2);
                    return;
                case -1025:
                    LogUtils.d("HttpSubscriber", "TOKEN_MISSING");
                    logoutWhenError(0);
                    return;
            }
        }
        doOnNext(t);
    }
}
