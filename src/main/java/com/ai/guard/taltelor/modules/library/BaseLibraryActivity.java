/*
 * Gives library video screens shared behavior: a bottom action bar (share, delete, download,
 * mark), a confirm-then-trigger alarm for a record's device, server calls for deletion and read
 * status, and playback that pauses and resumes with the activity lifecycle. Subclasses fill
 * records, mCurrentVideoPlayer and mCurrentPosition, and the methods here read them. onPause saves
 * the playback state in mPlayStateWhenLeave and onResume uses it to choose how to restart.
 * initView must run before addListeners, because the listeners attach to the views initView finds.
 * Results go back to the caller through setResult, and the download helper binding is released in
 * onDestroy.
 */
package com.ai.guard.taltelor.modules.library;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.Lifecycle;

import com.belvovia.common.steps.PageStep;
import com.belvovia.common.utils.ActivityUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtils;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.ai.addx.model.request.DeleteRecordEntry;
import com.ai.addx.model.request.DeleteRecordResponse;
import com.ai.addx.model.request.SetReadStatueEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.GlobalSwap;
import com.ai.addxbase.OrientationSensorListener;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import app.permission.PermissionPageStep;
import com.ai.addxbase.trace.other.TrackManager;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.HttpSubscriber;
import com.ai.addxnet.ProgressSubscriber;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.library.download.AddxVideoNoUiDownloadControl;
import com.ai.guard.taltelor.modules.library.download.LibraryDownloadHelper;
import com.ai.guard.taltelor.modules.library.download.LibraryDownloadQueueController;
import com.ai.guard.taltelor.utils.AppUtils;
import com.ai.guard.taltelor.weiget.view.videoview.VideoPlayer;
import com.blankj.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

abstract class BaseLibraryActivity extends BaseToolBarActivity implements View.OnClickListener{

    /**
     * Log tag built from this base class, so log lines from every subclass share one tag.
     */
    String TAG = BaseLibraryActivity.class.getSimpleName();
    TextView tvShare;
    TextView tvDelete;
    TextView tvDownload;
    TextView tvMark;
    /**
     * Records this screen works on; showAlarmDialog and doAlarm use only the first one, to get its
     * device serial number.
     */
    List<RecordBean> records;
    CommonCornerDialog alarmDialog;
    /**
     * Written in onPause and read in onResume: 0 means not playing, 1 buffering or preparing, 2
     * playing.
     */
    int mPlayStateWhenLeave = 0;//0未处于播放状态,1正在缓冲，2正在播放
    VideoPlayer mCurrentVideoPlayer;      // 当前已准备播放的视频位置
    OrientationSensorListener mOrientationSensorListener;
    /**
     * Gate for showAlarmDialog; while false, no alarm dialog is shown.
     */
    boolean doAlarm;
    /**
     * When true, resultActivity sets no result, so a screen opened from a notification returns
     * nothing to a caller.
     */
    boolean startByNotification;
    /**
     * Share download in progress, if any; onDestroy stops and clears it.
     */
    AddxVideoNoUiDownloadControl shareDownloadTask;
    /**
     * Position sent back to the caller as the CURRENT_POSITION extra.
     */
    int mCurrentPosition;

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the orientation listener once, at creation, before any player exists; its
        // callbacks check mCurrentVideoPlayer at the time they fire.
        setScreenOriListener();
    }

    @CallSuper
    @Override
    protected void initView() {
        super.initView();
        tvShare = findViewById(R.id.tv_share);
        tvDelete = findViewById(R.id.tv_delete);
        tvDownload = findViewById(R.id.tv_download);
        tvMark = findViewById(R.id.tv_mark);
        // The HomeGuard variant uses a white action bar with dark text instead of the default
        // styling.
        if(AppFuntionHelper.Companion.isHomeGuard()){
            findViewById(R.id.cl_).setBackgroundColor(getResources().getColor(R.color.white));
            tvShare.setTextColor(getResources().getColor(R.color.color_333333));
            tvDelete.setTextColor(getResources().getColor(R.color.color_333333));
            tvDownload.setTextColor(getResources().getColor(R.color.color_333333));
            tvMark.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    @CallSuper
    @Override
    public String getToolBarTitle() {
        // Returning null leaves the toolbar without a title string; subclasses may override but
        // must call super.
        return null;
    }

    /**
     * Tints the icon dark, then places it above the text. It passes no bounds, so the drawable
     * shows only if its bounds are already set.
     */
    private void setDrawable(TextView textView, int icon){
        Drawable drawable = ContextCompat.getDrawable(this,icon);
        DrawableCompat.setTint(drawable, getResources().getColor(R.color.color_333333));
        DrawableCompat.setTintList(drawable, getResources().getColorStateList(R.color.color_333333));
        textView.setCompoundDrawables(null,drawable,null,null);
    }


    void showAlarmDialog() {
        // Any earlier dialog is dismissed first so dialogs don't stack. With no records, that
        // earlier dialog is still closed but no new one opens.
        if (doAlarm) {
            if (alarmDialog != null) {
                alarmDialog.dismiss();
            }
            if (checkList(records)) {
                return;
            }
            alarmDialog = new CommonCornerDialog(getContext());
            // Confirming calls doAlarm, which closes this dialog when the request ends.
            alarmDialog.setRightClickListener(v -> doAlarm());
            alarmDialog.setLeftText(R.string.cancel);
            alarmDialog.setRightText(R.string.yes);
            alarmDialog.setTitleText(R.string.sure_to_turn_alarm_on);
            alarmDialog.setMessage(GlobalSwap.INSTANCE.resConfig(R.string.do_alarm_tips).configDevice());
            alarmDialog.show();
        }
    }


    void doAlarm() {
        // Returns quietly when there are no records, since the alarm targets the first record's
        // device.
        if (checkList(records)) {
            return;
        }
        ApiClient.getInstance().doAlarm(records.get(0).getSerialNumber(), new ProgressSubscriber<BaseResponse>(getContext(), false) {
            @Override
            public void doOnNext(BaseResponse data) {
                // A negative result code counts as failure; zero or above counts as success.
                alarmDialog.dismiss();
                if(data.getResult() < 0){
                    ToastUtils.showShort(R.string.sent_alarm_failed);
                }else {
                    ToastUtils.showShort(R.string.sent_alarm_successfully);
                }
            }

            @Override
            public void doOnError(Throwable t) {
                super.doOnError(t);
                alarmDialog.dismiss();
                ToastUtils.showShort(R.string.sent_alarm_failed);
            }

            @Override
            public boolean onTimeOut() {
                super.onTimeOut();
                alarmDialog.dismiss();
                return true;
            }

            @Override
            public boolean onNetworkException() {
                super.onNetworkException();
                alarmDialog.dismiss();
                return true;
            }
        });
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only after the activity is visible again, using the state saved in
        // onPause.
        onVideoResumePlay();
    }

    /**
     * 播放视频
     */
    private void onVideoResumePlay() {
        // When offline, the player is left paused and only a toast is shown.
        if (NetworkUtils.isConnected(this)) {
            if (mCurrentVideoPlayer != null) {
                LogUtils.d(TAG, "gallery===onResume=====Playing");
                mCurrentVideoPlayer.onVideoResume();

                // If the video was still buffering on leave, the full start logic reruns; in the
                // other two states the play button is triggered.
                if (mPlayStateWhenLeave == 1){
                    mCurrentVideoPlayer.startPlayLogic();
                }else {
                    mCurrentVideoPlayer.clickPlayBtn();
                }
            }
        } else {
            ToastUtils.showShort(R.string.failed_to_get_information_and_try);
        }
    }

    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();
        // The alarm dialog is closed so it doesn't outlive the visible screen.
        if (alarmDialog != null) {
            alarmDialog.dismiss();
        }

        if (mCurrentVideoPlayer != null) {
            // Preparing is checked before isPlaying, so a video that is still loading is saved as
            // 1 and not 0.
            if (mCurrentVideoPlayer.isPreparing()) {
                mPlayStateWhenLeave = 1;
            } else if (GSYVideoManager.instance().isPlaying()) {
                mPlayStateWhenLeave = 2;
            } else {
                mPlayStateWhenLeave = 0;
            }

            mCurrentVideoPlayer.videoPause();
        }
    }

    /**
     * 设置已读标记
     * @param recordBean recordBean
     */
    void updateReadStatueToServer(RecordBean recordBean) {
        // Both the trace id list and the single trace id are sent, with missing set to 0 to mark
        // the record as read.
        SetReadStatueEntry entry = new SetReadStatueEntry();
        entry.setTraceIds(recordBean.getTraceIds());
        entry.setTraceId(recordBean.getTraceId());
        entry.setMissing(0);
        ApiClient.getInstance().setReadStatue(entry, new HttpSubscriber<BaseResponse>() {

            @Override
            public void doOnNext(BaseResponse data) {
                if (data.getResult() >= 0) {
                    // The local bean is updated only after the server accepts, so the read mark in
                    // the UI matches the server. Errors are only printed, and the bean stays
                    // unread.
                    recordBean.setMissing(0);
                }
            }

            @Override
            public void doOnError(Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    protected void addListeners() {
        super.addListeners();
        // Every button routes to this activity's onClick, so subclasses tell them apart by view
        // id.
        tvDownload.setOnClickListener(this);
        tvMark.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvShare.setOnClickListener(this);
    }

    /**
     * 删除业务
     * @param recordBean item
     * @param ids ids
     */
    void onClickedDeleteIntelnal(List<RecordBean> recordBean, final List<String> ids, final OptListener optListener, final Object extra) {
        // Only the admin of the first record may delete; anyone else gets a guest toast and no
        // dialog. The whole batch is judged by that first record.
        if(recordBean.get(0).getAdminId() != AccountManager.getInstance().getUser().getId()){
            ToastUtils.showShort(R.string.toast_del_one_is_guest);
            return;
        }

        CommonCornerDialog dialog = new CommonCornerDialog(this);
        dialog.setLeftText(R.string.cancel).setRightText(R.string.delete).setTitleText(R.string.dialog_title_del_one)
                .setMessage(R.string.delete_one_dialog_message);
        // The dialog stays open after the delete button, so it can be closed only once the server
        // answers, or kept open for a retry.
        dialog.setDismissAfterRightClick(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteRecordEntry entry = new DeleteRecordEntry();
                entry.setTraceIdList(ids);
                ApiClient.getInstance().deleteRecord(entry, new ProgressSubscriber<DeleteRecordResponse>(BaseLibraryActivity.this.getContext(), false) {
                    @Override
                    public void doOnNext(DeleteRecordResponse data) {
                        // An error code or missing data closes the dialog and shows a generic
                        // error; optListener is not called on this path.
                        if(data.getResult() < 0 || data.getData() == null){
                            dialog.dismiss();
                            ToastUtils.showShort(R.string.other_error_with_code);
                        } else if (data.getData().getRemoved() > 0) {
                            ToastUtils.showShort(R.string.delete_success);
                            // The records are posted on the REFRESH_LIBRARY tag so other library
                            // screens can reload before the caller is told of success.
                            RxBus.getDefault().post(recordBean, "REFRESH_LIBRARY");
                            dialog.dismiss();
                            optListener.callback(true, extra);
                        }else {
                            // Zero records removed keeps the dialog open for another try, and
                            // optListener is not called.
                            ToastUtils.showShort(R.string.failed_to_delete_and_try);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        // A failed request reports false to optListener, but the dialog stays
                        // open.
                        optListener.callback(false, extra);

                    }
                });

            }
        });
        dialog.show();
    }

    /**
     * 下载业务
     * @param recordBeanList recordBeanList
     * @param beanList beanList
     */
    void onClickDownload(List<RecordBean> recordBeanList, List<RecordBean> beanList, boolean showTip) {
        // Nothing is queued for a null or empty beanList. recordBeanList must be non-null, because
        // it is copied into a new list.
        if (beanList == null || beanList.isEmpty()) {
            LogUtils.d(TAG, "onClickDownload  beanList is null");
            return;
        }else {
            // Downloads start only while the screen is resumed, because the download window is
            // laid out on this activity.
            if(getLifecycle().getCurrentState() != Lifecycle.State.RESUMED){
                LogUtils.e(TAG,"onClickDownload---Lifecycle != Lifecycle.State.RESUMED");
                return;
            }

            LibraryDownloadHelper.getInstance().reBeginNewDownload(this);
            LibraryDownloadHelper.getInstance().relayoutDownloadWindow(this, showTip);
            // The queue gets recordBeanList entries first, then beanList entries.
            List downloadTaskList = new ArrayList<>(recordBeanList);
            downloadTaskList.addAll(beanList);
            // The controller is a shared singleton, so this listener replaces any earlier one. It
            // marks the download done in the helper before reporting.
            LibraryDownloadQueueController.getInstance().setDownloadResultListener((result, delta, fin, errMsg) -> {
                LibraryDownloadHelper.getInstance().downloadCompleted();

                if(beanList == null || beanList.isEmpty() ){
                    return;
                }

                HashMap<String, Object> params = TrackManager.get().getSegmentation(TrackManager.EventPair.LIBRARY_VIDEOLIST_VIDEODOWNLOAD);
                // The tracking event describes only the first bean. For example, period 12.7 gives
                // 12s, and fileSize 2560 gives 2KB through integer division.
                params.put("video_duration", (int) beanList.get(0).getPeriod() + "s");
                params.put("video_size", beanList.get(0).getFileSize() / 1024 + "KB");
                params.put("videoId", beanList.get(0).getTraceId());
                params.put("result", result);
                // An error message is attached only to failed results.
                if(!result && errMsg != null){
                    params.put("error_msg", errMsg);
                }
                TrackManager.get().reportEvent(params);
            });
            LibraryDownloadQueueController.getInstance().addTasks(downloadTaskList);
        }
    }

    boolean checkList(List<RecordBean> list) {
        // Returns true when there is nothing to act on, so callers return early on true.
        return list == null || list.isEmpty();
    }
    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(shareDownloadTask != null){
            shareDownloadTask.stopAndClear();
        }
        // Unbinds this activity from the shared download helper, then releases every player held
        // by the video manager.
        LibraryDownloadHelper.getInstance().unbindHolder(this);
        GSYVideoManager.releaseAllVideos();
    }

    interface OptListener{
        /**
         * Gets the outcome of an operation and the extra object passed in, unchanged.
         */
        void callback(boolean isSucessful, Object ob);
    }
    @Override
    @CallSuper
    protected boolean clickBackButton() {
        LogUtils.d(TAG, "gallery=========onBack====isFullState:"+GSYVideoManager.isFullState(this)+"====isPlaying:"+GSYVideoManager.instance().isPlaying());
        // In fullscreen, back only leaves fullscreen and returns true, so the screen stays. This
        // happens even when no current player exists, and then only a log line is written.
        if (GSYVideoManager.isFullState(this)){
            //退出全屏
            if (mCurrentVideoPlayer != null){
                GSYVideoManager.backFromWindowFull(this);
            }else {
                LogUtils.d(TAG, "gallery=========onBack===mCurrentVideoPlayer == null");
            }
            return true;
        }
        // Sets the result, then returns false so normal back handling can close the screen.
        resultActivity();
        return false;
    }

    void checkPermissions(PageStep.StepResultCallback callback) {
        // Asks for external storage read and write access, with rationale, settings and title
        // messages that include the app name, and passes the outcome to the callback.
        new PermissionPageStep(this)
                .setRequestedPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE})
                .setRationaleMessage(R.string.photos_permission_tips, AppUtils.getAppName())
                .setSettingsMessage(R.string.photos_permission_tips, AppUtils.getAppName())
                .setTitleMessage(R.string.android_photos_permission,AppUtils.getAppName())
                .setmNxp()
                .execute(callback);
    }

    void resultActivity() {
        // For example, a screen opened from the list and left at position 3 returns RESULT_OK with
        // CURRENT_POSITION 3.
        if (!startByNotification) {
            Intent mIntent = new Intent();
            mIntent.putExtra("CURRENT_POSITION", mCurrentPosition);
            setResult(RESULT_OK, mIntent);
        }
    }

    private void setScreenOriListener() {
        // The null check keeps a single listener instance across repeated calls.
        if (mOrientationSensorListener == null) {
            mOrientationSensorListener = new OrientationSensorListener() {
                @Override
                public void landscapeScreen() {
                    LogUtils.d(TAG, "mOrientationSensorListener-----landscapeScreen----LibraryEventPlayActivity");
                    // Turning to landscape locks that orientation and opens the player fullscreen,
                    // but only with a current player and a resumed screen.
                    if (mCurrentVideoPlayer != null && getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        ActivityUtils.scanForActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        mCurrentVideoPlayer.startWindowFullscreen(getContext(),true,true);
                    }
                }

                @Override
                public void landscapeReverseScreen() {
                    LogUtils.d(TAG, "mOrientationSensorListener-----landscapeReverseScreen----LibraryEventPlayActivity");
                    // Same as landscapeScreen, but locks the reversed landscape orientation.
                    if (mCurrentVideoPlayer != null&&getLifecycle().getCurrentState()==Lifecycle.State.RESUMED) {
                        ActivityUtils.scanForActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        mCurrentVideoPlayer.startWindowFullscreen(getContext(),true,true);
                    }

                }
                @Override
                public void portraitScreen() {
                    LogUtils.d(TAG, "mOrientationSensorListener-----portraitScreen----LibraryEventPlayActivity");
                    // Returning to portrait leaves fullscreen under the same player and lifecycle
                    // conditions.
                    if (mCurrentVideoPlayer != null&&getLifecycle().getCurrentState()==Lifecycle.State.RESUMED) {
                        mCurrentVideoPlayer.onBackFullscreen();
                    }
                }
            };
        }
    }
}
