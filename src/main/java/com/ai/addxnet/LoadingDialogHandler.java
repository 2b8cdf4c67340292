/*
 * Owns a LoadingDialog and shows or dismisses it through Handler messages: what 1 shows it, and
 * what 2 dismisses it and releases the reference. The context constructors create and show the
 * dialog at once. The no-argument Handler constructor binds to the calling thread's Looper, so
 * construction must happen on a thread that has one.
 */
package com.ai.addxnet;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.base.resmodule.view.LoadingDialog;

public class LoadingDialogHandler extends Handler {

	private LoadingDialog dialog;

	public LoadingDialogHandler(LoadingDialog dialog){
		super();
		this.dialog = dialog;
	}

	public LoadingDialogHandler(Context context, boolean cancellable, String msg) {
		super();
		showDialog(context, cancellable, msg,null);
	}

	public LoadingDialogHandler(Context context, boolean cancellable, String msg, DialogInterface.OnCancelListener listener) {
		super();
		showDialog(context, cancellable, msg, listener);
	}

	private void showDialog(Context context, boolean cancellable, String msg, DialogInterface.OnCancelListener listener){
		dialog = new LoadingDialog(context);
		dialog.setCancelable(cancellable);
		dialog.setCanceledOnTouchOutside(cancellable);
		dialog.setIsShowMessage(!TextUtils.isEmpty(msg));
		dialog.setTitle(msg);
		if(cancellable){
			dialog.setOnCancelListener(listener);
		}
		if(!dialog.isShowing()){
			dialog.show();
		}
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			//显示对话框
			if(dialog!=null){
				dialog.show();
			}
			break;
		case 2:
			//关闭对话框
			if(dialog!=null && dialog.isShowing()){
				Context context = dialog.getContext();
				if(context instanceof Activity) {
					Activity activity = (Activity)context;
					if (!activity.isFinishing() && !activity.isDestroyed()) {
						dialog.dismiss();
					}
				} else {
					dialog.dismiss();
				}
				// The reference is cleared even when the Activity is finishing and dismiss was
				// skipped, so any later message 1 or 2 does nothing.
				dialog = null;
			}
			break;
		}
	}
}
