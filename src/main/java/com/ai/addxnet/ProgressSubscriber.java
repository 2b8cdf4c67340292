/*
 * Adds a loading dialog to HttpSubscriber's handling. The context constructors create and show the
 * dialog immediately through LoadingDialogHandler. When cancelable, they pass this subscriber as
 * the cancel listener, so cancelling the dialog unsubscribes the request. The lifecycle callbacks
 * post handler messages instead of touching the dialog directly: onStart posts show, onNext and
 * onCompleted post dismiss when their hooks allow it, and onError always posts dismiss.
 */
package com.ai.addxnet;

import android.content.Context;
import android.content.DialogInterface;

import com.belvovia.common.utils.LogUtils;
import com.base.resmodule.view.LoadingDialog;

public abstract class ProgressSubscriber<T> extends HttpSubscriber<T> implements DialogInterface.OnCancelListener{


    private LoadingDialogHandler dialogHandler;

    public ProgressSubscriber(Context context, String dialogMessage, boolean cancelable) {
        if(!cancelable){
            dialogHandler = new LoadingDialogHandler(context, cancelable, dialogMessage);
        }else {
            dialogHandler = new LoadingDialogHandler(context, cancelable, dialogMessage, this);
        }
    }

    public ProgressSubscriber(Context context, boolean cancelable) {
        if(!cancelable){
            dialogHandler = new LoadingDialogHandler(context, cancelable, null);
        }else {
            dialogHandler = new LoadingDialogHandler(context, cancelable, null, this);
        }
    }

    public ProgressSubscriber(LoadingDialog dialog){
        dialogHandler = new LoadingDialogHandler(dialog);
    }

    @Override
    public void onStart() {
        if (dialogHandler != null) {
            // 1: show the loading dialog
            dialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    @Override
    public void onCompleted() {
        // If onNext already dismissed the dialog, this second message 2 does nothing, because the
        // handler dropped its dialog reference.
        if(dismissOnComplete()){
            if (dialogHandler != null) {
                // 2: dismiss the loading dialog
                dialogHandler.obtainMessage(2).sendToTarget();
            }
        }
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        if (dialogHandler != null) {
            dialogHandler.obtainMessage(2).sendToTarget();
        }
        super.onError(e);
    }

    @Override
    public void onNext(T t) {
        if(dismissOnNext()){
            if (dialogHandler != null) {
                dialogHandler.obtainMessage(2).sendToTarget();
            }
        }
        super.onNext(t);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if(!this.isUnsubscribed()){
            this.unsubscribe();
            LogUtils.e("progressSubscriber","cancel http");
        }
    }


    public boolean dismissOnComplete(){
        return true;
    }

    /**
     * Return false to keep the dialog up across several emissions until completion; if both hooks
     * return false, only an error dismisses it.
     */
    public boolean dismissOnNext(){
        return true;
    }
}
