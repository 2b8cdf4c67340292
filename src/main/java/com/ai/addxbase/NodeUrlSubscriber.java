/*
 * Handles the reply to the login node query. When the reply succeeds it stores the node info
 * through AccountManager, then requests account info with an AccountInfoSubscriber built from this
 * object, so the next step reuses its SDK and callback. Failures end the login through
 * BaseSdk.notifyLoginResult.
 */
package com.ai.addxbase;

import com.ai.addx.model.response.NodeUrlResponse;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.HttpSubscriber;

final class NodeUrlSubscriber extends HttpSubscriber<NodeUrlResponse> {

    final BaseSdk sdk;
    final CodeCallback<Object> callback;

    NodeUrlSubscriber(BaseSdk sdk, CodeCallback<Object> callback) {
        this.sdk = sdk;
        this.callback = callback;
    }

    @Override
    public void doOnError(Throwable e) {
        final String errorMsg = e.toString();
        // Thrown errors carry no server code, so the same fixed code as the later login step is
        // reported.
        final int errorCode = -10000000;
        BaseSdk.notifyLoginResult(sdk, errorMsg, callback, errorCode);
    }

    @Override
    public void doOnNext(NodeUrlResponse response) {
        // A negative result ends login as failed. A non-negative result with null data also ends
        // login as failed.
        if (response.getResult() < 0) {
            BaseSdk.notifyLoginResult(sdk, response.getMsg(), callback, response.getResult());
        } else {

            if (response.data != null) {
                // The node info is stored before the account-info request is started.
                AccountManager.getInstance().updateNodeInfo(sdk.context, response);
                ApiClient.getInstance().getAccountInfo(new AccountInfoSubscriber(NodeUrlSubscriber.this));
            } else {
                // A missing payload goes through doOnError, so it is reported with -10000000 and
                // the exception's text.
                doOnError(new IllegalStateException("node query returned no data"));
            }
        }
    }
}
