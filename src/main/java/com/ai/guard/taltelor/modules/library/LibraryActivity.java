/*
 * Plays saved video records full screen, one per page, in a horizontal pager, and offers tags, a
 * mark toggle, download, share, delete, feedback and bird analysis for the page shown. The records
 * list is copied from the library list's cache before the layout is built, or it gets one record
 * from a notification intent placed at its front. The adapter holds that same list, so later
 * changes are made in place and then followed by an adapter notify. Selecting a page updates the
 * toolbar and details and starts that page's player; the full record is fetched by trace id the
 * first time a page is shown and replaces the lighter entry. mCurrentPosition tracks the page
 * shown and is read by delete, the mark icon refresh, the time zone refresh and onDestroy.
 */
package com.ai.guard.taltelor.modules.library;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a4x.a4xvideoanalysis.A4xAiAnalysis;
import com.belvovia.common.steps.PageStep;
import com.belvovia.common.ui.FlowLayout;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtil;
import com.belvovia.common.utils.NetworkUtils;
import com.belvovia.common.utils.ShareUtils;
import com.belvovia.common.utils.StringUtils;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.ai.addx.model.request.SetMarkEntry;
import com.ai.addx.model.request.TraceIdEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.SingleLibraryResponse;
import com.ai.addxbase.helper.SharePreManager;
import com.ai.addxbase.util.DateUtils;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.HttpSubscriber;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.list.adapter.RvPlayerAdapter;
import com.ai.guard.taltelor.modules.library.download.AddxBaseDownloadTask;
import com.ai.guard.taltelor.modules.library.download.AddxVideoNoUiDownloadControl;
import com.ai.guard.taltelor.modules.library.download.DownloadResultListener;
import com.ai.guard.taltelor.modules.library.download.LibraryDownloadHelper;
import com.ai.guard.taltelor.modules.library.download.LibraryDownloadQueueController;
import com.ai.guard.taltelor.notification.NotifyClickActivity;
import com.ai.guard.taltelor.receiver.TimeZoneReceiver;
import com.ai.guard.taltelor.utils.LibraryUtil;
import com.ai.guard.taltelor.utils.UriUtils;
import com.ai.guard.taltelor.utils.Utils;
import com.ai.guard.taltelor.weiget.dialog.ShareLoadingDialog;
import com.ai.guard.taltelor.weiget.view.OnViewPagerListener;
import com.ai.guard.taltelor.weiget.view.videoview.VideoPlayer;
import com.alibaba.fastjson.JSON;
import com.blankj.rxbus.RxBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * records, mCurrentPosition, startByNotification, doAlarm, mCurrentVideoPlayer, tvMark and
 * shareDownloadTask are inherited from BaseLibraryActivity; this class only reads and writes them.
 */
public class LibraryActivity extends BaseLibraryActivity implements View.OnClickListener, OnViewPagerListener {

    private RecyclerView rvPlayer;
    private Group group;
    private ViewPagerLayoutManager layoutManager;
    private CommonSettingItemView csBirds;
    private View mQuestionReplayButton;
    private FlowLayout mTagContainer;
    private RvPlayerAdapter rvPlayerAdapter;
    private TimeZoneReceiver timeZoneReceiver;
    /**
     * Trace id that the current shareDownloadTask was created for; sharing a different record
     * replaces the control.
     */
    private String shareTraceId;

    @Override
    protected void doBeforeSetContentView(Bundle savedInstanceState) {
        super.doBeforeSetContentView(savedInstanceState);
        // Runs before initView, so the list exists when initPlayerPager hands it to the adapter;
        // from then on the same list object must stay in use.
        records = LibraryFragment.LibraryRecordCache.getRecordsCopy();
    }

    /**
     * Two modes: a notification start shows position 0 with the pushed record in front and the
     * alarm dialog; any other start takes the position from the extras and reloads the list from
     * the cache.
     */
    private void handlerIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            LogUtils.d("EXTRA_NOTIFICATION_DO_ALARM", intent.getBooleanExtra("EXTRA_NOTIFICATION_DO_ALARM", false));
            startByNotification = bundle.getBoolean("EXTRA_NOTIFICATION_START_ACTIVITY", false);
            doAlarm = bundle.getBoolean("EXTRA_NOTIFICATION_DO_ALARM");
            if (startByNotification) {
                Utils.finishActivity(NotifyClickActivity.class, true);
                mCurrentPosition = 0;
                RecordBean extraRecordBean = (RecordBean) bundle.getSerializable("RECORD_BEAN");
                if (extraRecordBean == null) {
                    ToastUtils.showShort(R.string.video_duration);
                    finish();
                    return;
                }
                // Put at index 0 so it matches mCurrentPosition 0; the cached records follow it.
                records.add(0, extraRecordBean);
                showAlarmDialog();
            } else {
                mCurrentPosition = bundle.getInt("EXTRA_POSITION_IN_ARRAY", 0);
                // Cleared and refilled rather than reassigned, so the adapter keeps pointing at
                // the same list.
                records.clear();
                records.addAll(LibraryFragment.LibraryRecordCache.getRecords());
            }
        }
        // Clamps a position past the end to the last page, e.g. 5 records and position 7 gives 4;
        // an empty list gives -1.
        if (mCurrentPosition >= records.size()) {
            mCurrentPosition = records.size() - 1;
        }
    }

    /**
     * Requests the full record on an io thread and handles the answer on the main thread. An empty
     * trace id sends no request, and the only caller already skips records with an empty id.
     */
    private void getMediaDetailInfo(int loadPosition, String traceId) {
        if (traceId.isEmpty()) {
            return;
        }
        TraceIdEntry traceIdEntry = new TraceIdEntry(traceId);
        // The record is kept so the response finds it again even if the list changed meanwhile.
        RecordBean requestedRecord = records.get(loadPosition);
        ApiClient.getInstance().getLibraryByLibraryId(traceIdEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<SingleLibraryResponse>() {
                    @Override
                    public void doOnNext(SingleLibraryResponse singleLibraryResponse) {
                        // The light record is replaced by the full one and marked
                        // loaded, so the next update draws tags instead of fetching again. The UI
                        // is only refreshed if that page is still the current one.
                        int index = records != null ? records.indexOf(requestedRecord) : -1;
                        if (records != null && index < 0) {
                            // The record left the list while loading; nothing to replace.
                            return;
                        }
                        // The full record is put back at the same index, so the page position does
                        // not move. A null response, null data or a null entry at that index
                        // closes the activity instead.
                        if (records != null && records.get(index) != null && (singleLibraryResponse != null && singleLibraryResponse.getData() != null)) {
                            records.remove(index);
                            records.add(index, singleLibraryResponse.getData());
                            records.get(index).isLoaded = true;
                            if (mCurrentPosition == index) {
                                updateCurrItemInfo(index);
                            }
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.network_error);
                        finish();
                    }
                });
    }


    /**
     * Splits getTags() on commas and pairs each tag by index with eventInfoList. Tags past the end
     * of that list are skipped, e.g. "person,pet" with one event draws only person. The container
     * is emptied on every path, so tags from the previous page never stay on screen.
     */
    private void setPushInfoTagDesc(RecordBean recordBean) {
        if (recordBean == null
                || recordBean.eventInfoList == null
                || recordBean.eventInfoList.size() <= 0) {
            mTagContainer.removeAllViews();
            return;
        }
        mTagContainer.removeAllViews();
        String tags = recordBean.getTags();
        if (TextUtils.isEmpty(tags)) return;
        try {
            String[] tagArray = tags.split(",");
            List<String> eventInfoList = recordBean.eventInfoList;
            for (int i = 0; i < tagArray.length; i++) {
                String tagStr = tagArray[i];
                if (eventInfoList.size() > i) {
                    LibraryUtil.findTag(tagStr, mTagContainer, eventInfoList.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlerIntent(intent);
        if (rvPlayerAdapter != null) rvPlayerAdapter.notifyDataSetChanged();
        if (checkList(records)) return;
        RecordBean firstRecord = records.get(0);
        getMyToolBar().setTitle(firstRecord.getDeviceName());
        updateCurrItemInfo(mCurrentPosition);
        showAlarmDialog();
    }


    @Override
    protected void initView() {
        super.initView();
        timeZoneReceiver = new TimeZoneReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                onTimeZoneChanged();
            }
        };
        registerReceiver(timeZoneReceiver, new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
        group = (Group) findViewById(R.id.group);
        csBirds = (CommonSettingItemView) findViewById(R.id.cs_birds);
        mQuestionReplayButton = findViewById(R.id.question_reply);
        mTagContainer = (FlowLayout) findViewById(R.id.tag_container);
        initPlayerPager();
        handlerIntent(getIntent());
        if (records != null && records.size() != 0) {
            rvPlayer.scrollToPosition(mCurrentPosition);
            getMyToolBar().setTitle(records.get(mCurrentPosition).getDeviceName());
            updateCurrItemInfo(mCurrentPosition);
            // Shows a data usage toast when on mobile data without Wi-Fi. The stored flag is set
            // to false afterwards, so later openings stay quiet.
            if (NetworkUtil.isMobileData(MyApp.getInstance().getApplicationContext())
                    && !NetworkUtils.isWifiConnected(MyApp.getInstance().getApplicationContext())) {
                if (SharePreManager.getInstance(LibraryActivity.this).showNetworkDialog()) {
                    ToastUtils.showShort(R.string.pay_attention_data);
                    SharePreManager.getInstance(LibraryActivity.this).setShowNetworkDialog(false);
                }
            }
        }
    }

    // 时区改变，刷新UI
    private void onTimeZoneChanged() {
        // Dates are formatted from timestamps when pages bind, so rebinding every page and the
        // current details shows them in the new zone.
        if (rvPlayerAdapter == null || records == null || records.isEmpty()) {
            return;
        }
        rvPlayerAdapter.notifyDataSetChanged();
        updateCurrItemInfo(mCurrentPosition);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        // clickBackButton can consume the press; only otherwise does the screen close.
        getMyToolBar().setOnLeftClickListener(v -> {
            if (clickBackButton()) return;
            finish();
        });
    }


    /**
     * The horizontal ViewPagerLayoutManager pages one record at a time and reports page changes to
     * this activity through OnViewPagerListener.
     */
    private void initPlayerPager() {
        rvPlayer = (RecyclerView) findViewById(R.id.rv_player);
        layoutManager = new ViewPagerLayoutManager(this, LinearLayoutManager.HORIZONTAL);
        rvPlayer.setLayoutManager(layoutManager);
        rvPlayerAdapter = new RvPlayerAdapter(records);
        rvPlayer.setAdapter(rvPlayerAdapter);
        layoutManager.setOnViewPagerListener(this);
    }


    String TAG = "LibraryActivity";

    @Override
    public void onInitComplete() {
        LogUtils.d(TAG, "onInitComplete");
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        LogUtils.d(TAG, "onPageRelease,pos=" + position + ",isNext=" + isNext);
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        LogUtils.d(TAG, "onPageSelected,pos=" + position + ",isBottom=" + isBottom);
        onPagerChanged(position);
        mCurrentPosition = position;
        if (records.size() > position) {
            getMyToolBar().setTitle(records.get(position).getDeviceName());
        } else {
            getMyToolBar().setTitle("");
        }
        if (isBottom) {
            RxBus.getDefault().post(new Object(), "PLAY_LOAD_MORE");
        }
    }

    /**
     * Details are updated even when the page view is not laid out yet; in that case no player is
     * started and mCurrentVideoPlayer keeps its old value.
     */
    private void onPagerChanged(int position) {
        updateCurrItemInfo(position);
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView == null) {
            LogUtils.d(TAG, "viewByPosition=null,pos=" + position);
            return;
        }
        mCurrentVideoPlayer = (VideoPlayer) itemView.findViewById(R.id.video_player);
        LogUtils.d(TAG, "mCurrentVideoPlayer=====");
        if (mCurrentVideoPlayer == null) {
            LogUtils.d(TAG, "videoPlayer  is null:" + position);
            return;
        }
        // The player is resumed before startPlayLogic is called.
        mCurrentVideoPlayer.onVideoResume();
        mCurrentVideoPlayer.startPlayLogic();
    }

    /**
     * Does nothing for an out-of-range position or a record without a trace id. Unloaded records
     * clear their tags and start a fetch; the callback redraws only if this page is still current.
     */
    private void updateCurrItemInfo(int position) {
        if (checkList(records) || position >= records.size()) return;
        RecordBean recordBean = records.get(position);
        if (recordBean == null || StringUtils.isEmpty(recordBean.getTraceId()))
            return;
        // The timestamp is in seconds and is multiplied to milliseconds, e.g. 1700000000 becomes
        // 1700000000000. The long literal keeps the multiplication from overflowing int.
        String formatTime = DateUtils.formatYearSecondFriendly(recordBean.getTimestamp() * 1000L);
        getMyToolBar().setSubText(formatTime);
        LogUtils.d(TAG, "updateCurrItemInfo :" + JSON.toJSONString(recordBean));
        if (!recordBean.isLoaded) {
            mTagContainer.removeAllViews();
            getMediaDetailInfo(position, recordBean.getTraceId());
        } else {
            setPushInfoTagDesc(recordBean);
        }

        if (recordBean.isHasPossibleSubcategory()) {//有鸟的识别
            csBirds.setVisibility(View.VISIBLE);
        } else {
            csBirds.setVisibility(View.GONE);
        }
        // 已读
        updateReadStatueToServer(recordBean);
        // Marked value 1 shows the collected icon; any other value shows the unmarked one.
        Drawable craw = getResources().getDrawable(recordBean.getMarked() == 1 ? R.mipmap.ic_library_collect : R.mipmap.ic_library_mack_w);
        tvMark.setCompoundDrawablesRelativeWithIntrinsicBounds(null, craw, null, null);
    }


    @Override
    protected void addListeners() {
        super.addListeners();
        mQuestionReplayButton.setOnClickListener(view -> {
            if (null == records || records.size() <= mCurrentPosition || records.get(mCurrentPosition) == null) return;
            RecordBean recordBean = records.get(mCurrentPosition);
            StringBuilder message = new StringBuilder();
            String tags = recordBean.getTags();
            if (null != tags) {
                if (tags.contains("person")) {
                    message.append(" ");
                    message.append(getString(R.string.notification_detection_people));
                    message.append(" ");
                }
                if (tags.contains("package")) {
                    message.append(" ");
                    message.append(getString(R.string.package_tag));
                    message.append(" ");
                }
                if (tags.contains("pet")) {
                    message.append(" ");
                    message.append(getString(R.string.ai_pet));
                    message.append(" ");
                }
                if (tags.contains("vehicle")) {
                    message.append(" ");
                    message.append(getString(R.string.ai_car));
                    message.append(" ");
                }
            }
            String record = message.toString().replaceAll(" {2}", " ");
            LibraryFeedBackActivity.Companion.start(this, recordBean.getTraceId(), recordBean.getImageUrl(), record);
        });
        // Only the bird row is registered in this method; onClick also checks the download, share,
        // delete and mark ids.
        csBirds.setOnClickListener(this);
    }

    /**
     * Pauses the player of the given page if its view is still laid out. Exceptions are caught, so
     * a failed pause during delete or destroy is only printed.
     */
    private void releaseBefore(int currentPage) {
        try {
            View itemView = layoutManager.findViewByPosition(currentPage);
            if (itemView == null) {
                LogUtils.d(TAG, "char at is null:" + currentPage);
                return;
            }
            VideoPlayer videoPlayer = (VideoPlayer) itemView.findViewById(R.id.video_player);
            if (videoPlayer == null) {
                LogUtils.d(TAG, "videoPlayer  is null:" + currentPage);
                return;
            }
            LogUtils.d(TAG, "onVideoPause==========onVideoPause");
            videoPlayer.videoPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        List downloadRecords = LibraryDownloadQueueController.getInstance().getDownloadRecords();
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (records.size() <= position || position < 0) return;
        RecordBean bean = records.get(position);
        int i = view.getId();
        if (i == R.id.tv_download) {
            checkPermissions((step, result) -> {
                if (result == PageStep.PageStepResult.Failed) return;

                // Download is skipped, with a done toast, when the record is already in the
                // download queue or has no trace id.
                if (bean != null && !TextUtils.isEmpty(bean.getTraceId()) && !downloadRecords.contains(bean)) {
                    List<RecordBean> list = new ArrayList<>();
                    list.add(bean);
                    onClickDownload(downloadRecords, list, true);
                } else {
                    ToastUtils.showShort(R.string.download_done);
                }
            });
        } else if (i == R.id.tv_share) {
            checkPermissions((step, result) -> {
                if (result == PageStep.PageStepResult.Failed) return;
                onClickShare(bean);
            });
        } else if (i == R.id.tv_delete) {
            onClickedDelete(position, bean);
        } else if (i == R.id.tv_mark) {
            // Optimistic toggle: the bean and icon change at once, and the server call is expected
            // to confirm. On an error or a negative result the value is flipped back.
            SetMarkEntry setMarkEntry = new SetMarkEntry();
            setMarkEntry.setMarked(bean.getMarked() == 0 ? 1 : 0);
            setMarkEntry.setTraceId(bean.getTraceId());
            bean.setMarked(setMarkEntry.getMarked());
            Drawable craw = getResources().getDrawable(bean.getMarked() == 1 ? R.mipmap.ic_library_collect : R.mipmap.ic_library_mack_w);
            tvMark.setCompoundDrawablesRelativeWithIntrinsicBounds(null, craw, null, null);
            ApiClient.getInstance().setMarkStatue(setMarkEntry, new HttpSubscriber<BaseResponse>() {
                @Override
                public void doOnError(Throwable e) {
                    e.printStackTrace();
                    // Math.abs(marked - 1) flips the value: 1 gives 0 and 0 gives 1.
                    bean.setMarked(Math.abs(setMarkEntry.getMarked() - 1));
                    refreshMarkIcon(bean);
                }

                @Override
                public void doOnNext(BaseResponse response) {
                    // A result of zero or more counts as success.
                    if (response.getResult() >= 0) {
                        bean.setMarked(setMarkEntry.getMarked());
                    } else {
                        bean.setMarked(Math.abs(setMarkEntry.getMarked() - 1));
                        refreshMarkIcon(bean);
                    }
                }
            });
        } else if (i == R.id.cs_birds) {
            A4xAiAnalysis.launchAiBirdAnalysisPage(this, bean.getTraceId());
        }
    }

    private void refreshMarkIcon(RecordBean bean) {
        // Compares by identity, so the icon is redrawn only if the reverted bean is still the
        // record on screen.
        if (records == null || mCurrentPosition < 0 || mCurrentPosition >= records.size() || records.get(mCurrentPosition) != bean) return;
        Drawable craw = getResources().getDrawable(bean.getMarked() == 1 ? R.mipmap.ic_library_collect : R.mipmap.ic_library_mack_w);
        tvMark.setCompoundDrawablesRelativeWithIntrinsicBounds(null, craw, null, null);
    }

    /**
     * onClickedDeleteIntelnal performs the delete; the list is only changed when the callback
     * reports success. Example: deleting index 2 of 3 records moves to index 1. Deleting a middle
     * record keeps the index, so the next record takes its place. Deleting the only record gives
     * -1, which returns a result and closes the screen.
     */
    private void onClickedDelete(int position, RecordBean recordBean) {
        List<RecordBean> list = new ArrayList<>();
        list.add(recordBean);
        List<String> ids = new ArrayList<>();
        ids.add(recordBean.getTraceId());
        onClickedDeleteIntelnal(list, ids, (isSuccess, o) -> {
            int currentDeletePos = position;
            if (isSuccess) {
                LibraryDownloadQueueController.getInstance().removeTaskByTag(recordBean);
                // Must be computed before the removal shrinks the list.
                boolean isLastOne = currentDeletePos == records.size() - 1;
                records.remove(recordBean);
                releaseBefore(currentDeletePos);
                rvPlayerAdapter.notifyItemRemoved(currentDeletePos);
                // Rebinds the pages from the deleted index to the end so their positions are
                // numbered again.
                rvPlayerAdapter.notifyItemRangeChanged(currentDeletePos, records.size() - currentDeletePos);
                if (isLastOne) {
                    currentDeletePos--;
                }
                if (currentDeletePos < 0) {
                    resultActivity();
                    finish();
                } else {
                    getMyToolBar().setTitle(records.get(currentDeletePos).getDeviceName());
                }
                mCurrentPosition = currentDeletePos;
            }

        }, null);
    }

    private void onClickShare(RecordBean recordBean) {
        // Shows a blocking dialog while the record's video downloads, then opens the system share
        // for that file.
        ShareLoadingDialog dialog = new ShareLoadingDialog(this);
        dialog.setLoadingContent(R.string.sharing);
        dialog.setCanceledOnTouchOutside(false);
        // Cancelling pauses the download but keeps the control, so a later share of the same
        // record can resume it or reuse its result.
        dialog.setOnCancelListener(dialogInterface -> {
            if (shareDownloadTask != null) {
                shareDownloadTask.pause();
            }
            dialog.dismiss();
        });
        dialog.show();
        // A new control is created when none exists or the record differs; the old one is paused
        // first.
        if (shareDownloadTask == null || !TextUtils.equals(shareTraceId, recordBean.getTraceId())) {
            if (shareDownloadTask != null) shareDownloadTask.pause();
            shareDownloadTask = new AddxVideoNoUiDownloadControl();
            shareTraceId = recordBean.getTraceId();
        }
        // Status 0 or 3 starts the tasks with a finish listener. Status 2 goes straight to
        // sharing. Any other value only logs while the dialog stays open until cancelled.
        if (shareDownloadTask.checkAllTaskStatus() == 0 || shareDownloadTask.checkAllTaskStatus() == 3) {
            LogUtils.e(TAG, "onClickShare====download start");
            ArrayList<RecordBean> recordList = new ArrayList<>();
            recordList.add(recordBean);
            shareDownloadTask.setDownloadResultListener(new DownloadResultListener() {
                @Override
                public void onFinish(boolean isOk, int durationMs, int storageBytes, String path) {
                    downloadOnFinish(isOk, dialog);
                    LogUtils.e(TAG, "onClickShare====onFinish ok:" + durationMs);
                }
            });
            shareDownloadTask.setTasks(recordList);
        } else if (shareDownloadTask.checkAllTaskStatus() == 2) {
            downloadOnFinish(true, dialog);
        } else {
            LogUtils.e(TAG, "onClickShare====downloading");
        }
    }

    /**
     * On success the first task's file path is shared through the system share. On failure the
     * control is dropped, so the next share starts a new download.
     */
    private void downloadOnFinish(boolean isOk, ShareLoadingDialog dialog) {
        if (isOk) {
            dialog.dismiss();
            if (shareDownloadTask.getTaskList() != null && shareDownloadTask.getTaskList().size() > 0) {
                ShareUtils.getInstance().videoBySystem(this, UriUtils.file2Uri(new File(((AddxBaseDownloadTask) shareDownloadTask.getTaskList().get(0)).getPath())));
            }
        } else {
            LogUtils.e(TAG, "onClickShare====onFinish fail");
            shareDownloadTask = null;
            dialog.dismiss();
            ToastUtils.showShort(R.string.share_error);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeZoneReceiver != null) {
            unregisterReceiver(timeZoneReceiver);
        }
        releaseBefore(mCurrentPosition);
    }


    /**
     * Sets the keys that handlerIntent reads for the notification path. No alarm extra is set, so
     * doAlarm reads false.
     */
    public static Intent buildPlayerIntent(Context context, RecordBean recordBean) {
        Intent intent = new Intent(context, LibraryActivity.class);
        intent.putExtra("EXTRA_NOTIFICATION_START_ACTIVITY", true);
        intent.putExtra("RECORD_BEAN", recordBean);
        return intent;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LibraryDownloadHelper.getInstance().show(getActivity(), true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

}
