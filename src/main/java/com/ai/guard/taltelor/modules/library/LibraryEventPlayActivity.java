/*
 * Plays library videos in a swipeable pager where every page holds one record's player above a
 * list of records that share that record's video event. The screen opens either from the library
 * list, with the cached records and a start position, or from a notification that carries only a
 * video event id. On open, moreLoad fetches the event lists for the next, current and previous
 * records one request at a time and parks them in LibraryEventCache. initData then builds the
 * pages, and initCur fills the three neighbouring lists, starts playback and releases the cache.
 * Swiping loads lists for newly reached neighbours through next and more. The toolbar and bottom
 * bar switch a page's list into a selection mode for sharing, downloading, deleting and marking.
 */
package com.ai.guard.taltelor.modules.library;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvovia.common.steps.PageStep;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.ShareUtils;
import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.StringUtils;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.ai.addx.model.request.FilterEntry;
import com.ai.addx.model.request.SetMarkEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.FilterResponse;
import com.ai.addxbase.LanguageUtils;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.trace.other.TrackManager;
import com.ai.addxbase.util.DateUtils;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.HttpSubscriber;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.library.download.AddxVideoNoUiDownloadControl;
import com.ai.guard.taltelor.modules.library.download.DownloadResultListener;
import com.ai.guard.taltelor.modules.library.download.LibraryDownloadHelper;
import com.ai.guard.taltelor.modules.library.download.LibraryDownloadQueueController;
import com.ai.guard.taltelor.notification.NotifyClickActivity;
import com.ai.guard.taltelor.utils.JumpUtils;
import com.ai.guard.taltelor.utils.UriUtils;
import com.ai.guard.taltelor.utils.Utils;
import com.ai.guard.taltelor.weiget.dialog.ShareLoadingDialog;
import com.ai.guard.taltelor.weiget.view.CustomerLoadMoreView;
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView;
import com.ai.guard.taltelor.weiget.view.LibraryCustomViewPager;
import com.ai.guard.taltelor.weiget.view.WrapContentLinearLayoutManager;
import com.ai.guard.taltelor.weiget.view.videoview.VideoPlayer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LibraryEventPlayActivity extends BaseLibraryActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    String TAG = "LibraryEventPlayActivity";
    /**
     * Adapter over the page views in list; a new one is created on every initData run.
     */
    private LibraryViewPagerAdapter viewpageradapter;
    private LibraryCustomViewPager viewPager;
    private ConstraintLayout bottomcl;
    private TextView download;
    /**
     * One builder serves every player build here, in initData and in switchItem; each use sets the
     * same option chain again, so only URL, title and callback differ between players.
     */
    private GSYVideoOptionBuilder videoOptionBuilder;
    /**
     * Filter taken from the launching intent; it may be null, and then next skips all swipe-time
     * list loading.
     */
    private FilterEntry filterEntry;
    /**
     * Filter used by moreLoad; it is the same object as filterEntry when that exists, so range and
     * video event set in moreLoad also change filterEntry.
     */
    private FilterEntry eventfilterEntry;
    /**
     * The one live fetch; more and moreLoad both cancel it before starting another request, so
     * only a single request chain runs at a time.
     */
    private Subscription getRecordSub;
    private String videoEvent;
    /**
     * Inflated page views, index-aligned with records; the toolbar handlers, clear, onClick and
     * autoplay all look pages up in it by mCurrentPosition.
     */
    private List<View> list = new ArrayList<>();
    /**
     * Set when a drag first reveals an edge overlay, so onPageScrolled calls next at most once
     * until clear resets it.
     */
    private boolean isShow = false;
    /**
     * True while a page's list is in selection mode; passed to the download helper so its window
     * can lay out for that mode.
     */
    private boolean isManagerMode = false;
    private boolean isLastPage = false;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Queue of (page, video event) pairs whose lists still need loading after swipes; more removes
     * the head after each successful response.
     */
    public List<index> filterEntryList = new ArrayList<>();
    /**
     * Collect moreLoad responses for the next, current and previous record; once the chain ends
     * they are copied into LibraryEventCache and cleared.
     */
    List<RecordBean> left = new ArrayList<>();
    List<RecordBean> mid = new ArrayList<>();
    List<RecordBean> right = new ArrayList<>();
    /**
     * Static hand-off from the end of moreLoad to initCur. Because it is static it outlives this
     * activity, so dismiss releases it once initCur has copied the lists into the adapters.
     */
    private static class LibraryEventCache {
        private static List<RecordBean> left = new ArrayList<>();
        private static List<RecordBean> mid = new ArrayList<>();
        private static List<RecordBean> right = new ArrayList<>();

        public static List<RecordBean> getLeft() {
            return left;
        }

        public static List<RecordBean> getMid() {
            return mid;
        }

        public static List<RecordBean> getRight() {
            return right;
        }

        public static void release() {
            left.clear();
            mid.clear();
            right.clear();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_library_play;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTool();
        initPlayerPager();
        initLoad();
        // getBoolean returns false when this extra is absent, for example for intents built by
        // buildPlayerIntent.
        doAlarm = getIntent().getExtras().getBoolean("EXTRA_NOTIFICATION_DO_ALARM");
    }
    @Override
    protected void doBeforeSetContentView(Bundle savedInstanceState) {
        super.doBeforeSetContentView(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        startByNotification = extras.getBoolean("EXTRA_NOTIFICATION_START_ACTIVITY", false);
        if (startByNotification) {
            mCurrentPosition = 0;
            videoEvent = (String) extras.getSerializable("VIDEO_EVENT");
            if (videoEvent == null) {
                ToastUtils.showShort(R.string.video_duration);
                finish();
                return;
            }
            mCurrentPosition = 0;
            records = new ArrayList<>();
        } else {
            // In library mode the pages mirror the library fragment's cached records, starting at
            // the passed position (0 when absent).
            records = LibraryFragment.LibraryRecordCache.getRecordsCopy();
            mCurrentPosition = getIntent().getExtras().getInt("EXTRA_POSITION_IN_ARRAY", 0);
        }
        LogUtils.i(TAG,records.size()+"recordsSize");
        LogUtils.i(TAG,mCurrentPosition+"current");
    }
    /**
     * Builds the request order for moreLoad: next, current, then previous. Example: position 2 of
     * 5 gives pages [3, 2, 1]; position 0 gives [1, 0]; the last position 4 of 5 gives [4, 3];
     * notification mode gives [0] with the intent's event.
     */
    private void initLoad() {
        // An empty record list in library mode closes the screen before any request is made.
        if (!startByNotification) {
            if (records.isEmpty()) {
                finish();
                return;
            }

        }
        filterEntry = (FilterEntry) getIntent().getExtras().getSerializable("filterEntry");
        if (filterEntry != null) {
            // Clears the missing field on the received filter before it is reused for event
            // queries.
            filterEntry.setMissing(null);
        }
        List<index> listob = new ArrayList<>();
        if(mCurrentPosition<records.size()-1){
            listob.add(new index(mCurrentPosition + 1, records.get(mCurrentPosition + 1).getVideoEvent()));//更新到列表当前视频后一个
        }
        if (startByNotification) {
            listob.add(new index(0, videoEvent));//更新到列表当前视频该视频
        }else {
            if (records.size() > mCurrentPosition) {
                listob.add(new index(mCurrentPosition, records.get(mCurrentPosition).getVideoEvent()));//更新到列表当前视频该视频
            }
        }

        // The size check holds whenever the position is a valid index; the position check keeps
        // page 0 from asking for page -1.
        if(mCurrentPosition >0 && records.size()>mCurrentPosition-1) {
            listob.add(new index(mCurrentPosition-1, records.get(mCurrentPosition -1).getVideoEvent()));
        }

        // moreLoad removes entries only in its later network callbacks, so the log loop below
        // still sees every queued entry.
        moreLoad(listob,mCurrentPosition);
        for (int i=0;i<listob.size();i++){
            LogUtils.i(TAG,listob.get(i).getId()+"item");
        }
        LogUtils.i(TAG,mCurrentPosition+"current");
        // The dialog is closed by dismiss at the end of initCur, or by moreLoad's error handlers
        // when the chain stops.
        showLoadingDialog();

    }

    /**
     * Runs once moreLoad has filled LibraryEventCache. In notification mode the pager is reset and
     * the single page uses the first record of the fetched current list; if that list is empty
     * nothing is built and initCur is not reached.
     */
    private void initData() {
        LogUtils.i(TAG,records.size()+"initdata");
        if (startByNotification) {
            viewPager.setAdapter(null);
            list.clear();
            records.clear();
            if(LibraryEventCache.getMid().isEmpty()){
                return ;
            }
            records.add(LibraryEventCache.getMid().get(0));
            showAlarmDialog();
        }
        if (records.isEmpty()) {
            return;
        }
        // One page per record: a list seeded with that record and a player loaded with its cover
        // and URL.
        for (int i = 0; i < records.size(); i++) {
            View view = null;
            try {
                // An inflation failure is swallowed, which leaves view null for the lookups below.
                view = View.inflate(getActivity(), R.layout.item_library_play, null);
            } catch (Exception e) {
            }
            CustomerRecycleView mListView = view.findViewById(R.id.item_library_morevideo);
            mListView.setMode(PullToRefreshBase.Mode.DISABLED);
            // Each page's list starts with only its own record until initCur or more replaces its
            // rows.
            initRecy(mListView, i);
            final VideoPlayer videoPlayer = view.findViewById(R.id.video_player);
            videoPlayer.loadCoverImage(records.get(i).getImageUrl(), R.mipmap.video_blue);
            String url = records.get(i).getVideoUrl();
            if(i >= records.size()) return;
            final int finalI = i;
            // The play tag and play position come from mCurrentPosition, not from i, for every
            // page built in this loop.
            videoOptionBuilder.setUrl(url)
                    .setVideoTitle(records.get(i).getDeviceName())
                    .setIsTouchWigetFull(false)
                    .setDismissControlTime(5000)
                    .setCacheWithPlay(false)
                    .setIsTouchWiget(false)
                    .setRotateViewAuto(true)
                    .setStartAfterPrepared(true)
                    .setPlayTag(TAG + "-" + mCurrentPosition)
                    .setShowFullAnimation(false)
                    .setEnlargeImageRes(R.mipmap.full_screen)
                    .setShrinkImageRes(R.mipmap.scale_srceen)
                    .setLockLand(true)
                    .setNeedShowWifiTip(false)
                    .setPlayPosition(mCurrentPosition)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            if (videoPlayer.isIfCurrentIsFullscreen()) {
                            }


                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);

                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);

                            // On entering fullscreen, the first callback argument is set as the
                            // fullscreen player's title text.
                            videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);

                        }

                        @Override
                        public void onPlayError(String url, Object... objects) {
                            super.onPlayError(url, objects);
                            // the third argument carries the error message
                            String message = null;
                            // If the third argument is not a String, the cast fails, the exception
                            // is printed, and message stays null.
                            if (objects.length >= 3) {
                                try {
                                    message = (String) objects[2];
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // finalI is captured per page; the bounds check covers records having
                            // shrunk through a delete before the error callback arrives.
                            if( records.size() >finalI && records.get(finalI)!=null) {
                                reportPlayResultEvent(false, records.get(finalI), message);//上报埋点
                            }
                        }
                    }).build(videoPlayer);

            // The player's own back button is hidden; back navigation goes through the toolbar's
            // left action.
            videoPlayer.getBackButton().setVisibility(View.GONE);


            videoPlayer.getFullscreenButton().setOnClickListener(v -> resolveFullBtn(this, videoPlayer));
            list.add(view);
        }

        viewpageradapter = new LibraryViewPagerAdapter(list);
        // The adapter is set before setCurrentItem so the requested page exists; initCur then
        // fills lists and starts playback on it.
        viewPager.setAdapter(viewpageradapter);
        viewpageradapter.notifyDataSetChanged();
        viewPager.setCurrentItem(mCurrentPosition);
        initCur();

    }

    /**
     * Also re-run from handlerIntent on a new notification intent, so the earlier listener is
     * removed first to avoid duplicate page callbacks.
     */
    private void initPlayerPager() {
        viewPager = findViewById(R.id.vp_player);
        videoOptionBuilder = new GSYVideoOptionBuilder();
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // An offset of 0 means the pager has settled on a page; values above 1 are
                // ignored.
                if (positionOffset > 1.0F || positionOffset == 0.0) return;
                // Over half means the drag is toward the previous page: the left overlay on page
                // position+1 is shown and the previous neighbour is queued (i=0). Example:
                // dragging back from page 2 reports position 1 with offset 0.8, so page 2's left
                // overlay appears.
                if (0.5 < positionOffset) {//左图
                    if (!isShow) {
                        isShow = true;
                        list.get(position + 1).findViewById(R.id.item_library_left).setAlpha(1.F);
                        next(mCurrentPosition, 0);
                    }
                }
                // Under half means the drag is toward the next page: the right overlay on the
                // current page is shown and the next neighbour is queued (i=1). Example: dragging
                // forward from page 2 reports position 2 with offset 0.3.
                if (0.5 > positionOffset) {//右图
                    if (!isShow) {
                        isShow = true;
                        list.get(position).findViewById(R.id.item_library_right).setAlpha(1.F);
                        next(mCurrentPosition, 1);
                    }
                }

            }

            @Override
            public void onPageSelected(int i) {
                // Tracks the settled page; later lookups in list, records and the toolbar handlers
                // all use this index.
                mCurrentPosition = i;
                if (isShow) {
                    clear();
                }
                // Reports the newly shown record as read through the base class.
                if (records.size() > mCurrentPosition && records.get(mCurrentPosition) != null) {
                    updateReadStatueToServer(records.get(mCurrentPosition));
                }
                isLastPage = i == (records.size() - 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // State 1 is dragging; once the pager is idle or settling, any overlay shown
                // during the drag is hidden.
                if (i != 1) {
                    if (isShow) {
                        clear();
                    }
                }
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Hides both edge overlays on the current page and on each neighbour that exists, skipping the
     * left neighbour at page 0 and the right neighbour on the last page.
     */
    private void clear() {
        isShow = false;
        list.get(mCurrentPosition).findViewById(R.id.item_library_right).setAlpha(0F);
        list.get(mCurrentPosition).findViewById(R.id.item_library_left).setAlpha(0F);
        if (mCurrentPosition != 0) {
            list.get(mCurrentPosition - 1).findViewById(R.id.item_library_right).setAlpha(0F);
            list.get(mCurrentPosition - 1).findViewById(R.id.item_library_left).setAlpha(0F);
        }
        if (mCurrentPosition < list.size() - 1) {
            list.get(mCurrentPosition + 1).findViewById(R.id.item_library_right).setAlpha(0F);
            list.get(mCurrentPosition + 1).findViewById(R.id.item_library_left).setAlpha(0F);
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlerIntent(intent);
        if (checkList(records)) return;
        RecordBean bean = records.get(0);
        getMyToolBar().setTitle(bean.getDeviceName());
    }

    /**
     * Starts the current page's video, then updates the toolbar and queues one neighbour's list
     * when a filter exists. Example at position 2 of 5: i=1 queues page 3 and i=0 queues page 1.
     * At position 0 with i=0 nothing new is queued, but more still drains any entries already
     * waiting.
     */
    private void next(int currentposition, int i) {
        autoplay(mCurrentPosition);
        if (filterEntry != null) {
            if (records.size() > currentposition) {
                // Each neighbour query asks for the window from 0 to 1000 of the filter's results.
                filterEntry.setFrom(0);
                filterEntry.setTo(1000);
                getMyToolBar().setTitle(records.get(currentposition).getDeviceName());
                getMyToolBar().setSubText(time(records.get(currentposition).getStartTime(), records.get(currentposition).getEndTime()));
                if (i == 1 && currentposition < records.size() - 1)
                    filterEntryList.add(new index(currentposition + 1, records.get(currentposition + 1).getVideoEvent()));
                if (i == 0 && currentposition >= 1)
                    filterEntryList.add(new index(currentposition - 1, records.get(currentposition - 1).getVideoEvent()));
                if (filterEntryList.size() > 0) {
                    more(filterEntryList);
                }

            }
        }
    }

    /**
     * Drains filterEntryList one request at a time. On success the head page's rows are replaced
     * with the response and the head is removed, then the rest follows. On error the head stays
     * queued, so the next call starts again from it.
     */
    private void more(List<index> listob) {
        // A new call cancels any pending request; that request's entry is still at the head of the
        // queue and is retried by this call.
        if (getRecordSub != null) {
            getRecordSub.unsubscribe();
        }
        if (listob.size() == 0) return;
        filterEntry.setVideoEvent(listob.get(0).getVideo());
        getRecordSub = ApiClient.getInstance().getRecordByFilter(filterEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<FilterResponse>() {
                    @Override
                    public void doOnNext(FilterResponse filterResponse) {
                        // The head entry's id is a page index into list; the page's adapter is
                        // assumed to be an RvEventRecordAdapter set up by initRecy.
                        CustomerRecycleView mListView = list.get(listob.get(0).getId()).findViewById(R.id.item_library_morevideo);
                        RvEventRecordAdapter adapter = (RvEventRecordAdapter) mListView.getRefreshableView().getAdapter();
                        adapter.getData().clear();
                        List<RecordBean> dataadapter = adapter.getData();
                        List<RecordBean> listAdapter = filterResponse.getData().getList();
                        dataadapter.addAll(listAdapter);
                        adapter.setNewData(filterResponse.getData().getList());
                        adapter.notifyDataSetChanged();
                        // Mode 1 marks the rows as a loaded event list, unlike mode 0 set in
                        // initRecy for the single seed row.
                        adapter.setMode(1);
                        filterEntryList.remove(0);
                        more(filterEntryList);

                    }

                    @Override
                    public void doOnError(Throwable e) {

                    }

                    @Override
                    public boolean onNetworkException() {
                        return true;
                    }

                    @Override
                    public boolean onTimeOut() {
                        return true;
                    }
                });
    }

    /**
     * Reports one play attempt with the record's trace id, duration and size. The int cast drops
     * any fraction of the period, e.g. 12.7 becomes "12s". Only play errors reach this here, with
     * success false.
     */
    void reportPlayResultEvent(boolean success, RecordBean bean, String message) {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation(TrackManager.EventPair.LIBRARY_VIDEOLIST_VIDEOPLAY);
        segmentation.put("result", success);
        segmentation.put("error_msg", message);
        segmentation.put("video_id", bean.getTraceId());
        segmentation.put("video_duration", (int) bean.getPeriod() + "s");
        segmentation.put("video_size", bean.getFileSize() / 1024 + "KB");
        TrackManager.get().reportEvent(segmentation);
    }

    private void resolveFullBtn(Context context, StandardGSYVideoPlayer player) {
        // Opens the player's fullscreen window with both the action-bar and status-bar flags set.
        player.startWindowFullscreen(context, true, true);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        getMyToolBar()
                .setTitle(getToolBarTitle())
                .setBgColor(Color.WHITE)
                .setLeftDrawable(R.mipmap.ic_arrow_black)
                .setRightShowDrawable(false)
                .setRightText(R.string.choose)
                .setOnRightClickListener(v -> {
                    // Nothing happens until a page exists for the current position.
                    if (list.size() == 0 || list.size() <= mCurrentPosition) {
                        return;
                    }
                    CustomerRecycleView mListView = list.get(mCurrentPosition).findViewById(R.id.item_library_morevideo);
                    RvEventRecordAdapter adapter = (RvEventRecordAdapter) mListView.getRefreshableView().getAdapter();
                    // Selection mode is flagged and the download window re-laid out before the row
                    // checks below, even when those checks then return.
                    isManagerMode = true;
                    if (LibraryDownloadHelper.getInstance().isShowing()) {
                        LibraryDownloadHelper.getInstance().relayoutDownloadWindow(LibraryEventPlayActivity.this, isManagerMode);
                    }
                    // A list with no rows, or whose first row has no trace id, offers nothing to
                    // select.
                    if (adapter == null || adapter.getData().size() == 0 || (adapter.getData().get(0).getTraceId()) == null)
                        return;
                    String txt = getMyToolBar().getRightTextView().getText().toString();
                    if (txt.equals(getString(R.string.select_all))) {//全选
                        if (adapter != null) {
                            getMyToolBar().getRightTextView().setText(R.string.deselect_all);
                            List<RecordBean> data = adapter.getData();
                            for (RecordBean recordBean : data) {
                                recordBean.setSelect(true);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else if (getString(R.string.deselect_all).equals(txt)) {//取消全选
                        getMyToolBar().getRightTextView().setText(R.string.select_all);
                        List<RecordBean> data = adapter.getData();
                        for (RecordBean recordBean : data) {
                            recordBean.setSelect(false);
                            adapter.notifyDataSetChanged();
                        }
                    } else if (getString(R.string.choose).equals(txt)) { //选择
                        // Entering selection mode shows the bottom action bar, replaces the back
                        // arrow with cancel, and locks paging so the selection stays on one page.
                        download.setVisibility(View.GONE);
                        bottomcl.setVisibility(View.VISIBLE);
                        getMyToolBar().setRightText(getString(R.string.select_all)); //设置全选
                        getMyToolBar().setLeftDrawable(null);//隐藏返回键
                        viewPager.setPagingEnabled(false);
                        getMyToolBar().setLeftText(R.string.cancel);//设置取消
                        // A 60dp blank footer is added once per list while selecting; exitselect
                        // removes it.
                        if (adapter.getFooterLayoutCount() == 0) {
                            View footer = new View(this);
                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(60));
                            footer.setLayoutParams(params);
                            adapter.addFooterView(footer);
                        }
                        adapter.setShowCheckbox(true);
                        adapter.notifyDataSetChanged();

                    }

                }).setOnLeftClickListener(v -> {
                    if (list.size() == 0 || list.size() <= mCurrentPosition) {
                        return;
                    }
                    String txt = getMyToolBar().getLeftTextView().getText().toString();
                    if (getString(R.string.cancel).equals(txt)) {//取消
                        // Repeats the bounds check before the current page's adapter is looked up
                        // for cancelling.
                        if (mCurrentPosition > list.size() - 1) {
                            return;
                        }
                        CustomerRecycleView mListView = list.get(mCurrentPosition).findViewById(R.id.item_library_morevideo);
                        RvEventRecordAdapter adapter1 = (RvEventRecordAdapter) mListView.getRefreshableView().getAdapter();
                        exitselect(adapter1);
                    } else {
                        // Back from a notification launch goes to the main screen through
                        // JumpUtils instead of finishing; otherwise the base clickBackButton may
                        // consume the press before finish.
                        if (startByNotification) {
                            JumpUtils.toMainWithoutRecreate(11111002);
                        } else {
                            if (clickBackButton()) return;
                            finish();
                        }
                    }
                });

        getMyToolBar().getTitleTextView().setTextColor(getResources().getColor(R.color.toolbar_title_color));

    }

    /**
     * Must run after initData has built the pages and before the cache is released: the current,
     * right and left lists are copied from LibraryEventCache into the matching adapters, then
     * dismiss clears the cache.
     */
    private void initCur() {
        LogUtils.i(TAG,LibraryEventCache.getMid().size()+"2!!!!");
        LogUtils.i(TAG,LibraryEventCache.getLeft().size()+"3!!!!");
        LogUtils.i(TAG,LibraryEventCache.getRight().size()+"4!!!!");
        if (mCurrentPosition < 0) {
            return;
        }
        LogUtils.d(TAG, mCurrentPosition + "currentposition");

        LogUtils.i(TAG,list.size()+"list.size");
        // No page for the current position closes the screen.
        if(list.isEmpty()||list.size()<=mCurrentPosition){
            finish();
            return;
        }
        CustomerRecycleView mListView = list.get(mCurrentPosition).findViewById(R.id.item_library_morevideo);
        RvEventRecordAdapter adapter = (RvEventRecordAdapter) mListView.getRefreshableView().getAdapter();

        // A newly filled list starts outside selection mode.
        exitselect(adapter);
        adapter.replaceData(LibraryEventCache.getMid());
        adapter.notifyDataSetChanged();

        getMyToolBar().setTitle(records.get(mCurrentPosition).getDeviceName());
        getMyToolBar().setSubText(time(records.get(mCurrentPosition).getStartTime(), records.get(mCurrentPosition).getEndTime()));
        // Position 0 is reported read here; other pages are reported from onPageSelected.
        if (mCurrentPosition == 0)
            updateReadStatueToServer(records.get(mCurrentPosition));
        autoplay(mCurrentPosition);
        // A notification launch has one page. Its subtitle spans from the last fetched record's
        // timestamp to the first one's; with a single record both are equal and time prints one
        // date-time. The list cannot be empty here, because initData returns before this point
        // when it is.
        if(list.size()<=1&&startByNotification){
            getMyToolBar().setSubText(time(LibraryEventCache.getMid().get(LibraryEventCache.getMid().size()-1).getTimestamp(),LibraryEventCache.getMid().get(0).getTimestamp()));
            dismiss();
            return;
        }

        // The right neighbour's list is filled only when a next page exists and its list was
        // fetched.
        if (mCurrentPosition + 1 < list.size() && !LibraryEventCache.getRight().isEmpty()) {
            CustomerRecycleView mListView1 = list.get(mCurrentPosition + 1).findViewById(R.id.item_library_morevideo);
            RvEventRecordAdapter adapter1 = (RvEventRecordAdapter) mListView1.getRefreshableView().getAdapter();
            adapter1.replaceData(LibraryEventCache.getRight());
            adapter1.notifyDataSetChanged();
        }
        // The left neighbour's list is filled only when a previous page exists and its list was
        // fetched.
        if (mCurrentPosition > 0 && mCurrentPosition - 1 < list.size() && !LibraryEventCache.getLeft().isEmpty()) {
            CustomerRecycleView mListView2 = list.get(mCurrentPosition - 1).findViewById(R.id.item_library_morevideo);
            RvEventRecordAdapter adapter2 = (RvEventRecordAdapter) mListView2.getRefreshableView().getAdapter();
            adapter2.replaceData(LibraryEventCache.getLeft());
            adapter2.notifyDataSetChanged();
        }
        dismiss();
    }

    /**
     * Tells whether every id in ids appears in the comma-separated markedIds. Null markedIds gives
     * false. split drops trailing empty strings, so "a,b," yields [a, b]. An empty ids list gives
     * true for any non-null markedIds.
     */
    private boolean containsAllIds(String markedIds, List<String> ids) {
        if (markedIds == null) {
            return false;
        }
        return Arrays.asList(markedIds.split(",")).containsAll(ids);
    }

    /**
     * Closes the loading dialog and empties the static cache, so a later launch cannot pick up
     * this session's lists.
     */
    private void dismiss(){
        dismissLoadingDialog();
        LibraryEventCache.release();
    }
    /**
     * Makes the given page's player the active one, resumes and starts it, then reports a play
     * event for the current record; an out-of-range page is ignored.
     */
    private void autoplay(int currentposition) {
        if (list.isEmpty() || list.size() <= currentposition) {
            return;
        }
        VideoPlayer mVideoPlayer = list.get(currentposition).findViewById(R.id.video_player);
        mCurrentVideoPlayer = mVideoPlayer;
        mVideoPlayer.onVideoResume();
        mVideoPlayer.startPlayLogic();
        reportEvent("library_video_play");
    }

    /**
     * Sets up a page's list with only that page's record as the playing row (isplay(0)). Row taps
     * reach onItemClick and onItemChildClick.
     */
    private void initRecy(CustomerRecycleView mListView, int position) {
        RecyclerView recyclerView = mListView.getRefreshableView();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        RvEventRecordAdapter adapter = new RvEventRecordAdapter();
        List<RecordBean> recordList = new ArrayList<>();
        recordList.add(records.get(position));
        adapter.setMode(0);
        adapter.isplay(0);
        adapter.setNewData(recordList);
        CustomerLoadMoreView loadMoreView = new CustomerLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);

        adapter.setUpFetchEnable(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a drag starts after the load-more end view has gone, the rows become a
                // fresh ArrayList copy of all records, so later changes to the adapter's rows do
                // not alter records.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && loadMoreView.isLoadEndMoreGone()) {
                    adapter.setNewData(new ArrayList<>(records));
                }
            }
        });
        mListView.getLoadingLayoutProxy().setRefreshingLabel(null);

        mListView.setOnRefreshListener(refreshView -> {
            refreshRecordsWithoutAnim();
        });
        adapter.setShowCheckbox(false);
        adapter.setEnableLoadMore(true);
    }

    private void refreshRecordsWithoutAnim() {

    }


    /**
     * Finds the download label and bottom bar; both must exist before exitselect or the toolbar
     * actions change their visibility.
     */
    protected void initTool() {
        download = findViewById(R.id.tv_down_library);
        bottomcl = findViewById(R.id.cl_);
    }

    /**
     * Leaves selection mode for one list: hides the bottom bar, restores choose, the back arrow
     * and paging, unchecks every row and drops the spacer footer.
     */
    private void exitselect(RvEventRecordAdapter adapter1) {
        isManagerMode = false;
        download.setVisibility(View.GONE);
        bottomcl.setVisibility(View.GONE);
        getMyToolBar().setRightText(getString(R.string.choose));
        getMyToolBar().setLeftText("");
        getMyToolBar().setLeftDrawable(R.mipmap.ic_arrow_black);
        viewPager.setPagingEnabled(true);
        adapter1.setShowCheckbox(false);
        List<RecordBean> data = adapter1.getData();
        for (RecordBean recordBean : data) {
            recordBean.setSelect(false);
            adapter1.notifyDataSetChanged();
        }
        if (adapter1.getFooterLayoutCount() != 0) {
            adapter1.removeAllFooterView();
        }
        adapter1.notifyDataSetChanged();

    }

    /**
     * Opens feedback for one row, passing its trace id, image and a label text built from the
     * row's tags. A null list, a missing position or a null row is ignored.
     */
    private void feedback(List<RecordBean> data, int position) {
        if (data == null || data.size() <= position || data.get(position) == null) return;
        RecordBean bean = data.get(position);
        StringBuilder stringBuilder = new StringBuilder();
        String tags = bean.getTags();
        if (tags != null) {
            // Tags are matched as substrings, so a tags value containing "person" anywhere adds
            // the people label.
            if (tags.contains("person")) {
                stringBuilder.append(" ").append(getString(R.string.notification_detection_people)).append(" ");
            }
            if (tags.contains("package")) {
                stringBuilder.append(" ").append(getString(R.string.package_tag)).append(" ");
            }
            if (tags.contains("pet")) {
                stringBuilder.append(" ").append(getString(R.string.ai_pet)).append(" ");

            }
            if (tags.contains("vehicle")) {
                stringBuilder.append(" ").append(getString(R.string.ai_car)).append(" ");
            }
        }
        String tagNameText = stringBuilder.toString();
        // Every label is wrapped in single spaces, so adjacent labels meet with two spaces; this
        // collapses them. Example: person and pet give " A  B ", which becomes " A B ".
        String tempTagNameText = tagNameText.replaceAll(" {2}", " ");
        LibraryFeedBackActivity.Companion.start(LibraryEventPlayActivity.this, bean.getTraceId(), bean.getImageUrl(),tempTagNameText);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == com.smartaddx.taltelor.R.id.cb_library_record) {//选中
            List<RecordBean> data1 = adapter.getData();
            if (data1.get(position).isSelect()) {
                data1.get(position).setSelect(false);
            } else {
                data1.get(position).setSelect(true);
            }
        } else if (id == R.id.item_thumb) {//item
            onitem(adapter, position);
        } else if (id == R.id.question_reply) {//反馈
            List<RecordBean> data = adapter.getData();
            feedback(data, position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onitem(adapter, position);

    }

    /**
     * A tap on the row marked as playing toggles play and pause on the shared GSYVideoManager;
     * pausing also clears the playing mark (-1). A tap on any other row switches the player to
     * that row.
     */
    private void onitem(BaseQuickAdapter adapter, int position) {
        LogUtils.i("onitem", "" + ((RvEventRecordAdapter) adapter).getIsPlay());
        LogUtils.i("onitem", "" + position);
        if (((RvEventRecordAdapter) adapter).getIsPlay() == position) {

            if (GSYVideoManager.instance().isPlaying()) {
                ((RvEventRecordAdapter) adapter).isplay(-1);
                adapter.notifyDataSetChanged();
                GSYVideoManager.onPause();
            } else {
                GSYVideoManager.onResume(false);
            }
        } else {

            switchItem(adapter, position);
        }
    }

    /**
     * Marks the row as playing, then rebuilds the current page's player with that row's cover, URL
     * and title and starts it. The page is found by mCurrentPosition, not by which list was
     * tapped.
     */
    private void switchItem(BaseQuickAdapter adapter, int position) {
        ((RvEventRecordAdapter) adapter).isplay(position);
        adapter.notifyDataSetChanged();
        VideoPlayer mVideoPlayer = list.get(mCurrentPosition).findViewById(R.id.video_player);
        mCurrentVideoPlayer = mVideoPlayer;

        mVideoPlayer.loadCoverImage(((RecordBean) adapter.getData().get(position)).getImageUrl(), R.mipmap.video_blue);
        videoOptionBuilder.setUrl(((RecordBean) adapter.getData().get(position)).getVideoUrl())
                .setVideoTitle(((RecordBean) adapter.getData().get(position)).getDeviceName())
                .setIsTouchWigetFull(false)
                .setDismissControlTime(5000)
                .setCacheWithPlay(false)
                .setIsTouchWiget(false)
                .setRotateViewAuto(true)
                .setStartAfterPrepared(true)
                .setPlayTag(TAG + "-" + mCurrentPosition)
                .setShowFullAnimation(false)
                .setEnlargeImageRes(R.mipmap.full_screen)
                .setShrinkImageRes(R.mipmap.scale_srceen)
                .setLockLand(true)
                .setNeedShowWifiTip(false)
                .setPlayPosition(mCurrentPosition)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        if (mVideoPlayer.isIfCurrentIsFullscreen()) {
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);

                        mVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);

                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                    }
                }).build(mVideoPlayer);
        // The manager listener only acts on automatic completion, reporting it for the current
        // page's record.
        mVideoPlayer.getGSYVideoManager().setListener(new GSYMediaPlayerListener() {
            @Override
            public void onPrepared() {

            }

            @Override
            public void onAutoCompletion() {
                // 自动播放完毕
                reportEvent("library_video_play_complete");
            }

            @Override
            public void onCompletion() {

            }

            @Override
            public void onBufferingUpdate(int percent) {

            }

            @Override
            public void onSeekComplete() {

            }

            @Override
            public void onError(int what, int extra) {

            }

            @Override
            public void onInfo(int what, int extra) {

            }

            @Override
            public void onVideoSizeChanged() {

            }

            @Override
            public void onBackFullscreen() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoResume() {

            }

            @Override
            public void onVideoResume(boolean b) {

            }
        });

        mVideoPlayer.onVideoResume();
        mVideoPlayer.startPlayLogic();
    }

    /**
     * Handles the bottom bar's share, download, delete and mark actions on the current page's
     * selected rows; every action needs a page at the current position and a non-empty row list.
     */
    @Override
    public void onClick(View v) {
        if (list.isEmpty() || mCurrentPosition >= list.size()) {
            return;
        }
        CustomerRecycleView mListView = list.get(mCurrentPosition).findViewById(R.id.item_library_morevideo);
        RvEventRecordAdapter adapter = (RvEventRecordAdapter) mListView.getRefreshableView().getAdapter();
        // Snapshot of the download queue's records, handed to onClickDownload together with the
        // new selection.
        List<RecordBean> tasks = LibraryDownloadQueueController.getInstance().getDownloadRecords();
        List<RecordBean> data = adapter.getData();
        if (adapter.getData().isEmpty()) {
            return;
        }
        // The base checkList decides whether the row list is usable before any action runs.
        if (checkList(adapter.getData())) {
            return;
        }
        List<RecordBean> bean;
        switch (v.getId()) {
            case R.id.tv_share://分享
                bean = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect()) {
                        bean.add(data.get(i));
                    }
                }
                if (bean.size() < 1) {
                    ToastUtils.showShort(R.string.no_item_selected);
                    return;
                }
                // Sharing starts only when the permission step did not fail.
                checkPermissions((step, result) -> {
                    if (result != PageStep.PageStepResult.Failed) {
                        onClickShare(bean);
                    }
                });

                break;
            case R.id.tv_download://下载
                List<RecordBean> task = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    // Only selected rows that carry a trace id are downloaded.
                    if ((data.get(i).isSelect()) && !TextUtils.isEmpty(data.get(i).getTraceId())) {
                        task.add(data.get(i));
                    }
                }
                if (task.isEmpty()) {
                    ToastUtils.showShort(R.string.no_item_selected);
                    return;
                }
                checkPermissions((step, result) -> {
                    if (result != PageStep.PageStepResult.Failed) {
                        // Selection mode is left before the download starts; task already holds
                        // the chosen rows.
                        exitselect(adapter);
                        onClickDownload(tasks, task, isManagerMode);
                    }
                });
                break;
            case R.id.tv_delete://删除
                onClickedDelete(adapter);
                break;
            case R.id.tv_mark://标记
                SetMarkEntry setMarkEntry = new SetMarkEntry();
                // Default is unmark (0); it is overridden below once the selection is compared
                // with the known marked ids.
                setMarkEntry.setMarked(0);
                boolean isAll = false;

                List<String> markList = new ArrayList<>();
                StringBuffer markIdLIst = new StringBuffer();
                StringBuffer alreadyMarked = new StringBuffer();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect()) {
                        markList.add(data.get(i).getTraceId());
                        markIdLIst.append(data.get(i).getTraceId()).append(",");
                    }
                    // Already-marked ids are gathered from every row, selected or not.
                    if (data.get(i).getMarked() == 1) {
                        alreadyMarked.append(data.get(i).getTraceId()).append(",");
                    }
                }
                // Seeds the adapter's marked-id string from the rows only when the adapter has
                // none yet; after that, the string is kept up to date by the success handler
                // below.
                if (!StringUtils.isEmpty(alreadyMarked.toString()) && adapter.getIsMarkList() == null) {
                    adapter.setIsMarkList(alreadyMarked.toString());
                }
                // Selected ids are unmarked when every one of them is among the adapter's marked
                // ids, and marked otherwise. With "a,b,c," stored, selecting a and c unmarks, while
                // selecting a and d marks.
                if (containsAllIds(adapter.getIsMarkList(), markList)) { //全标记
                    isAll = true;
                    setMarkEntry.setMarked(0);
                } else {
                    setMarkEntry.setMarked(1);
                }
                // The empty-selection toast comes after the mark decision, so an empty selection
                // never reaches the request.
                if (markList.size() < 1) {
                    ToastUtils.showShort(R.string.no_item_selected);
                    return;
                }
                // The trace ids are passed through StringUtils.getSubString before being sent.
                setMarkEntry.setTraceIds(StringUtils.getSubString(markIdLIst));
                LogUtils.i(TAG, isAll + "    ");
                LogUtils.i(TAG, adapter.getIsMarkList() + "   ");
                final boolean finalIsAll = isAll;
                ApiClient.getInstance().setMarkStatue(setMarkEntry, new HttpSubscriber<BaseResponse>() {
                    @Override
                    public void doOnError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort(R.string.marked_fail);
                    }

                    @Override
                    public void doOnNext(BaseResponse baseResponse) {
                        // After marking, the new ids are appended to the adapter's string.
                        // Example: "a,b" plus "c," gives "a,b,c,", and "a," plus "c," gives
                        // "a,c,".
                        if (!finalIsAll) {
                            ToastUtils.showShort(R.string.marked_success);
                            if (!StringUtils.isEmpty(adapter.getIsMarkList())) {
                                if (adapter.getIsMarkList().endsWith(",")) {
                                    adapter.setIsMarkList(adapter.getIsMarkList() + String.valueOf(markIdLIst));
                                } else {
                                    adapter.setIsMarkList(adapter.getIsMarkList() + "," + String.valueOf(markIdLIst));
                                }
                            } else {
                                adapter.setIsMarkList(markIdLIst.toString());
                            }
                        } else {
                            ToastUtils.showShort(R.string.marked_cancle);
                            // After unmarking, the adapter's string is recomputed with
                            // StringUtils.getUnion from the stored ids and the sent ids.
                            adapter.setIsMarkList(StringUtils.getUnion(adapter.getIsMarkList(), StringUtils.getSubString(markIdLIst), ","));
                        }
                        // The id buffer is emptied and selection mode is left once the request
                        // succeeds; on failure only a toast is shown.
                        markIdLIst.setLength(0);
                        exitselect(adapter);
                    }
                });
                break;
        }
    }


    /**
     * Downloads the selected videos without UI behind a cancellable sharing dialog, then shares
     * the files through downloadOnFinish. Cancelling the dialog pauses the running task.
     */
    private void onClickShare(List<RecordBean> sharebean) {
        ShareLoadingDialog dialog = new ShareLoadingDialog(this);
        dialog.setLoadingContent(R.string.sharing);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener((dialogInterface -> {
            if (shareDownloadTask != null) {
                shareDownloadTask.pause();
            }
            dialog.dismiss();
        }));
        dialog.show();
        // The download task is kept between shares and recreated only after a failed share clears
        // it.
        if (shareDownloadTask == null) {
            shareDownloadTask = new AddxVideoNoUiDownloadControl();
        }
        LogUtils.e(TAG, "onClickShare====download start");
        shareDownloadTask.setDownloadResultListener(new DownloadResultListener() {
            @Override
            public void onFinish(boolean success, int failedCount, int downloadingCount, String downloadingFileName) {
                downloadOnFinish(success, dialog, sharebean);
                LogUtils.e(TAG, "onClickShare====onFinish ok:" + failedCount);
            }
        });
        shareDownloadTask.setTasks(sharebean);

    }

    /**
     * On success, each record's local download path becomes a Uri and all of them go to the system
     * share sheet; the passed selection list is then cleared. On failure the task is dropped so
     * the next share starts with a fresh one.
     */
    private void downloadOnFinish(boolean success, ShareLoadingDialog dialog, List<RecordBean> records) {
        if (success) {
            dialog.dismiss();
            ArrayList<Uri> images = new ArrayList<>();
            for (RecordBean bean : records) {
                LogUtils.e(TAG, "onClickShare====shareDownloadTask.getFileLocalPath(bean):" + shareDownloadTask.getFileLocalPath(bean));
                images.add(UriUtils.file2Uri(new File(shareDownloadTask.getFileLocalPath(bean))));
            }
            if (images.size() > 0) {
                ShareUtils.getInstance().videosBySystem(this, images);
                records.clear();
            }
        } else {
            LogUtils.e(TAG, "onClickShare====onFinish fail");
            shareDownloadTask = null;
            dialog.dismiss();
            ToastUtils.showShort(R.string.share_error);
        }
    }

    private void onClickedDelete(RvEventRecordAdapter adapter) {
        // Here list is the adapter's rows; the page views are reached as this.list inside the
        // callback.
        List<RecordBean> list = adapter.getData();
        List<String> traceIds = new ArrayList<>();
        // Stays true only if every row on this page is selected, which decides whether the whole
        // page goes away.
        boolean selectAllItemsInPage = true;
        for (RecordBean bean : list) {
            if (bean.isSelect()) {
                traceIds.add(bean.getTraceId());
            } else {
                selectAllItemsInPage = false;
            }
        }
        if (traceIds.size() < 1) {
            ToastUtils.showShort(R.string.no_item_selected);
            return;
        }
        final boolean isSelectedAllItems = selectAllItemsInPage;
        // Deletion runs through the base class; the callback acts only on success.
        onClickedDeleteIntelnal(list, traceIds, (success, msg) -> {
            if (success) {
                if (isSelectedAllItems) {
                    if (startByNotification) {
                        JumpUtils.toMainWithoutRecreate(11111002);
                    } else {
                        LogUtils.i(TAG,mCurrentPosition+"currrentposition");
                        LogUtils.i(TAG,records.size()+"records");
                        LogUtils.i(TAG,this.list.size()+"list");
                        // With every row deleted, the page itself goes. Example with 5 records: at
                        // page 4 (the last) the screen closes; at page 2, page 2 and record 2 are
                        // removed, the old page 3 becomes page 2, and next(2, 1) starts it and
                        // queues the old page 4's list.
                        if (records.size() <= 1 || this.list.size() <= 0 || mCurrentPosition >= this.list.size() - 1) {
                            finish();
                        } else {
                            this.list.remove(mCurrentPosition);
                            records.remove(mCurrentPosition);
                            next(mCurrentPosition, 1);
                            viewpageradapter.notifyDataSetChanged();
                            getMyToolBar().setTitle(records.get(mCurrentPosition).getDeviceName());
                            getMyToolBar().setSubText(time(records.get(mCurrentPosition).getStartTime(), records.get(mCurrentPosition).getEndTime()));
                        }
                    }
                } else {
                    // Removing selected rows from the end keeps the indices of rows not yet
                    // visited unchanged.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (list.get(i).isSelect()) list.remove(list.get(i));
                    }
                    adapter.replaceData(list);
                    adapter.notifyDataSetChanged();
                    // This branch means at least one row was unselected, so row 0 exists to be
                    // played.
                    switchItem(adapter, 0);

                }
                reportEvent("library_video_delete");
                exitselect(adapter);
            }

        }, adapter);
    }


    /**
     * Re-reads launch extras for onNewIntent. A notification launch reports the click, closes
     * NotifyClickActivity, and reruns the full setup for the new event; a library launch takes the
     * position and records again.
     */
    private void handlerIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            boolean aBoolean = intent.getBooleanExtra("EXTRA_NOTIFICATION_DO_ALARM", false);
            LogUtils.d("EXTRA_NOTIFICATION_DO_ALARM", aBoolean);
            startByNotification = extras.getBoolean("EXTRA_NOTIFICATION_START_ACTIVITY", false);
            if (startByNotification) {
                HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("notification_system_notify_be_click", "");
                TrackManager.get().reportEvent(segmentation);

                Utils.finishActivity(NotifyClickActivity.class, true);
                mCurrentPosition = 0;
                videoEvent = (String) extras.getSerializable("VIDEO_EVENT");
                if (videoEvent == null) {
                    ToastUtils.showShort(R.string.video_duration);
                    finish();
                    return;
                }
                initTool();
                initPlayerPager();
                initLoad();
            } else {
                mCurrentPosition = extras.getInt("EXTRA_POSITION_IN_ARRAY", 0);
                records = LibraryFragment.LibraryRecordCache.getRecordsCopy();
            }
        }
        // The base checkList decides whether to stop before the position is clamped.
        if (checkList(records)) return;
        // The position is clamped to the last record. Example: 5 records and position 7 give
        // position 4.
        if (mCurrentPosition >= records.size())
            mCurrentPosition = records.size() - 1;
    }

    /**
     * Fetches one entry per call and recurses until listob is empty. The entry's slot is chosen by
     * how many entries remain: with [next, current, prev], sizes 3, 2 and 1 map to right, mid and
     * left. When currentposition is 0 the list is [next, current] or [current], so size 2 means
     * right and size 1 means mid. The final response copies all three into LibraryEventCache and
     * calls initData.
     */
    private void moreLoad(List<index> listob, int currentposition) {
        eventfilterEntry = filterEntry;
        if (eventfilterEntry==null) {
            eventfilterEntry = new FilterEntry();
        }
        if (getRecordSub != null) {
            getRecordSub.unsubscribe();
        }
        // An empty list or an entry without a video event ends the chain without building pages.
        if (listob.isEmpty()) return;
        if (StringUtils.isEmpty(listob.get(0).getVideo())) {
            return;
        }
        // Each event query asks for the window from 0 to 1000 of the filter's results.
        eventfilterEntry.setFrom(0);
        eventfilterEntry.setTo(1000);
        eventfilterEntry.setVideoEvent(listob.get(0).getVideo());
        getRecordSub = ApiClient.getInstance().getRecordByFilter(eventfilterEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<FilterResponse>() {
                    @Override
                    public void doOnNext(FilterResponse filterResponse) {
                        if (listob.size() == 3) {
                            //加载右边
                            LogUtils.i(TAG, "¥¥¥filterResponse" + filterResponse.getData().getList());
                            right.addAll(filterResponse.getData().getList());
                            listob.remove(0);
                            moreLoad(listob, currentposition);

                        } else if (listob.size() == 2) {//中间
                            LogUtils.i(TAG, "@@@filterResponse" + filterResponse.getData().getList());
                            if (currentposition == 0) {
                                right.addAll(filterResponse.getData().getList());
                            } else {
                                mid.addAll(filterResponse.getData().getList());
                            }
                            listob.remove(0);
                            moreLoad(listob, currentposition);
                        } else if (listob.size() == 1) {
                            LogUtils.i(TAG, "!!!filterResponse" + filterResponse.getData().getList());
                            listob.remove(0);
                            // An empty final list sends the user to the home screen through
                            // HomeActivity and closes this screen.
                            if(filterResponse.getData().getList().isEmpty()){
                                HomeActivity.Companion.jumpAndSelectIndex(LibraryEventPlayActivity.this, 11111001);
                                dismissLoadingDialog();
                                finish();
                                return;
                            }
                            if(currentposition==0){
                                mid.addAll(filterResponse.getData().getList());
                            }else {
                                left.addAll(filterResponse.getData().getList());
                            }
                            LibraryEventCache.getLeft().addAll(left);
                            LibraryEventCache.getMid().addAll(mid);
                            LibraryEventCache.getRight().addAll(right);
                            // The instance lists are cleared after copying, so another load starts
                            // empty.
                            right.clear();
                            mid.clear();
                            left.clear();

                            initData();
                        }
                    }

                    // Errors, network failures and timeouts close the loading dialog; the chain
                    // stops and no pages are built.
                    @Override
                    public void doOnError(Throwable e) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public boolean onNetworkException() {
                        dismissLoadingDialog();
                        return true;
                    }

                    @Override
                    public boolean onTimeOut() {
                        dismissLoadingDialog();
                        return true;
                    }
                });
    }

    /**
     * Builds a notification-mode launch: only the flag and the video event are set, so the screen
     * starts at position 0 with no library records.
     */
    public static Intent buildPlayerIntent(Context context, String videoEvent) {
        Intent intent = new Intent(context, LibraryEventPlayActivity.class);
        intent.putExtra("EXTRA_NOTIFICATION_START_ACTIVITY", true);
        intent.putExtra("VIDEO_EVENT", videoEvent);
        return intent;
    }

    /**
     * Pairs a page index with the video event to query for that page; used by the initLoad and
     * swipe-time queues.
     */
    static class index implements Serializable {
        int id;
        String video;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public index(int id, String video) {
            this.id = id;
            this.video = video;
        }
    }

    /**
     * True when the saved app language is Chinese or Japanese; this picks the subtitle layout in
     * time.
     */
    private boolean timeZone() {
        Locale supportLocalBySaveLocal = LanguageUtils.getSupportLocalBySaveLocal();
        if (supportLocalBySaveLocal.getLanguage().equalsIgnoreCase(Locale.CHINA.getLanguage()) || supportLocalBySaveLocal.getLanguage().equalsIgnoreCase(Locale.JAPAN.getLanguage())) {
            return true;
        }
        return false;
    }

    /**
     * Formats a record's span from start and end given in seconds. Equal values give the full
     * date-time of start. Otherwise, Chinese and Japanese show the full start date-time and the
     * end's hour-minute-second; other languages show the start's hour-minute-second and the full
     * end date-time.
     */
    private String time(int start, int end) {
        String starttime;
        String endtime;
        String appeartime;
        String endTime;
        if (timeZone()) {
            // Widening to long before multiplying keeps large second values from overflowing:
            // 1,700,000,000 * 1000 exceeds the int range.
            starttime = DateUtils.formatYearSecondMinuteFriendly((long) start * 1000L);
            appeartime = DateUtils.formatYearSecondMinuteFriendly((long) start * 1000L);
            endTime = DateUtils.formatHourMinuteSecondFriendly((long) end * 1000L);
            endtime = DateUtils.formatYearSecondMinuteFriendly((long) start * 1000L);
        } else {
            appeartime = DateUtils.formatYearSecondMinuteFriendly((long) start * 1000L);
            starttime = DateUtils.formatHourMinuteSecondFriendly((long) start * 1000L);
            endtime = DateUtils.formatYearSecondMinuteFriendly((long) end * 1000L);
            endTime = DateUtils.formatHourMinuteSecondFriendly((long) end * 1000L);
        }
        if (start == end) {
            if (timeZone()) {
                return starttime;
            } else {
                return appeartime;
            }
        } else {
            if (timeZone()) {
                return appeartime + "-" + endTime;
            } else {
                return starttime + "-" + endtime;
            }
        }
    }
    /**
     * Adds the current record's tags and trace id to the named tracking event; any failure, such
     * as an empty records list, is logged and not thrown.
     */
    private void reportEvent(String event) {
        try {
            HashMap<String, Object> segmentation = TrackManager.get().getSegmentation(event, "");
            segmentation.put("tag", records.get(mCurrentPosition).getTags());
            segmentation.put("id", records.get(mCurrentPosition).getTraceId() + "");
            TrackManager.get().reportEvent(segmentation);

        } catch (Exception e) {
            LogUtils.e("AutoPlayRunnable", "report event event failed", e);
        }
    }

    /**
     * Cancelling the pending fetch stops its callbacks from reaching this activity's views after
     * destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getRecordSub != null) getRecordSub.unsubscribe();
        dismissLoadingDialog();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LibraryDownloadHelper.getInstance().show(getActivity(), isManagerMode);
    }
}
