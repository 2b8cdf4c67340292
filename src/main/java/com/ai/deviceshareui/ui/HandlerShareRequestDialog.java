/*
 * Shows pending device-share requests one at a time in a single shared, non-cancelable dialog and
 * sends the owner's accept or reject decision to DeviceShareCore. Callers get the dialog from
 * getInstance, queue records with addNewData, optionally add batch details with setBatchData, then
 * call show, which draws the first queued record and posts an exposure event. Accept and reject go
 * through submitApproval. In batch mode it approves the whole batch and dismisses. Otherwise it
 * handles the current record, removes it from the queue and shows the next one until the queue is
 * empty. Dismissal clears the shared instance, so the next getInstance call builds a fresh dialog
 * with an empty queue.
 */
package com.ai.deviceshareui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a4x.tracker_core.SpmEventType;
import com.a4x.tracker_core.Tracker;
import com.belvovia.common.ui.BaseDialog;
import com.belvovia.common.utils.ActivityUtils;
import com.belvovia.common.utils.DrawableUtils;
import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.EncryptUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.response.ApprovalResult;
import com.ai.addx.model.response.ShareRecordList;
import com.ai.addxbase.GlobalSwap;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.DeviceManager;
import com.ai.devicesharecore.DeviceShareCore;
import com.ai.deviceshareui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class HandlerShareRequestDialog extends BaseDialog implements DialogInterface.OnDismissListener, View.OnClickListener {


    private TextView emailView;
    private TextView userNameView;
    private TextView deviceNameView;

    private TextView permissionView;
    private TextView acceptButton;
    private ImageView closeButton;

    private TextView rejectButton;
    /**
     * The record on screen, set only by refreshViews to the first map entry; every tracking call
     * and the single-record approval request read it.
     */
    private ShareRecordList.ShareRecord currHandlerBean;
    /**
     * Pending records keyed by share id in arrival order; the first entry is the one displayed.
     */
    private LinkedHashMap<String, ShareRecordList.ShareRecord> dataMap = new LinkedHashMap<>();
    /**
     * Called by the close button, which does not dismiss the dialog itself, so closing is up to
     * this listener.
     */
    private DialogInterface.OnClickListener onCloseListener;
    /**
     * One dialog is shared by all callers until it is dismissed. The Context from the first
     * getInstance call is the one kept while its screen is alive.
     */
    private static volatile HandlerShareRequestDialog instance;

    public static HandlerShareRequestDialog getInstance(Context context) {
        // A new dialog is built when none exists or the one held belongs to a finishing or
        // destroyed Activity; the check is repeated inside the lock so two racing threads don't
        // both create one.
        if (instance == null || isHostGone(instance.getContext())) {
            synchronized (HandlerShareRequestDialog.class) {
                if (instance == null || isHostGone(instance.getContext())) {
                    instance = new HandlerShareRequestDialog(context);
                }
            }
        }
        return instance;
    }

    /**
     * True only when the context resolves to an Activity that is finishing or destroyed; a context
     * with no Activity behind it counts as alive.
     */
    private static boolean isHostGone(Context context) {
        Activity activity = ActivityUtils.scanForActivity(context);
        return activity != null && (activity.isFinishing() || activity.isDestroyed());
    }

    public HandlerShareRequestDialog(@NonNull Context context) {
        super(context);
        // Back presses and outside touches don't close it; it ends through the approval callbacks
        // or the close listener.
        setCancelable(false);
    }

    public ShareRecordList.ShareRecord getCurrHandlerBean() {
        return currHandlerBean;
    }

    /**
     * Returns the live map, so changes made by callers alter what refreshViews shows next.
     */
    public LinkedHashMap<String, ShareRecordList.ShareRecord> getDataMap() {
        return dataMap;
    }

    /**
     * A repeated share id replaces the stored record but keeps its first position, since
     * LinkedHashMap order is fixed at first insertion. Null or empty lists are ignored, and
     * nothing is redrawn here; show or a later approval redraws.
     */
    public synchronized void addNewData(List<ShareRecordList.ShareRecord> newData) {
        if (newData == null || newData.isEmpty()) return;
        for (int i = 0; i < newData.size(); i++) {
            ShareRecordList.ShareRecord item = newData.get(i);
            dataMap.put(item.getShareId(), item);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_handler_share_request;
    }

    @Override
    public void initListener() {
        // The dialog is its own dismiss listener, which is what clears the shared instance.
        setOnDismissListener(this);
        acceptButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        emailView = findViewById(R.id.tv_user_email);
        userNameView = findViewById(R.id.tv_user_name);
        deviceNameView = findViewById(R.id.tv_device_name);
        permissionView = findViewById(R.id.tv_permission);
        acceptButton = findViewById(R.id.btn_accept);
        closeButton = findViewById(R.id.btn_close);
        rejectButton = findViewById(R.id.btn_reject);

        TextView topCamera = findViewById(R.id.top_camera);
        // The header text goes through the app's resource config provider instead of being read
        // straight from the string resource.
        topCamera.setText(GlobalSwap.resConfigProvider.resConfig(R.string.device_name, getContext()).configDevice());
    }

    /**
     * Takes the first queued record as current and fills the views; with an empty map the previous
     * record is kept and redrawn. The display mode is chosen in order: the record's own serial
     * list, then batch data from setBatchData, then a single device.
     */
    private synchronized void refreshViews() {
        if (dataMap == null) return;
        ShareRecordList.ShareRecord bean = null;
        Iterator<String> iterator = dataMap.keySet().iterator();
        if (iterator.hasNext()) {
            String key = iterator.next();
            bean = dataMap.get(key);
            currHandlerBean = bean;
        }

        if (currHandlerBean == null) return;

        String email = currHandlerBean.getTargetEmail();
        emailView.setText(email);

        String consumerName = currHandlerBean.getTargetName();

        userNameView.setText(consumerName);

        List<String> subShareList = currHandlerBean.getSerialNumberList();

        //自定义分享权限
        if (subShareList != null && !subShareList.isEmpty()) {
            List<String> nameList = new ArrayList<>();
            // Each serial's name falls back from the locally known device name, to the record's
            // device name when the serial equals the record's main serial, to the raw serial.
            // Example: ["A","B"] with A known locally as "Porch" and B unknown but equal to the
            // record's serial named "Garage" gives "Porch\nGarage".
            for (String subShareDeviceSn : subShareList) {
                String subDeviceName = null;
                DeviceBean subDeviceBean = DeviceManager.getInstance().get(subShareDeviceSn);
                if (subDeviceBean != null) {
                    subDeviceName = subDeviceBean.deviceName;
                }
                if (subDeviceName == null && subShareDeviceSn != null && subShareDeviceSn.equals(currHandlerBean.getSerialNumber())) {
                    subDeviceName = currHandlerBean.getDeviceName();
                }
                nameList.add(subDeviceName != null && !subDeviceName.isEmpty() ? subDeviceName : subShareDeviceSn);
            }
            String nameString = TextUtils.join("\n", nameList);
            deviceNameView.setText(nameString);
            // Lifts any line limit so every device gets its own line.
            deviceNameView.setSingleLine(false);
            deviceNameView.setMaxLines(Integer.MAX_VALUE);

            permissionView.setText(getContext().getString(R.string.view_live_and_recordings));
        } else if (batchSerialNumbers != null && !batchSerialNumbers.isEmpty()) {
            // Batch mode lists the serial numbers as given, comma separated, with no name lookup.
            String nameString = TextUtils.join(", ", batchSerialNumbers);
            deviceNameView.setText(nameString);

            // the permission key is resolved as a string resource name
            String key = permissionKey == null ? "view_live_and_recordings" : permissionKey;
            // getIdentifier returns 0 when the package has no string of that name, and that case
            // falls back to the live feed text.
            int stringId = getContext().getResources().getIdentifier(key, "string", getContext().getPackageName());
            if (stringId != 0) {
                permissionView.setText(stringId);
            } else {
                permissionView.setText(getContext().getString(R.string.live_feed));
            }

        } else {
            String name = currHandlerBean.getDeviceName();
            deviceNameView.setText(name);

            DeviceBean deviceBean = DeviceManager.getInstance().get(currHandlerBean.getSerialNumber());
            // Home base devices get a hub-specific recording tip instead of the live feed and
            // playback text.
            if (deviceBean != null && deviceBean.isHomeBaseDevice()) {
                permissionView.setText(getContext().getString(R.string.guest_request_hub_recording_tip));
            } else {
                String permission = getContext().getString(R.string.live_feed) + "," + getContext().getString(R.string.playback_video);
                permissionView.setText(permission);
            }
        }


    }

    @Override
    public void show() {
        // Nothing is shown for an empty queue; past this check refreshViews has set
        // currHandlerBean from the first entry, which the tracking below reads.
        if (dataMap == null || dataMap.isEmpty()) return;
        refreshViews();
        super.show();

        HashMap<String, Object> expData = spmParams("bind_share_approval_dialog_confirm");
        expData.put("device_id", currHandlerBean.getSerialNumber());
        // The share id is sent as a SHA-256 hash, as in every tracking event in this class.
        expData.put("share_id", EncryptUtils.encryptSHA256ToString(currHandlerBean.getShareId()));
        Tracker.postTrack(getWindow().getDecorView(), SpmEventType.EXP, expData);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Removes and returns the current record, or null when the map is empty; the views are not
     * redrawn.
     */
    public ShareRecordList.ShareRecord removeHandlerBean() {
        if (dataMap.isEmpty()) return null;
        return dataMap.remove(currHandlerBean.getShareId());
    }

    public DialogInterface.OnClickListener getOnCloseListener() {
        return onCloseListener;
    }

    public void setOnCloseListener(DialogInterface.OnClickListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_accept) {
            reportConfirmClick("accept");
            // Accept sends status 0 and reject sends -1.
            submitApproval(0);
        } else if (id == R.id.btn_close) {
            if (onCloseListener != null) {
                // Passes this dialog and the close button's id as the which argument.
                onCloseListener.onClick(this, R.id.btn_close);
            }

        } else if (id == R.id.btn_reject ) {
            reportConfirmClick("reject");
            submitApproval(-1);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any records still queued are dropped with this dialog, since the next getInstance builds
        // a new one.
        instance = null;
    }

    @Override
    protected final void applyWindowStyle() {
        super.applyWindowStyle();

        if (getWindow() != null) {
            // A transparent background with an 8dp corner radius, leaving the layout's own
            // background visible.
            getWindow().getDecorView().setBackground(DrawableUtils.getRectGraientDrawble(Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, DensityUtils.dp2px(8f)));
        }
    }


    /**
     * Reads currHandlerBean when called, so the result must be reported before anything advances
     * to the next record; the context parameter is the dialog itself.
     */
    static void reportApprovalResult(HandlerShareRequestDialog context, int resultCode, String errorMsg) {
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("sn", context.currHandlerBean.getSerialNumber());
        datas.put("share_id", EncryptUtils.encryptSHA256ToString(context.currHandlerBean.getShareId()));
        datas.put("result_code", resultCode);
        datas.put("result_msg", errorMsg);
        Tracker.postSelfEventTrack("bind_share_approval_result", datas);
    }

    private void reportApprovalStart(int status){
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("sn", currHandlerBean.getSerialNumber());
        datas.put("share_id", EncryptUtils.encryptSHA256ToString(currHandlerBean.getShareId()));
        datas.put("status", status);
        Tracker.postSelfEventTrack("bind_share_approval_start", datas);
    }

    private void reportConfirmClick(String clickType) {
        HashMap<String, Object> clickData = spmParams("bind_share_approval_dialog_confirm_click");
        clickData.put("click_type", clickType);
        clickData.put("device_id", currHandlerBean.getSerialNumber());
        clickData.put("share_id", EncryptUtils.encryptSHA256ToString(currHandlerBean.getShareId()));
        Tracker.postTrack(getWindow().getDecorView(), SpmEventType.CLK, clickData);
    }

    /**
     * The batch fields are used only when batchSerialNumbers is non-empty; permissionKey names a
     * string resource.
     */
    private String batchId;
    private List<String> batchSerialNumbers;
    private int batchType;

    private String permissionKey;

    /**
     * Must be called before show for the batch text to appear; a null or empty list keeps
     * single-record mode, and a record with its own serial list still takes precedence on screen.
     */
    public void setBatchData(List<String> serialNumbers, @Nullable String permissionKey, String batchId, int batchType) {
        this.batchSerialNumbers = serialNumbers;
        this.permissionKey = permissionKey;
        this.batchId = batchId;
        this.batchType = batchType;
    }


    /**
     * With batch serials set, one request covers the batch id; otherwise the request is for the
     * current record. The start event is posted before either request.
     */
    synchronized final void submitApproval(int status) {
        reportApprovalStart(status);

        boolean isBatch = batchSerialNumbers != null && !batchSerialNumbers.isEmpty();
        if (isBatch) {
            DeviceShareCore.getInstance().handleBatchApproval(batchId, status, batchType, new CodeCallback<ApprovalResult>() {
                @Override
                public void onError(int errorCode, @Nullable String errorMessage) {
                    // On a batch error the dialog stays open so the user can try again.
                    reportApprovalResult(HandlerShareRequestDialog.this, errorCode, errorMessage);
                    ToastUtils.showShort(R.string.other_error_with_code);
                }

                @Override
                public void onSuccess(int code, @NonNull String msg, @Nullable ApprovalResult approvalResult) {
                    reportApprovalResult(HandlerShareRequestDialog.this, code, msg);
                    if (approvalResult != null) {
                        // An empty authorized list or any skipped device shows the same hint; the
                        // success toast appears only when devices were authorized and none
                        // skipped. Every batch success dismisses, and a null result dismisses
                        // without a toast.
                        if (approvalResult.getAuthorizedDevices().isEmpty()) {
                            ToastUtils.showShort(R.string.no_device_available_hint);
                        } else {
                            if (!approvalResult.getSkippedDevices().isEmpty()) {
                                ToastUtils.showShort(R.string.no_device_available_hint);
                            } else {
                                ToastUtils.showShort(R.string.handler_success);
                            }
                        }
                    } else {
                        dismiss();
                        return;
                    }

                    dismiss();
                }
            });
        } else {
            DeviceShareCore.getInstance().handleShareDeviceInfo(currHandlerBean.getId(), currHandlerBean.getTargetId(), status, currHandlerBean.getShareId(), new CodeCallback<Object>() {

                @Override
                public void onError(int errorCode, @Nullable String errorMessage) {

                    reportApprovalResult(HandlerShareRequestDialog.this, errorCode, errorMessage);
                    // Code -3012 shows the expired-request toast; on any error the record stays
                    // queued and the dialog stays open.
                    if (errorCode == -3012) {
                        ToastUtils.showShort(R.string.request_expired);
                    } else {
                        ToastUtils.showShort(R.string.other_error_with_code);
                    }
                }

                @Override
                public void onSuccess(int code, @NonNull String msg, @Nullable Object data) {
                    // Reported before removal, because refreshViews would move currHandlerBean to
                    // the next record that reportApprovalResult then reads.
                    reportApprovalResult(HandlerShareRequestDialog.this, code, msg);

                    ToastUtils.showShort(R.string.handler_success);
                    if (!dataMap.isEmpty()) {
                        dataMap.remove(currHandlerBean.getShareId());
                    }
                    // An empty queue closes the dialog; otherwise the next record in arrival order
                    // is drawn.
                    if (dataMap.isEmpty()) {
                        dismiss();
                    } else {
                        refreshViews();
                    }
                }

            });
        }

    }

    @Override
    public boolean isFullDialog() { return true;    }


    /**
     * Holds the parameters shared by the tracking events, a fixed spmB page and an event-specific
     * spmC; callers add the device and share fields.
     */
    private static HashMap<String, Object> spmParams(String spmC) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("spmB", "home_page");
        params.put("spmC", spmC);
        return params;
    }
}
