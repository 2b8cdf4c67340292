/*
 * Shows a full-screen dialog whose message, built from a ShareRecord, names the admin and
 * highlights the device, and logs an exposure event for it. show moves to the main thread through
 * a one-item Observable and takes the shared dialog from getInstance. If that dialog is already
 * open for another activity, show dismisses it and builds a new one for the caller. It then wires
 * the got-it button to a ConfirmClickListener that forwards to the caller's BuilderParent.
 * onDismiss clears the shared instance so that the next show creates a fresh dialog.
 */
package taltelor.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;


import com.a4x.tracker_core.SpmEventType;
import com.a4x.tracker_core.Tracker;
import com.belvovia.common.ui.BaseDialog;
import com.belvovia.common.utils.ActivityUtils;
import com.ai.addx.model.response.ShareRecordList;
import com.ai.deviceshareui.R;

import java.util.HashMap;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import unnamed.TextFormatKt;
import com.belvovia.common.rxjava.BaseSubscriber;

public final class AudioDataListener extends BaseDialog implements DialogInterface.OnDismissListener {

    /**
     * Receives the got-it click together with the dialog, leaving the caller to decide what
     * happens next.
     */
    public interface BuilderParent {
        void onClick(View view, Dialog dialog);
    }

    private TextView gotItButton;
    private TextView messageView;
    /**
     * Single shared dialog; volatile for getInstance's double-checked locking, and cleared by show
     * or onDismiss.
     */
    private static volatile AudioDataListener instance;

    public AudioDataListener(Context context) {
        super(context);
    }

    /**
     * The context only matters on first creation; later calls return the existing dialog whatever
     * context they pass, which is why show compares activities.
     */
    public static AudioDataListener getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioDataListener.class) {
                if (instance == null) {
                    instance = new AudioDataListener(context);
                }
            }
        }
        return instance;
    }

    public static void show(Activity activity, ShareRecordList.ShareRecord shareRecord, BuilderParent parent) {
        // Emits one null item and subscribes on the main thread, so the dialog is created and
        // shown on the UI thread wherever show is called from.
        Observable.create(new Observable.OnSubscribe<Void>() {
                    @Override
                    public void call(Subscriber<? super Void> subscriber) {
                        subscriber.onNext(null);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Void>() {
                    @Override
                    public void doOnNext(Void object) {
                        AudioDataListener dialog = AudioDataListener.getInstance(activity);
                        // scanForActivity maps the dialog's context to its activity; a dialog
                        // already showing for a different activity is dismissed, and clearing
                        // instance makes the next getInstance call build a dialog for the new
                        // activity.
                        if (dialog.isShowing() && ActivityUtils.scanForActivity(dialog.getContext()) != activity) {
                            dialog.dismiss();
                            instance = null;
                            dialog = AudioDataListener.getInstance(activity);
                        }
                        // Rebinding on every show replaces the previous listener, so the button
                        // always reports the latest record and parent.
                        bindConfirmClick(shareRecord, parent,dialog);
                        dialog.setMessage(shareRecord.getAdminName(), shareRecord.getAdminEmail(),shareRecord.getDeviceName());
                        dialog.show();

                        HashMap<String, String> trackData = new HashMap<>();
                        trackData.put("spmB", "home_page");
                        trackData.put("spmC", "bind_share_wait_dialog_confirm");
                        trackData.put("device_id", shareRecord.getSerialNumber());
                        // Posts an exposure event keyed by the record's serial number and attached
                        // to the dialog's window view.
                        Tracker.postTrack(dialog.getWindow().getDecorView(), SpmEventType.EXP, trackData);
                    }

                    @Override
                    public void doOnError(Throwable error) {
                        error.printStackTrace();
                    }
                });


    }

    static void bindConfirmClick(ShareRecordList.ShareRecord shareRecord, BuilderParent parent, AudioDataListener dialog) {
        dialog.gotItButton.setOnClickListener(new ConfirmClickListener(shareRecord, parent, dialog));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_request_share_success;
    }

    @Override
    public void initView() {
        gotItButton = findViewById(R.id.btn_got_it);
        messageView = findViewById(R.id.tv_message);
    }

    @Override
    public boolean isFullDialog() {
        return true;
    }

    @Override
    public void initListener() {
        setOnDismissListener(this);
    }

    @SuppressLint("StringFormatInvalid")
    public void setMessage(String adminName, String adminEmail, String deviceName) {
        String first = getContext().getString(R.string.bind_result_scuess, adminName, adminEmail);
        String device = TextFormatKt.concatThree(" ", deviceName, " ");
        String second = getContext().getString(R.string.bind_result_scuess_check);
        String sencondContent = first + device + second;
        int mainColor = getContext().getResources().getColor(R.color.theme_color);
        SpannableString spannableString = new SpannableString(sencondContent);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mainColor);

        // highlight the device name in the theme color
        spannableString.setSpan(colorSpan, first.length(), first.length() + device.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageView.setText(spannableString);
    }



    /**
     * Clears instance only when the dismissed dialog is the shared one; a dialog that has already
     * been replaced leaves instance untouched.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (instance == dialog) {
            instance = null;
        }
    }


}
