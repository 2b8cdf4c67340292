package com.ai.addxbase;

import rx.Subscription;

/**
 * The SDK's request handles and result callbacks: a request can be cancelled through its
 * RequestCancelble, and its listener gets the server's code and message with the result.
 */
public interface IDeviceClient {

    interface RequestCancelble {
        void cancel();
    }

    interface ResultListener<T> {
        void onResult(ResponseMessage message, T result);
    }

    /** The server's result code and message. */
    class ResponseMessage {
        public final int responseCode;
        public final String responseMessage;

        public ResponseMessage(int responseCode, String responseMessage) {
            this.responseCode = responseCode;
            this.responseMessage = responseMessage;
        }
    }

    /** Cancels by unsubscribing; a null subscription (nothing was sent) has nothing to cancel. */
    class Cancelble implements RequestCancelble {
        private final Subscription subscription;

        public Cancelble(Subscription subscription) {
            this.subscription = subscription;
        }

        @Override
        public void cancel() {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }
}
