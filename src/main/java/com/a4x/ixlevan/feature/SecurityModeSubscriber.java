/*
 * HttpSubscriber that adapts the settings request to a plain Rx subscriber. A response with result
 * code 0 is emitted with onNext and then completed. A null response or any other code becomes an
 * onError carrying the code. Transport errors are forwarded with null replaced by a generic
 * exception.
 */
package com.a4x.ixlevan.feature;

import androidx.annotation.Nullable;

import com.ai.addxnet.HttpSubscriber;

import rx.Subscriber;

public final class SecurityModeSubscriber extends HttpSubscriber<ModeSettingsResponse> {
    final Subscriber<? super ModeSettingsResponse> subscriber;

    SecurityModeSubscriber(Subscriber<? super ModeSettingsResponse> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onError(@Nullable Throwable error) {
        Throwable cause;
        // Substitutes a non-null Throwable so the downstream subscriber never receives null in
        // onError.
        if (error == null) {
            Throwable fallback = new Exception("Unknown error");
            cause = fallback;
        } else {
            cause = error;
        }

        this.subscriber.onError(cause);
    }

    @Override
    public void doOnNext(@Nullable ModeSettingsResponse response) {
        Subscriber<? super ModeSettingsResponse> target = this.subscriber;

        // The success path emits exactly once and completes right away. For example, result 5
        // yields "Request failed: 5", and a null response yields "Request failed: null".
        if (response != null && response.getResult() == 0) {
            target.onNext(response);
            target.onCompleted();
        } else {
            Integer result = response != null ? response.getResult() : null;
            target.onError(new Exception("Request failed: " + result));
        }
    }

}
