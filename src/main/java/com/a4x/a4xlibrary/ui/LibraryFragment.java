/*
 * Runs the media library screen. A calendar picks a day, and the fragment asks LibraryViewModel to
 * load that day's event records and the month's per-day status from the active
 * LibraryRecordSource, which is either the cloud provider or the local SD-card provider. Results
 * come back through LiveData observers and RxBus subscriptions into static handlers such as
 * onFilterRecords, onCachedRecords and onLibraryStatus. These handlers refill the shared
 * RecordStore list, the calendar day marks and the toolbar counts. Entering local review goes
 * through device selection in SDCardSelectManager, an optional wake-up confirmation,
 * connectAndLoad and a staged refresh header. Returning goes through switchToCloud, and each
 * provider keeps its own snapshot of filters, counts, marks and scroll position.
 */
package com.a4x.a4xlibrary.ui;

import app.download.m3u8.DownloadManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a4x.a4xlibrary.LibraryCore;
import com.a4x.a4xlibrary.R;
import com.a4x.a4xlibrary.manager.SDCardSelectManager;
import com.a4x.a4xlibrary.model.response.LibraryStatusResponse;
import com.a4x.a4xlibrary.model.response.RecordEventBean;
import com.a4x.a4xlibrary.provider.CloudRecordProvider;
import com.a4x.a4xlibrary.provider.LibraryRecordSource;
import com.a4x.a4xlibrary.provider.LocalRecordProvider;
import com.a4x.a4xlibrary.receiver.TimeZoneReceiver;
import com.a4x.a4xlibrary.utils.LibraryMode;
import com.a4x.a4xlibrary.utils.LibraryTagHelper;
import com.a4x.a4xlibrary.utils.LibraryTrack;
import com.a4x.a4xlibrary.utils.RecordEventDeduper;
import com.ai.guard.taltelor.weiget.view.CustomLoadMoreView;
import com.a4x.a4xlibrary.view.GuideView;
import com.a4x.a4xlibrary.view.MultiDeviceSelectionState;
import com.a4x.a4xlibrary.view.MultiDeviceSelector;
import com.a4x.a4xlibrary.view.WrapContentLinearLayoutManager;
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel;
import com.a4x.payment.activity.Sim4GPlanActivity;
import com.ixlevan.track.PaymentTrack;
import com.a4x.tracker_core.SpmEventType;
import com.a4x.tracker_core.Tracker;
import com.belvovia.common.steps.PageStep;
import com.belvovia.common.ui.FlowLayout;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtil;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.a4xstandarddesign.CustomerRecycleView;
import com.ai.addx.model.DetectionRecord;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.MultiItemFilterDevice;
import com.ai.addx.model.request.CarReIdBean;
import com.ai.addx.model.response.BirdActivitySummaryResponse;
import com.ai.addx.model.response.DeviceStorageModeResponse;
import com.ai.addx.model.response.OptionDevice;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.DeviceManager;
import com.ai.addxbase.LanguageUtils;
import com.ai.addxbase.LocalDevice;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxbase.frp.DeviceSessionBridge;
import com.ai.addxbase.mvvm.BaseFragment;
import com.ai.addxbase.mvvm.CameraViewModel;
import com.ai.addxbase.permission.PermissionStepHelper;
import com.ai.addxbase.theme.ThemeLibraryViewBase;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.EdgeToEdgeKt;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxsettings.ui.aiassistant.CarMarkCardDialog;
import com.ai.addxsettings.ui.aiassistant.CarMarkViewModel;
import com.ai.addxsettings.ui.playback.PlaybackActivity;
import com.blankj.rxbus.RxBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.Triple;
import kotlin.Unit;

/**
 * Implements every CalendarView listener interface plus the adapter's item and child-click
 * listeners. Only day selection, month change, year change and view change do real work. The
 * range, out-of-range and year-view callbacks only log, the intercept callback returns false, and
 * the remaining callbacks are empty.
 */
public class LibraryFragment extends BaseFragment implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener,
        CalendarView.OnYearChangeListener,
        CalendarView.OnWeekChangeListener,
        CalendarView.OnViewChangeListener,
        CalendarView.OnCalendarInterceptListener,
        CalendarView.OnYearViewChangeListener,
        CalendarView.OnCalendarRangeSelectListener,
        BaseQuickAdapter.OnItemChildClickListener
        , BaseQuickAdapter.OnItemClickListener {

    /**
     * The calendar widget and its collapsible layout are bound by initCalendar and bound again
     * after a time-zone change.
     */
    CalendarView calendarView;
    CalendarLayout calendarLayout;
    RvFilterAdapter filterAdapter;
    /**
     * Day marks for the calendar, keyed by the toString of a scheme built in toCalendarScheme.
     * onLibraryStatus rebuilds the map for a month, and onFilterRecords adds or removes the loaded
     * day. A copy is stored in the active provider so that switching providers brings the marks
     * back.
     */
    private HashMap schemeDataMap;
    /**
     * This is the same list object as RecordStore.getRecords() and is also held by recordAdapter.
     * Handlers clear and refill it in place instead of assigning a new list, so the adapter keeps
     * showing this instance.
     */
    List<RecordEventBean> records;
    RvRecordAdapter recordAdapter;
    CustomLoadMoreView loadMoreView;
    /**
     * True while the toolbar is in selection (manager) mode. In this mode a tap on an item toggles
     * its select flag instead of opening playback, and the back key ends the mode instead of
     * leaving the page.
     */
    boolean isManagerMode;
    CustomerRecycleView filterRecycler;
    public String[] monthNames;
    private View rootView2;
    ThemeLibraryViewBase libraryToolbar;
    /**
     * Read once when the fragment is constructed. It switches the Kiwibit-only behaviour: bird
     * filters, the activity summary, the error icon and the count colours.
     */
    private boolean isKiwibit = AppFuntionHelper.isKIWIBIT();
    /**
     * Set when a date is tapped while a load-more page is still loading. onLoadMore ignores paging
     * while this is true, so the previous day's list is not extended. refreshRecords clears it
     * when the new day's reload starts.
     */
    boolean needsReload = false;
    /**
     * The active filter chips. The same list instance is given to filterAdapter and cached under
     * FILTER_CONDITION, so most code changes it with clear and add. Only onActivityResult replaces
     * it with the list returned by the filter page.
     */
    ArrayList<MultiItemFilterDevice> filterList;
    private GuideView guideView;
    /**
     * The year and 1-based month the calendar currently shows, used by refreshLibraryStatus. They
     * are set from the system clock at view creation and updated by the month and year callbacks;
     * a day click updates only the month.
     */
    private int currentYear;
    private int currentMonth;
    /**
     * When true, the next onResume or onVisible clears the flag and calls backCloud once.
     */
    boolean backCloudPending = false;

    LibraryViewModel libraryViewModel;
    CarMarkViewModel carMarkViewModel;
    private CameraViewModel cameraViewModel;
    CarMarkCardDialog carMarkDialog;

    /**
     * A main-looper handler created anew by each startLocalRefresh. cancelRefreshTasks removes the
     * two staged tasks from it.
     */
    private Handler refreshHandler;

    /**
     * The day last chosen by a click, initialised from the calendar's own selection.
     * onFilterRecords uses it to show the retry link in the empty view only when the day is today.
     */
    private Calendar selectedCalendar;
    private RecyclerView recordRecyclerView;
    private FrameLayout emptyContainer;

    private TextView errorTipsView;
    private ViewGroup errorRetryLayout;
    private ImageView errorIcon;
    private View emptyView;
    private final CloudRecordProvider cloudProvider = new CloudRecordProvider();
    private final LocalRecordProvider localProvider = new LocalRecordProvider();
    private CustomerRecycleView refreshLayout;
    /**
     * Set by a date click and consumed by the next pull-to-refresh. That refresh then reloads
     * status and records without first clearing the day's provider cache.
     */
    private boolean calendarChanged = false;

    /**
     * Devices delivered by the device-list LiveData through onDeviceList. It is used for the
     * standalone-camera check, device selection, DdpsStartTime updates and the banner serial
     * number.
     */
    private List<DeviceBean> devices = new ArrayList<>();
    /**
     * Serial numbers that the storage-mode response lists as SD devices, rebuilt by
     * updateTabVisibility. It feeds SDCardSelectManager.setAvailableDevices and
     * hasAnySelectableDevice.
     */
    private HashSet serialNumbers = new HashSet<>();

    /**
     * Created at most once by initDevicePopup. While it is null, onVisible skips the automatic
     * switch to local review and showDevicePopup returns at once.
     */
    private MultiDeviceSelector devicePopup;
    private View localRefreshHeader;
    private TextView cancelRefreshView;
    private TextView refreshSubtitleView;
    private TextView refreshTitleView;
    /**
     * Identifier of the current SD-card review tracking session, taken from the current time. It
     * is renewed on entering local mode and on each date change during review, sent with the SD
     * tracking events, and passed to the playback page.
     */
    private long sdSessionId = 0L;
    /**
     * True when the last selection callback carried at least one device. showDevicePopup combines
     * it with hasMemory to decide whether a usable local selection already exists.
     */
    private boolean hasSelectedDevices = false;
    private TimeZoneReceiver timeZoneReceiver;
    private LibraryBannerHelper bannerHelper;
    View coverView;
    ArrayList<CarReIdBean> carReIdList;
    /**
     * Keeps the car-mark dialog from being shown twice. It is written inside
     * synchronized(fragment) in showCarMarkDialog and read without the lock in onVisible and
     * onGuideNext.
     */
    private volatile boolean carMarkDialogShowing;

    /**
     * Non-empty while local review is active. connectAndLoad and showEmptyLocalLibrary set it to
     * "true" and switchToCloud sets it to an empty string. connectAndLoad also passes its value to
     * the local provider as the single-device name.
     */
    String sdReviewActive;

    String singleSerialNumber;

    /**
     * The delayed tasks posted by startLocalRefresh at 5 s and 10 s. They are kept so that
     * cancelRefreshTasks can remove them from refreshHandler.
     */
    private LibraryFragmentRunnable primaryRefreshTask;
    private LibraryFragmentRunnable secondaryRefreshTask;

    // ===== 延迟刷新头 =====
    private LibraryFragmentRunnable headerRefreshTask;

    /**
     * Handles a failed load. A failed page append puts the load-more footer into its failed state.
     * A failed refresh ends any load-more in progress and the pull-to-refresh header. If records
     * are already shown, a toast is enough; with an empty list, the adapter's empty view is turned
     * into an error view with a retry link.
     */
    @SuppressLint({"NonConstantResourceId", "WrongConstant"})
    protected final void onLoadFailed(int errorCode, boolean isRefresh) {
        // Failures that arrive while the view is not RESUMED are dropped, so no toast or view
        // change happens in the background.
        if (getViewLifecycleOwner().getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }

        if (!isRefresh) {
            recordAdapter.loadMoreFail();
        } else {
            if (recordAdapter.isLoading()) {
                recordAdapter.loadMoreEnd(true);
            }
            refreshLayout.onRefreshComplete();
        }
        LibraryRecordSource currentProvider = libraryViewModel.getProvider();

        // With data on screen the list stays as it is, and the message comes from the provider's
        // error-code mapping, or a generic string when no provider is set.
        if (!records.isEmpty()) {
            if (currentProvider != null) {
                ToastUtils.showShort(currentProvider.getErrorToastResId(errorCode));
            } else {
                ToastUtils.showShort(R.string.failed_to_get_information_and_try);
            }
        } else {
            // 空数据状态容器

            if (isKiwibit) {
                // The error icon differs by product: Kiwibit shows the network-unavailable image,
                // other builds show the list-exception image.
                errorIcon.setImageResource(R.mipmap.error_network_unavailable);
            } else {
                errorIcon.setImageResource(R.mipmap.error_record_list_exception);
            }

            if (currentProvider != null) {
                errorTipsView.setText(currentProvider.getErrorTextResId(errorCode));
            } else {
                errorTipsView.setText(R.string.videolist_error);
            }
            // The retry layout's click listener, set in onViewCreated, calls
            // refreshRecordsWithHeader.
            errorRetryLayout.setVisibility(View.VISIBLE);

            // The error content lives in the adapter's empty view, so notifying the adapter is
            // what makes it appear.
            notifyRecordsChanged();
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_libraries;
    }

    /**
     * Pads the root view's bottom by the navigation-bar inset so the list is not drawn under the
     * system bar.
     */
    @Override
    protected final void onViewReady(@NonNull View view) {
        EdgeToEdgeKt.applyNavigationBarsBottomPadding(view);
    }

    @Override
    protected final String getPageSpm() {
        return "library_page";
    }

    /**
     * 显示引导遮罩
     */
    public void initCover(int index, final View anchorView, GuideView.MyShape myShape, String titleTip, String nextTip, int xOffset,
                           int radius, int width) {
        // Builds the guide's tip text and next button in code using pixel sizes; the tip is 400 px
        // wide with 50 px side padding, and the button sits 20 px below it.
        TextView tipV = new TextView(getActivity());
        tipV.setText(titleTip);
        tipV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tipV.setTextSize(16);
        tipV.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams tvTips = new RelativeLayout.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipV.setPaddingRelative(50, 0, 50, 0);
        tipV.setLayoutParams(tvTips);
        Button btnTips = new Button(getActivity());
        btnTips.setText(nextTip);
        btnTips.setBackground(getResources().getDrawable(R.drawable.text_btn_board_grey));
        btnTips.setTextColor(Color.WHITE);
        btnTips.setGravity(Gravity.CENTER);
        btnTips.setTextSize(16);
        RelativeLayout.LayoutParams lbtnTips = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnTips.setPaddingRelative(35, 5, 35, 5);
        lbtnTips.setMargins(0, 20, 0, 0);
        btnTips.setLayoutParams(lbtnTips);
        // Advances the guide to the next step (onGuideNext).
        View.OnClickListener bottomBtnClickListener = new DispatchClickListener(this, index, 0);
        // The overlay is placed below the target with a vertical offset of 120 and the caller's
        // xOffset. The first radius is fixed at 50, while the second radius and the step width
        // come from the caller: 20 and 0 for step 1, 50 and 30 for step 2.
        guideView = GuideView.Builder.newInstance(getActivity())
                .setTargetView(anchorView)//设置目标
                .setTextGuideView(tipV)
                .setCustomGuideView(btnTips)
                .setOffset(xOffset, 120)
                .setDirction(GuideView.Direction.BOTTOM)
                .setShape(myShape)// 设置显示区域形状
                .setRadius(50)
                .setRadius1(radius)
                .setStepWidth(width)
                .setContain(true) //显示内容是否包含目标
                .setBgColor(getResources().getColor(R.color.shadow))
                .build();
        // One listener serves both the overlay and the button, so a tap on either moves the guide
        // on. guideView is kept so uninitConver can hide it on pause or when the page becomes
        // invisible.
        guideView.show();
        guideView.setOnClickListener(bottomBtnClickListener);
        btnTips.setOnClickListener(bottomBtnClickListener);
    }

    /**
     * Runs one step of the first-use guide. Step 1 hides the list and puts a sample record card
     * into the empty container (thumbnail, device name, person and vehicle tags, counts 1 and 1),
     * then shows the overlay on the thumbnail. Step 2 anchors on the card's tag_replace view, so
     * it depends on coverView left by step 1. Index 0 only writes the preference.
     */
    public void initcover1(final int index) {
        final View anchorView;
        // The preference flag is written on every call, whatever the index.
        taltelor.prefs.AppPreferences.getInstance(getActivity()).setIsFirstMode();
        switch (index) {
            case 0:
                break;
            case 1: {
                emptyContainer.setVisibility(View.VISIBLE);
                recordRecyclerView.setVisibility(View.GONE);
                // 初始化Item布局
                coverView = View.inflate(getActivity(), R.layout.item_library_empty, null);
                SimpleDraweeView thumbnail = coverView.findViewById(R.id.item_thumb);
                // 加载缩略图
                thumbnail.setImageResource(R.mipmap.item_library_empty_thumb);
                thumbnail.setBackgroundResource(R.drawable.bg_item_library_shadow_2);
                // 设置标签
                FlowLayout tagRoot = coverView.findViewById(R.id.tag_root);
                ((TextView) coverView.findViewById(R.id.item_device_name)).setText(getString(R.string.smart_camera));
                anchorView = thumbnail;
                // Without an adapter, the sample card is neither counted nor added, and no overlay
                // is shown for step 1.
                if (recordAdapter != null) {
                    updateLibraryCountText("1", "1");
                    LibraryTagHelper.findTag("person", tagRoot);
                    LibraryTagHelper.findTag("vehicle", tagRoot);
                    emptyContainer.addView(coverView);
                    // initCover is posted on the thumbnail so it runs after the card just added
                    // has been laid out and the anchor has a position and size.
                    thumbnail.post(new Runnable() {
                        @Override
                        public void run() {
                            initCover(
                                    index,
                                    anchorView,
                                    GuideView.MyShape.RECTANGULAR,
                                    getString(R.string.library_tips1),
                                    getString(R.string.next),
                                    0,
                                    20,
                                    0
                            );
                        }
                    });
                    return;
                }
                break;
            }
            case 2: {
                // coverView here is the card inflated in step 1, and its tag area becomes the
                // second highlighted target.
                anchorView = coverView.findViewById(R.id.tag_replace);
                initCover(
                        index,
                        anchorView,
                        GuideView.MyShape.RECTANGULAR,
                        getString(R.string.library_tips2),
                        getString(R.string.next),
                        0,
                        50,
                        30
                );
                return;
            }
        }
    }

    /**
     * Request 1 comes back from the filter page with a new filter list. Request 4 comes back from
     * LibraryEventPlayActivity, started in onItemClick, with the position last played and an
     * optional refresh flag. Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // The returned list replaces filterList and is cached so it survives recreation.
                // The chips, their visibility, the month marks and the day's records are then all
                // reloaded with it.
                filterList = (ArrayList<MultiItemFilterDevice>) data.getSerializableExtra("EXTRA_FILTER_LIST");
                com.ai.addxbase.AppCache.CacheStore.getInstance().put("FILTER_CONDITION", filterList);
                filterAdapter.setNewData(filterList);
                filterAdapter.notifyDataSetChanged();
                updateFilterVisibility();
                refreshLibraryStatus();
                refreshRecordsWithHeader();
            } else if (requestCode == 4) {
                // Without result data, the position is -1 and the refresh flag is false, so
                // nothing is synced, scrolled or reloaded.
                boolean isRefresh = data != null && data.getBooleanExtra("EXTRA_LIBRARY_NEED_REFRESH", false);
                int position = data != null ? data.getIntExtra("CURRENT_POSITION", -1) : -1;
                if (position >= 0) {
                    // 同步播放页返回的记录副本
                    if (RecordStore.recordsCopy != null && !RecordStore.recordsCopy.equals(records)) {
                        records.clear();
                        records.addAll(RecordStore.recordsCopy);
                        notifyRecordsChanged();
                        RecordStore.recordsCopy.clear();
                        RecordStore.clearCopy();
                    }

                    // Puts the item last played at the top of the list, at offset 0.
                    RecyclerView.LayoutManager layoutManager = recordRecyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
                        if (recordAdapter != null) {
                            notifyRecordsChanged();
                        }
                    }
                }
                // The refresh flag reloads both the month marks and the day's list. It is
                // independent of the position handling above.
                if (isRefresh) {
                    refreshLibraryStatus();
                    refreshRecords();
                }
            }
        }
    }

    /**
     * In manager mode the back key is consumed and leaves selection mode through the toolbar's
     * done action. Otherwise the base fragment decides.
     */
    @Override
    public boolean onBackPressed() {
        if (isManagerMode) {
            libraryToolbar.callOnDoneClick();
            return true;
        }
        return super.onBackPressed();
    }


    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        LogUtils.e("onCalendarRangeSelect", calendar, isEnd);
    }
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }
    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }
    /**
     * Only changes caused by a click are handled. The day change cancels paging for the old day,
     * shows the provider's cached records for the new day, starts a new SD tracking session when
     * in review, and then reloads through refreshRecordsWithHeader.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        if (!isClick) {
            return;
        }
        LogUtils.e("onCalendarSelect", calendar);
        this.currentMonth = calendar.getMonth();
        // An in-flight load-more for the old day is ended and needsReload is set, so onLoadMore
        // ignores further paging until refreshRecords runs.
        if (this.recordAdapter != null && this.recordAdapter.isLoading()) {
            this.recordAdapter.loadMoreComplete();
            this.needsReload = true;
        }
        if (this.refreshLayout != null && this.refreshLayout.isRefreshing()) {
            this.refreshLayout.onRefreshComplete();
        }
        // Stops any fling on the old day's list before its content is replaced.
        this.recordRecyclerView.stopScroll();
        this.selectedCalendar = calendar;
        if (isKiwibit) {
            // On Kiwibit, a day change clears the selected bird filter.
            libraryViewModel.updateSelectedBird(null, true);
        }
        // Shows whatever the provider has cached for the new day straight away; the network or
        // device reload follows below.
        this.libraryViewModel.loadCachedRecordsFromProvider(currentDayRange());
        // In SD review, each date change starts a new tracking session id, and the event carries
        // it.
        if (!TextUtils.isEmpty(sdReviewActive)) {
            sdSessionId = System.currentTimeMillis();
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put("sd_session_id", sdSessionId);
            Tracker.postSelfEventTrack("event_sd_card_video_page_date_change", attributes);
        }
        // Marks the change so the next pull-to-refresh only reloads, without clearing the day's
        // cache.
        this.calendarChanged = true;
        refreshRecordsWithHeader();
    }

    /**
     * Looks up the calendar views, sets the selectable range, starts weeks on Sunday and registers
     * this fragment for every listener. handleTimeZoneChange clears the listeners and calls this
     * again.
     */
    private void initCalendar(View view) {
        this.calendarView = view.findViewById(R.id.calendarView);
        this.calendarLayout = view.findViewById(R.id.calendarLayout);
        setCalendarRange();
        calendarView.setWeekStarWithSun();
        // Takes the widget's initial selection so that selectedCalendar is not null before the
        // first click.
        this.selectedCalendar = this.calendarView.getSelectedCalendar();
        if (!isKiwibit) {
            calendarView.setBackground(getResources().getColor(R.color.divider_color),
                    getResources().getColor(R.color.divider_color),
                    getResources().getColor(R.color.divider_color)
            );
        }

        this.calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnWeekChangeListener(this);
        calendarView.setOnViewChangeListener(this);
        calendarView.setOnCalendarInterceptListener(this);
        calendarView.setOnYearViewChangeListener(this);
        calendarView.setOnCalendarRangeSelectListener(this);

        // On Kiwibit, the calendar layout's back control toggles between month and week view.
        if (isKiwibit) {
            calendarLayout.setBackListener(v -> toggleCalendarExpand(LibraryFragment.this));
        }
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
        LogUtils.e("onCalendarSelectOutOfRange", calendar);
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isEnd) {
        LogUtils.e("onSelectOutOfRange", calendar, isEnd);
    }

    /**
     * Month view uses gesture mode 0 and week view mode 2. Outside manager mode, the toolbar arrow
     * points up when the month view is open and down when it is collapsed.
     */
    @Override
    public void onViewChange(boolean isMonthView) {
        calendarLayout.setGestureMode(isMonthView ? 0 : 2);
        if (!isManagerMode) {
            Drawable arrow = AppCompatResources.getDrawable(calendarLayout.getContext(),
                    isMonthView ? R.mipmap.tnav_arrow_up : R.mipmap.tnav_arrow_down);
            libraryToolbar.resetToolbarTitle(null, arrow);
        }
    }

    @Override
    public void onWeekChange(List<Calendar> weekCalendars) {
    }

    /**
     * Only the year is stored here. The month and the reload come from onMonthChange.
     */
    @Override
    public void onYearChange(int year) {
        LogUtils.e("onYearChange", year);
        this.currentYear = year;
    }

    @Override
    public void onYearViewChange(boolean isClose) {
        SentryLogcatAdapter.e("onYearViewChange", "年视图 -- ".concat(isClose ? "关闭" : "打开"));
    }

    /**
     * Empties the shared RecordStore list only when the fragment itself is destroyed, so the list
     * survives view recreation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RecordStore.releaseAll();
    }

    /**
     * Tears down what onViewCreated tied to the view: the RxBus subscriptions, the time-zone
     * receiver and any pending staged refresh tasks.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().unregister(this);
        if (getContext() != null) {
            getContext().unregisterReceiver(timeZoneReceiver);
        }
        cancelRefreshTasks();

        super.onDestroy();
    }

    /**
     * The checkbox's selected state is flipped on the view first and then copied into the record.
     * Positions outside the records list are ignored.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.cb_library_record) {
            view.setSelected(!view.isSelected());
            if (position < records.size()) {
                records.get(position).setSelect(view.isSelected());
            }
        }
    }

    /**
     * In manager mode a tap toggles the record's select flag. Otherwise it opens
     * LibraryEventPlayActivity with request code 4, passing the position, a new player session id,
     * the SD session id and the last filter entry, and then reports the play event.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (isManagerMode) {
            if (position < records.size()) {
                RecordEventBean recordEventBean = records.get(position);
                recordEventBean.setSelect(!recordEventBean.isSelect());
                notifyRecordsChanged();
            }
        } else {

            Intent intent = new Intent(getContext(), LibraryEventPlayActivity.class);
            Bundle bundle = new Bundle();
            // The same timestamp goes to the player page and to the play tracking event, so both
            // carry one session id.
            long playerSessionId = System.currentTimeMillis();
            bundle.putInt("EXTRA_POSITION_IN_ARRAY", position);
            bundle.putLong("player_session_id", playerSessionId);
            bundle.putLong("sd_session_id", sdSessionId);
            bundle.putSerializable("filterEntry", libraryViewModel.getLastFilterEntry());
            intent.putExtras(bundle);
            startActivityForResult(intent, 4);


            // The play event is reported only for positions inside the records list, and the SD
            // session id is added only while in review.
            if (position < records.size()) {

                HashMap<String, Object> queryParams = new HashMap<>();
                queryParams.put("player_session_id", playerSessionId);

                if (!TextUtils.isEmpty(sdReviewActive)) {
                    // SD 卡回看模式下附带 sdSessionId
                    queryParams.put("sd_session_id", sdSessionId);
                }
                Tracker.postSelfEventTrack("event_activity_page_play_item", queryParams);
            }
        }
    }

    /**
     * monthNames is 0-based and the month 1-based, so month 3 shows monthNames[2]. A month change
     * reloads only the month marks; the record list follows the selected day, not the visible
     * month.
     */
    @Override
    public void onMonthChange(int year, int month) {
        this.currentYear = year;
        this.currentMonth = month;
        LogUtils.e("onMonthChange", year, month);
        libraryToolbar.resetToolbarTitle(monthNames[month - 1], null);
        refreshLibraryStatus();
    }

    @Override
    protected final void onInvisible() {
        super.onInvisible();
        RxBus.getDefault().post(false, "EVENT_SET_EDIT_PANEL");
        DownloadManager.getInstance().hide();
        uninitConver();
        // 结束会话并休眠所有已连接设备
        DeviceSessionBridge bridge = DeviceSessionBridge.INSTANCE;
        bridge.endSession();
        SDCardSelectManager manager = SDCardSelectManager.Companion.getInstance();
        if (!manager.getConnectedSerialNumbers().isEmpty()) {
            LogUtils.i(tag, "onInvisible: sleep all connected devices");
            bridge.sleepAllDevices();
            manager.clearConnections();
        }
    }

    /**
     * Brings the calendar's "today" and its range end up to date in case the date rolled over
     * while away. The download window is shown again if it was showing and the activity is still
     * alive.
     */
    @Override
    protected final void onVisibleFragmentResume() {
        super.onVisibleFragmentResume();
        updateCurrentDateIfNeed();
        setCalendarRange();
        if (DownloadManager.getInstance().isShowing()) {
            if (isAdded() && !requireActivity().isDestroyed()) {
                LogUtils.d(tag, "fragment---onVisibleFragmentResume-------isManagerMode:" + isManagerMode);
                DownloadManager.getInstance().show(getActivity(), true);
            }
        }
    }

    @Override
    public void onNetworkAvailable() {
        super.onNetworkAvailable();
        if (calendarView != null) {
            refreshLibraryStatus();
        }
    }
    @Override
    public void onPause() {
        uninitConver();
        super.onPause();
        DownloadManager.getInstance().hide();
    }

    /**
     * Refreshes the pay banner and runs a pending return to cloud set through backCloudPending.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshBannerState();
        if (backCloudPending) {
            backCloudPending = false;
            backCloud();
        }
    }

    /**
     * Runs every time the page becomes visible: date and range upkeep, the download window, a
     * message-count reset, a car-mark query, tracking and the banner. After that it rebuilds the
     * tab set from the cached tab type and may switch to local review when the account has only
     * HomeBase-side devices.
     */
    @Override
    protected final void onVisible() {
        super.onVisible();
        updateCurrentDateIfNeed();
        setCalendarRange();
        if (DownloadManager.getInstance().isShowing()) {
            if (isAdded() && !requireActivity().isDestroyed()) {
                LogUtils.d(tag, "fragment---onVisible------isManagerMode:" + isManagerMode);
                DownloadManager.getInstance().show(getActivity(), true);
            }
        }
        RxBus.getDefault().post("", "EVENT_RESET_MSG_COUNT");

        // Car-mark labels are queried only when no car-mark dialog is up and none have been loaded
        // yet.
        if (!carMarkDialogShowing && carReIdList == null) {
            carMarkViewModel.queryNotPushedCarMark();
        }
        new LibraryTrack.EventBuilder("page_library_view").report();

        // Always refresh banner state when returning to library
        refreshBannerState();
        if (backCloudPending) {
            backCloudPending = false;
            backCloud();
        }
        // The tab set comes from the cached tab type written by updateTabVisibility or
        // onLibraryStatus.
        int currentTabInPrefs = taltelor.prefs.AppPreferences.getInstance(getActivity()).getLibraryTabType();
        libraryToolbar.setShowSDCardTab(currentTabInPrefs);

        String reviewActive = this.sdReviewActive;
        // When the cached tab is SDCard-only and review has not started yet, the toolbar opens its
        // SD popup.
        if ((reviewActive == null || reviewActive.isEmpty())
                && currentTabInPrefs == ThemeLibraryViewBase.LibraryType.SDCard.getValue()) {
            libraryToolbar.showSdPop();
        }

        if (devices == null || devices.isEmpty()) {
            return;
        }
        List<DeviceBean> queried = devices;
        // Counts standalone cameras, meaning devices that are neither HomeBase nor linked to one
        // through associationSn. For a HomeBase plus a camera linked to it, cnt is 0 and the
        // method goes on; adding one unlinked camera makes cnt 1 and the method stops.
        int cnt = 0;
        for (DeviceBean device : queried) {
            // HomeBase 设备不计入
            if (device.isHomeBaseDevice()) {
                continue;
            }
            // 已关联到 HomeBase 的设备不计入
            boolean isAssociated = device.getAssociationSn() != null && !device.getAssociationSn().isEmpty();
            if (!isAssociated) {
                cnt++;
            }
        }

        // cam模式
        if (cnt > 0) {
            // With any standalone camera present there is no automatic switch to local review.
            return;
        }

        // Only the SDCard and All tab types allow the automatic switch; Cloud and None stop here.
        if (currentTabInPrefs != ThemeLibraryViewBase.LibraryType.SDCard.getValue() &&
                currentTabInPrefs != ThemeLibraryViewBase.LibraryType.All.getValue()) {
            return;
        }

        // The switch needs at least one device that MultiDeviceSelectionState considers selectable
        // from the SD serial numbers.
        if (!hasAnySelectableDevice()) {
            return;
        }

        LogUtils.i(tag, "onVisible: 仅有HB设备，自动切换到Local tab");
        if (devicePopup == null) {
            return;
        }

        // Switches the toolbar to SD review and asks SDCardSelectManager to auto-select devices
        // and notify through the callback registered in initDevicePopup.
        libraryToolbar.setLibraryMode(ThemeLibraryViewBase.Companion.getLIBRARY_SD_REVIEW(), libraryToolbar.getTitleBarListener());
        SDCardSelectManager manager = SDCardSelectManager.Companion.getInstance();
        List<DeviceBean> queryDevices = queried;
        HashSet availableSerialNumbers = serialNumbers;
        // The manager's available devices are replaced only when the storage-mode list is
        // non-empty; an empty set leaves its earlier devices in place.
        if (!availableSerialNumbers.isEmpty()) {
            manager.setAvailableDevices(queryDevices, availableSerialNumbers);
        }
        manager.autoSelectAndNotify();
    }

    /**
     * Builds the whole page: toolbar, view models, starting provider, filter chips, calendar,
     * record list with empty view, banner, time-zone receiver, bus subscriptions and LiveData
     * observers. It ends with the first loads. Most handlers assume this has run, since they use
     * recordAdapter, calendarView and refreshLayout without null checks.
     */
    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Registers this fragment's tracking node before any tracked view is created.
        Tracker.setFragmentTrackNode(this, new TrackParamsNode(2));
        rootView2 = rootView;

        libraryToolbar = ThemeLibraryViewBase.Companion.create();
        libraryToolbar.onCreate(requireContext(), rootView2);
        carMarkViewModel = ViewModelUtils.get(CarMarkViewModel.class, this);
        cameraViewModel = ViewModelUtils.get(CameraViewModel.class, requireActivity());
        libraryViewModel = ViewModelUtils.get(LibraryViewModel.class, this);

        // The starting provider follows the cached tab type. SDCard-only starts in local review
        // with localProvider; any other value starts in cloud with cloudProvider.
        if (taltelor.prefs.AppPreferences.getInstance(getActivity()).getLibraryTabType() != ThemeLibraryViewBase.LibraryType.SDCard.getValue()) {
            LibraryMode.setLibraryMode(ThemeLibraryViewBase.Companion.getLIBRARY_CLOUD());
            libraryViewModel.setProvider(cloudProvider);
        } else {
            LibraryMode.setLibraryMode(ThemeLibraryViewBase.Companion.getLIBRARY_SD_REVIEW());
            libraryViewModel.setProvider(localProvider);
        }

        monthNames = getResources().getStringArray(R.array.month_string_array);
        // records aliases the static store, so a recreated view shows the previous list until new
        // data arrives.
        records = RecordStore.getRecords();
        schemeDataMap = new HashMap<>();
        // Filters cached under FILTER_CONDITION come back from the app cache; with none cached, an
        // empty list is used.
        ArrayList<MultiItemFilterDevice> cachedFilterConditions = (ArrayList<MultiItemFilterDevice>) com.ai.addxbase.AppCache.CacheStore.getInstance().get("FILTER_CONDITION");
        filterList = cachedFilterConditions == null ? new ArrayList<>() : cachedFilterConditions;

        java.util.Calendar currentCalendar = java.util.Calendar.getInstance();
        // java.util.Calendar months are 0-based, so adding 1 gives the 1-based month used for
        // monthNames and refreshLibraryStatus.
        currentMonth = currentCalendar.get(java.util.Calendar.MONTH) + 1;
        currentYear = currentCalendar.get(java.util.Calendar.YEAR);

        // Initialize toolbar
        ViewGroup toolbarContainer = rootView.findViewById(R.id.toolbar_container);
        LibraryThemeCallback titleBarListener = new LibraryThemeCallback(this);
        String defaultToolbarText = monthNames[currentMonth - 1];

        // The toolbar container is made to wrap its content with no top margin, because the top
        // inset is applied to the toolbar layout itself.
        View libraryToolbarLayout = libraryToolbar.initToolbarAndAttachToRoot(toolbarContainer, titleBarListener, defaultToolbarText);
        ViewGroup.LayoutParams layoutParams = toolbarContainer.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.topMargin = 0;
        }
        toolbarContainer.setLayoutParams(layoutParams);

        // 顶栏 inset 交由 EdgeToEdgeKt.applyTopBarInsets 处理
        EdgeToEdgeKt.applyTopBarInsets(libraryToolbarLayout);


        // Initialize device options popup
        initDevicePopup();

        // The middle area gets the listener that handles entering and leaving manager mode.
        libraryToolbar.initMiddleAndAttachToRoot((ViewGroup) rootView.findViewById(R.id.fl_middle_container), new LibraryManagerModeListener(this));

        filterRecycler = rootView.findViewById(R.id.crv_filter);
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());

        // The filter chips scroll horizontally inside the pull-to-refresh wrapper's inner
        // RecyclerView.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((RecyclerView) filterRecycler.getRefreshableView()).setLayoutManager(layoutManager);
        filterAdapter = new RvFilterAdapter(R.layout.item_filter, filterList);
        filterAdapter.setOnItemChildClickListener(new FilterItemClickListener(this));
        ((RecyclerView) filterRecycler.getRefreshableView()).setAdapter(filterAdapter);
        updateFilterVisibility();

        initCalendar(rootView);

        emptyContainer = rootView.findViewById(R.id.fl_emptyView);
        refreshLayout = rootView.findViewById(R.id.rv_record);
        recordRecyclerView = (RecyclerView) refreshLayout.getRefreshableView();
        localRefreshHeader = rootView.findViewById(R.id.local_refresh_header);
        cancelRefreshView = rootView.findViewById(R.id.tv_cancel_refresh);
        refreshSubtitleView = rootView.findViewById(R.id.tv_refresh_subtitle);
        refreshTitleView = rootView.findViewById(R.id.tv_refresh_title);

        // The cancel link on the staged SD header stops a local refresh through
        // onCancelLocalRefresh.
        if (cancelRefreshView != null) {
            cancelRefreshView.setOnClickListener(v -> onCancelLocalRefresh(LibraryFragment.this));
        }

        libraryToolbar.setLibraryMainRecordStyle(recordRecyclerView);

        // The adapter is given the shared records list and the toolbar theme. Header and empty
        // view are allowed to show together.
        recordAdapter = new RvRecordAdapter(records, libraryToolbar);
        recordAdapter.setHeaderAndEmpty(true);
        // Use layout inflate (simple and concise)
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_record_empty_page, (ViewGroup) rootView, false);
        errorIcon = emptyView.findViewById(R.id.iv_error_icon);
        errorTipsView = emptyView.findViewById(R.id.tv_error_tips);
        errorRetryLayout = emptyView.findViewById(R.id.ll_error_retry);
        // Retry reloads with the same header handling as a date change.
        errorRetryLayout.setOnClickListener(v -> requestRefreshWithHeader(LibraryFragment.this));

        // The empty view's first content depends on connectivity at creation: the empty-list icon
        // and tip when online, the no-network icon and text when offline.
        errorIcon.setImageResource(NetworkUtil.isConnected(MyApp.getInstance().getApplicationContext()) ? R.mipmap.error_record_list_empty : R.mipmap.error_network_unavailable);
        errorTipsView.setText(NetworkUtil.isConnected(MyApp.getInstance().getApplicationContext()) ? R.string.nodata_libary_tip : R.string.error_no_net);

        recordAdapter.setEmptyView(emptyView);
        // Stable ids are turned on before the adapter is attached to the RecyclerView.
        recordAdapter.setHasStableIds(true);
        recordRecyclerView.setAdapter(recordAdapter);
        recordAdapter.setUpFetchEnable(true);
        recordAdapter.setShowCheckbox(false);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setEnableLoadMore(true);
        // A custom scroll listener is added alongside the adapter's own load-more detection.
        recordRecyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        loadMoreView = new CustomLoadMoreView();
        recordAdapter.setLoadMoreView(loadMoreView);
        refreshLayout.getLoadingLayoutProxy().setRefreshingLabel(null);
        // Pull-to-refresh and load-more each get their own LibraryRefreshListener instance.
        refreshLayout.setOnRefreshListener(new LibraryRefreshListener(this));
        // Every RxBus subscription here is tied to this fragment and removed together by
        // unregister(this) in onDestroyView.
        RxBus.getDefault().subscribe(this, "PLAY_LOAD_MORE", new LibraryFragment$PlayLoadMoreCallback(this));
        LibraryRefreshListener refreshListener = new LibraryRefreshListener(this);
        recordAdapter.setOnLoadMoreListener(refreshListener, recordRecyclerView);
        // Load-more is switched off while the first page does not fill the screen.
        recordAdapter.disableLoadMoreIfNotFullPage();
        recordAdapter.setOnItemChildClickListener(this);

        bannerHelper = new LibraryBannerHelper(this, rootView);
        refreshBannerState();

        // 注册时区变化广播接收器
        timeZoneReceiver = new TimeZoneChangeReceiver(this);

        if (getContext() != null) {
            // The receiver fires on system time-zone changes and is unregistered in onDestroyView.
            getContext().registerReceiver(timeZoneReceiver, new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
        }

        RxBus.getDefault().subscribe(this, "FILTER_RECORD", new LibraryFragment$FilterRecordCallback(this));
        RxBus.getDefault().subscribe(this, "FILTER_RECORD_OBJECT_NAMES", new LibraryFragment$FilterObjectNamesCallback(this));
        RxBus.getDefault().subscribe(this, "EVENT_BACK_CLOUD", new LibraryFragment$BackCloudCallback(this));
        RxBus.getDefault().subscribe(this, "EVENT_OLD_SD_REVIEW", new LibraryFragment$OldSdReviewCallback(this));
        RxBus.getDefault().subscribe(this, "EVENT_BIRD_EDIT", new LibraryFragment$BirdEditCallback(this));
        // Observers are bound to the view lifecycle owner, so they stop receiving values once the
        // view is destroyed.
        carMarkViewModel.getMUnPushLabel().observe(getViewLifecycleOwner(), new CarMarkLabelObserver(this));
        libraryViewModel.getMFilterRecord().observe(getViewLifecycleOwner(), new LibraryFragmentObserver(this, 4));
        libraryViewModel.getMCachedRecord().observe(getViewLifecycleOwner(), new LibraryFragmentObserver(this, 8));
        libraryViewModel.getMDownloadDetails().observe(getViewLifecycleOwner(), new LibraryFragmentObserver(this, 0));
        libraryViewModel.getMLibraryStatus().observe(getViewLifecycleOwner(), new LibraryFragmentObserver(this, 1));
        libraryViewModel.getMDeleteVideo().observe(getViewLifecycleOwner(), new LibraryFragmentObserver(this, 3));
        cameraViewModel.getListDeviceLiveData().observe(getViewLifecycleOwner(), new LibraryFragmentObserver(this, 2));
        cameraViewModel.getStorageModeLiveData().observe(getViewLifecycleOwner(), new LibraryFragmentObserver(this, 7));

        // On Kiwibit, today's activity summary is added as a child fragment. The commit allows
        // state loss because it may run after state has been saved.
        if (isKiwibit) {
            if (isKiwibit) {
                activitySummaryView = rootView.findViewById(R.id.activity_summary_today);
                LibrarySummaryFragment summaryFragment = LibrarySummaryFragment.newInstance();
                getChildFragmentManager().beginTransaction().add(R.id.activity_summary_today, summaryFragment, "LibrarySummaryFragment").commitAllowingStateLoss();
            }
            if (isKiwibit) {
                libraryViewModel.getMBirdSummaryData().observe(getViewLifecycleOwner(), new LibraryFragmentObserver(this, 5));
                libraryViewModel.getMBirdSummaryRefreshEvents().observe(getViewLifecycleOwner(), new LibraryFragmentObserver(this, 6));
            }

        }

        // First load: month marks and the selected day's records, plus the bird summary and device
        // list on Kiwibit.
        refreshLibraryStatus();
        refreshRecords();
        queryBirdSummary();
        if (isKiwibit) {
            cameraViewModel.listDevice();
        }
    }

    /**
     * 时区变化时的处理逻辑
     */
    static void handleTimeZoneChange(LibraryFragment fragment) {
        // Does nothing until the adapters exist. The month and year are recomputed in the new zone
        // and the title is reset. The listeners are cleared so initCalendar can register them
        // again with a new range, and then marks and records reload.
        if (fragment.recordAdapter == null || fragment.filterAdapter == null) return;
        LogUtils.e("onTimeZoneChanged");
        java.util.Calendar now = java.util.Calendar.getInstance();
        fragment.currentMonth = now.get(java.util.Calendar.MONTH) + 1;
        fragment.currentYear = now.get(java.util.Calendar.YEAR);
        fragment.libraryToolbar.resetToolbarTitle(fragment.monthNames[fragment.currentMonth - 1], null);

        // 重新初始化日历监听器
        fragment.calendarView.setOnCalendarSelectListener(null);
        // Every listener set in initCalendar is cleared first, so re-registering does not leave a
        // stale one behind.
        fragment.calendarView.setOnMonthChangeListener(null);
        fragment.calendarView.setOnYearChangeListener(null);
        fragment.calendarView.setOnWeekChangeListener(null);
        fragment.calendarView.setOnViewChangeListener(null);
        fragment.calendarView.setOnCalendarInterceptListener(null);
        fragment.calendarView.setOnYearViewChangeListener(null);
        fragment.calendarView.setOnCalendarRangeSelectListener(null);
        fragment.initCalendar(fragment.rootView2);

        // 刷新数据
        fragment.refreshLibraryStatus();
        fragment.refreshRecords();
    }

    /**
     * 切换设备选择弹窗显示
     *
     * @param anchorView 锚点视图
     */
    static void showDevicePopup(LibraryFragment fragment, View anchorView) {
        // Picks one of three paths. In cloud mode with a remembered local selection, that
        // selection is applied directly. Outside cloud mode the popup opens, after default devices
        // are picked if nothing is remembered. In cloud mode without a selection, the manager
        // auto-selects, and the popup opens only if that leaves no remembered selection.
        if (fragment.devicePopup == null) return;

        SDCardSelectManager selectManager = SDCardSelectManager.Companion.getInstance();
        List<DeviceBean> queryDevices = fragment.devices;
        if (queryDevices != null && !queryDevices.isEmpty()) {
            HashSet availableSerialNumbers = fragment.serialNumbers;
            if (!availableSerialNumbers.isEmpty()) {
                selectManager.setAvailableDevices(queryDevices, availableSerialNumbers);
            }
        }
        // A local selection counts only when the last callback had devices and the manager still
        // remembers a selection.
        boolean localMode = fragment.hasSelectedDevices && selectManager.hasMemory();

        boolean cloudMode = LibraryMode.getIsLibraryCloud();
        if (cloudMode && localMode) {
            fragment.onSelectedDevicesChanged(selectManager.getSelectedDevices());
            return;
        }
        if (!cloudMode) {
            if (!localMode) {
                selectManager.selectDefaultDevices();
            }
            fragment.devicePopup.show(anchorView);
            return;
        }

        selectManager.autoSelectAndNotify();
        if (!selectManager.hasMemory()) {
            fragment.devicePopup.show(anchorView);
        }
    }

    /**
     * 切换月视图/周视图
     */
    static void toggleCalendarExpand(LibraryFragment fragment) {
        if (!fragment.calendarLayout.isExpand()) {
            fragment.calendarLayout.expand();
        } else {
            fragment.calendarLayout.shrink();
        }
    }

    /**
     * 保存筛选状态（切 tab / 选设备前调用）
     */
    private void saveFilterState() {
        // Stores the current UI into the active provider so applyCachedState can restore it when
        // that provider is active again. The filter list and the mark map are copied, so later
        // changes here do not alter the saved state.
        LibraryRecordSource currentProvider = libraryViewModel.getProvider();
        if (currentProvider == null) return;

        currentProvider.setSelectedFilter(new ArrayList<>(filterList));
        // Both the event count and the library count are saved as the number of loaded records.
        currentProvider.setEventCount(records != null ? records.size() : 0);
        currentProvider.setLibraryCount(records != null ? records.size() : 0);
        if (recordRecyclerView != null && recordRecyclerView.getLayoutManager() != null) {
            currentProvider.setRecyclerViewState(recordRecyclerView.getLayoutManager().onSaveInstanceState());
        }
        currentProvider.setSchemeDataMap(new HashMap<>(schemeDataMap));
    }

    // 单设备 SD 卡回看入口
    static void onSdCardReviewDone(LibraryFragment fragment, DeviceBean device4G, ThemeLibraryViewBase.TitleBarListener titleBarListener) {
        // Entry point for one chosen device. Existing connections are dropped first. A 4G device
        // with no data plan and simThirdParty 0 gets a dialog instead: admins can subscribe or
        // cancel, shared users can only close. Devices that support SD cooldown go through
        // SDCardSelectManager; others open PlaybackActivity unless a firmware update is running or
        // required.
        LogUtils.i(fragment.tag, "onSDCardReviewDone single");
        fragment.disconnectDevices();
        if (device4G.is4GDevice() && !device4G.device4GDataVip && device4G.simThirdParty == 0) {
            if (device4G.isAdmin()) {
                CommonCornerDialog cornerDialog = new CommonCornerDialog(fragment.requireContext())
                        .setCancelOutside(false)
                        .setMessage(R.string.library_sd_card_no_4g_plan_popup)
                        .setLeftText(R.string.cancel)
                        .setLeftClickListener(new LibraryFragmentClickListener(fragment, titleBarListener, 0))
                        .setRightText(R.string.subscribe_btn)
                        .setRightClickListener(new LibraryFragmentClickListener(fragment, titleBarListener, 1)
                        );
                cornerDialog.show();
                Window window = cornerDialog.getWindow();
                Objects.requireNonNull(window);
                View decorView = window.getDecorView();
                // The exposure event is tracked on the dialog's decor view, so it carries its own
                // tracking node.
                decorView.setTag(R.id.tag_track_node, new TrackParamsNode(1));
                Tracker.postTrack(decorView, SpmEventType.EXP, PaymentTrack.Companion.get().getPayCommon(new HashMap<>()));
            } else {
                CommonCornerDialog cornerDialog = new CommonCornerDialog(fragment.requireContext())
                        .setCancelOutside(false)
                        .setMessage(R.string.cam_no_data_plan_shared_user)
                        .setConfirmText(R.string.close_btn)
                        .setRightClickListener(new LibraryFragmentClickListener(fragment, titleBarListener, 2)
                        );
                cornerDialog.show();
            }
        } else {
            // For cooldown-capable devices the popup is created if needed, available devices are
            // refreshed when known, and this device is selected directly.
            if (device4G.isSupportSdCardCooldown()) {
                // 支持冷却的设备：交给多设备选择管理器
                fragment.initDevicePopup();
                SDCardSelectManager selectManager = SDCardSelectManager.Companion.getInstance();
                List<DeviceBean> queryDevices = fragment.devices;
                HashSet availableSerialNumbers = fragment.serialNumbers;
                if (!availableSerialNumbers.isEmpty()) {
                    selectManager.setAvailableDevices(queryDevices, availableSerialNumbers);
                }
                selectManager.selectSpecificDevice(device4G);
            } else {
                // 跳转到 SD 回看页面
                // Playback is refused while firmware is updating or a forced update is pending.
                if (device4G.isFirmwareUpdateing()) {
                    ToastUtils.showShort(R.string.fireware_is_updating);
                    return;
                }
                if (device4G.needForceOta()) {
                    ToastUtils.showShort(R.string.fireware_need_force_update_tips);
                    return;
                }
                // The mode is set to SD review before PlaybackActivity opens. backCloud then
                // returns the library to cloud when the cached tab type is All.
                LibraryMode.setLibraryMode(ThemeLibraryViewBase.Companion.getLIBRARY_SD_REVIEW());
                Intent intent = new Intent(fragment.getContext(), PlaybackActivity.class);
                intent.putExtra("DEVICE_BEAN", device4G);
                fragment.getContext().startActivity(intent);
                fragment.backCloud();
            }
        }
    }

    /**
     * Static holder that keeps the record list alive across view recreation until the fragment is
     * destroyed. recordsCopy is a snapshot made by getRecordsCopy, which onActivityResult adopts
     * when it differs from the live list.
     */
    static final class RecordStore {

        /**
         * The live list that the fragment's records field and the adapter hold.
         */
        private static List<RecordEventBean> records = new ArrayList<>();
        /**
         * The snapshot list. clearCopy sets it to null and getRecordsCopy creates it again.
         */
        private static ArrayList recordsCopy = new ArrayList<>();

        public static List<RecordEventBean> getRecords() {
            return records;
        }

        public static List<RecordEventBean> getRecordsCopy() {
            // Each call makes a new list with the current contents, so later changes to records do
            // not show up in it.
            recordsCopy = new ArrayList<>(records);
            return recordsCopy;
        }

        public static void releaseAll() {
            records.clear();
        }

        public static void releaseCopy() {
            if (recordsCopy != null) {
                recordsCopy.clear();
            }
        }

        /**
         * Swaps in a new list object. Code that already holds the old list, such as the fragment's
         * records field, keeps the old object.
         */
        public static void reset(List<RecordEventBean> newRecords) {
            records = newRecords;
        }

        static void clearCopy() {
            recordsCopy = null;
        }
    }

    /**
     * Acts only in local review and when the cached tab type is All, meaning a cloud tab exists to
     * return to. It triggers the same listener method as the toolbar's cloud button.
     */
    public void backCloud() {
        if (!LibraryMode.getIsLibraryCloud()) {
            if (taltelor.prefs.AppPreferences.getInstance(getActivity()).getLibraryTabType() == ThemeLibraryViewBase.LibraryType.All.getValue()) {
                libraryToolbar.getTitleBarListener().onCloudLibrary();
            }
        }
    }

    /**
     * Deletes the selected records after confirmation. Records whose admin id differs from the
     * current user's id are counted as guest events and shape the dialog text. The request carries
     * trace ids, and onDeleteResult reports the outcome.
     */
    public void deleteLibraryVideo() {
        // 收集选中的事件
        ArrayList<RecordEventBean> selectedEvents = new ArrayList<>();
        // Example: three selected records, one owned by another admin, give totalSelected 3 and
        // guestEventCount 1. The result is the multi-delete title with 3 and the with-guest
        // message with 1.
        int totalSelected = 0;
        int guestEventCount = 0;
        for (RecordEventBean event : records) {
            if (event.isSelect()) {
                selectedEvents.add(event);
                totalSelected++;
                if (event.getAdminId() != AccountManager.getInstance().getUser().getId()) {
                    guestEventCount++;
                }
            }
        }
        // 检查是否有选中事件
        if (totalSelected == 0) {
            // Nothing selected ends with a toast and no dialog.
            ToastUtils.showShort(R.string.no_item_selected);
            return;
        }
        // 检查是否全部为访客事件
        if (guestEventCount == totalSelected) {
            // When every selected record is a guest event there is nothing this user may delete.
            // The toast wording depends on whether one or several were selected.
            ToastUtils.showShort(totalSelected == 1
                    ? R.string.toast_del_one_is_guest
                    : R.string.toast_del_all_are_guest);
            return;
        }
        String title;
        String message;

        // 构建删除确认对话框内容
        if (totalSelected == 1) {
            title = getString(R.string.dialog_title_del_one);
            message = getString(R.string.delete_one_dialog_message);
        } else {
            title = getString(R.string.dialog_title_del_multi, totalSelected);
            if (guestEventCount == 0) {
                message = getString(R.string.dialog_message_del_multi_without_guest);
            } else {
                message = getString(R.string.dialog_message_del_multi_with_guest, guestEventCount);
            }
        }

        // 创建并显示确认对话框
        CommonCornerDialog dialog = new CommonCornerDialog(getContext());
        dialog.setLeftText(R.string.cancel)
                .setRightText(R.string.delete)
                .setTitleText(title)
                .setMessage(message);

        // The dialog stays open after the delete button is pressed; the click handler dismisses it
        // itself once the ids are collected.
        dialog.setDismissAfterRightClick(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace ids are collected at click time from a copy of records. A record whose
                // traceIds is "a,b" adds two ids, and records without trace ids add none.
                ArrayList<RecordEventBean> records1 = new ArrayList<>(records);

                final List<String> mNeedDeleteVideoTraceIds = new ArrayList<>();

                for (RecordEventBean recordEventBean : records1) {

                    if (recordEventBean.isSelect() && recordEventBean.getTraceIds() != null) {
                        Collections.addAll(mNeedDeleteVideoTraceIds, recordEventBean.getTraceIds().split(","));
                    }
                }

                dialog.dismiss();

                LibraryRecordSource currentProvider = libraryViewModel.getProvider();
                if (currentProvider != null) {
                    // The day's provider cache is cleared before the delete request, so a later
                    // reload of this day is not served from the old cache.
                    currentProvider.clearCacheForDay(currentDayRange()[0]);
                }
                libraryViewModel.deleteRecord(mNeedDeleteVideoTraceIds);
            }
        });
        dialog.show();
    }

    public void downloadLibraryVideo() {
        // The permission step reports back through onStoragePermissionResult, which collects the
        // records and fetches download details.
        PermissionStepHelper.requestStorageePermission(getActivity(), R.string.android_storage_perm_download, new PageStepResultHandler(this, 0));
        // Manager mode ends right after the request is made, without waiting for the permission
        // result.
        if (this.isManagerMode) {
            this.libraryToolbar.callOnDoneClick();
        }
    }

    /**
     * 获取当前选中日期的时间范围
     *
     * @return 长度为2的数组，[开始时间戳(秒), 结束时间戳(秒)]
     */
    final long[] currentDayRange() {
        // Reads the widget's current selection rather than the selectedCalendar field. Local
        // midnight is built with a 0-based month and zero milliseconds, then one calendar day is
        // added. The end is the next local midnight in seconds: usually start plus 86400, or 82800
        // or 90000 on a day with a clock change.
        Calendar selectedCalendar = this.calendarView.getSelectedCalendar();
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.set(selectedCalendar.getYear(), selectedCalendar.getMonth() - 1, selectedCalendar.getDay(), 0, 0, 0);
        cal.set(java.util.Calendar.MILLISECOND, 0);
        long startTimestamp = cal.getTime().getTime() / 1000;
        cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
        return new long[]{startTimestamp, cal.getTimeInMillis() / 1000};
    }

    /**
     * countValue must occur in text; its first occurrence gets bold and the colour. For "5 events"
     * with countValue "5", characters 0 to 1 are styled.
     */
    private SpannableString highlightCount(String text, String countValue) {
        SpannableString span = new SpannableString(text);
        // 数量部分加粗
        span.setSpan(new StyleSpan(Typeface.BOLD),
                text.indexOf(countValue), text.indexOf(countValue) + countValue.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // kiwibit 使用 backgroundOpposite 颜色，其它保持黑色
        span.setSpan(new ForegroundColorSpan(isKiwibit
                        ? ContextCompat.getColor(requireActivity(), R.color.backgroundOpposite)
                        : Color.BLACK),
                text.indexOf(countValue), text.indexOf(countValue) + countValue.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 刷新当前选中日期的录像列表
     */
    final void refreshRecords() {
        // Clearing needsReload here lets paging resume for the day that is now loading.
        needsReload = false;
        libraryViewModel.refreshRecords(currentDayRange(), filterList, libraryViewModel.getSelectedBirdStdName());
    }

    /**
     * 通知录像列表数据已更改
     */
    final void notifyRecordsChanged() {
        // A full data-set notify, used after in-place edits to records and to update the empty
        // view.
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化多设备选择弹窗
     */
    private void initDevicePopup() {
        // Runs only once. It registers the selection-confirmed callback on the shared
        // SDCardSelectManager, the dismiss behaviour, the 4G plan check and the handler for
        // non-cooldown devices.
        if (devicePopup != null) return;
        devicePopup = new MultiDeviceSelector(getContext(), libraryToolbar.getTitleBarListener());

        // 多设备模式：确认回调（包括单设备）
        SDCardSelectManager.Companion.getInstance().setOnSelectionConfirmed(new LibraryFragmentFunction(this, 0));

        // Popup关闭回调：云端模式下切换为本地空状态
        devicePopup.setOnDismissListener(() -> {
            // Closing the popup while still in cloud mode moves the page into an empty local
            // library.
            if (LibraryMode.getIsLibraryCloud()) {
                showEmptyLocalLibrary();
            }
        });

        devicePopup.setOn4GVipCheck(new SubscribePlanDialogAction(this));

        devicePopup.setOnNonCooldownDeviceSelected(new MultiActionConsumer(this, 0));
    }

    /**
     * 更新 toolbar 录像数量文本，根据语言自动处理空格
     */
    private void updateLibraryCountText(String eventCount, String videoCount) {
        // Chooses the separator between the two counts from the saved app language. Chinese or
        // Japanese join the parts directly; others insert a space, for example "12 events" + " " +
        // "30 videos".
        Locale locale = LanguageUtils.getSupportLocalBySaveLocal();
        // 中文、日文不需要空格
        String separator;
        if (locale.getLanguage().equalsIgnoreCase(Locale.CHINA.getLanguage()) ||
                locale.getLanguage().equalsIgnoreCase(Locale.JAPAN.getLanguage())) {
            separator = "";
        } else {
            separator = " ";
        }

        // Kiwibit and other builds use different format strings; both highlight the numbers with
        // highlightCount.
        if (isKiwibit) {
            libraryToolbar.setLibraryCountText(new SpannableStringBuilder()
                    .append(highlightCount(getString(R.string.b_event, eventCount), eventCount))
                    .append(separator)
                    .append(highlightCount(getString(R.string.b_video, videoCount), videoCount))
            );
        } else {
            libraryToolbar.setLibraryCountText(new SpannableStringBuilder()
                    .append(highlightCount(getString(R.string.total_event2, eventCount), eventCount))
                    .append(separator)
                    .append(highlightCount(getString(R.string.total_video2, videoCount), videoCount))
            );
        }
    }

    /**
     * 断开所有已连接设备
     */
    private void disconnectDevices() {
        // 结束会话
        DeviceSessionBridge bridge = DeviceSessionBridge.INSTANCE;
        // The session ends in every case. Sleeping and clearing are skipped when nothing is
        // connected.
        bridge.endSession();

        boolean noConnections = SDCardSelectManager.Companion.getInstance().getConnectedSerialNumbers().isEmpty();

        if (noConnections) {
            LogUtils.d(tag, "没有需要关闭的连接");
            return;
        }

        LogUtils.i(tag, "开始关闭连接，设备数量: " + SDCardSelectManager.Companion.getInstance().getConnectedSerialNumbers().size());

        // 1. 采用桥接层的休眠方案
        bridge.sleepAllDevices();

        // 2. 清除记录
        SDCardSelectManager.Companion.getInstance().clearConnections();
    }

    /**
     * Converts a java.util.Calendar into the widget's 1-based calendar with one empty Scheme
     * attached. The scheme is what marks the day, and its toString is the key used in
     * schemeDataMap.
     */
    private static Calendar toCalendarScheme(java.util.Calendar cal) {
        Calendar calendar = new Calendar();
        calendar.setYear(cal.get(java.util.Calendar.YEAR));
        calendar.setMonth(cal.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(cal.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    /**
     * Asks for the month's per-day status for currentYear and currentMonth under the current
     * filters and selected bird. onLibraryStatus receives the result.
     */
    final void refreshLibraryStatus() {
        libraryViewModel.refreshLibraryStatus(currentYear, currentMonth, filterList, libraryViewModel.getSelectedBirdStdName());
    }

    /**
     * Each task field is nulled after removal, so a second call does nothing. Without a handler
     * nothing was posted, and the method returns without change.
     */
    private void cancelRefreshTasks() {
        if (refreshHandler != null) {
            if (primaryRefreshTask != null) {
                refreshHandler.removeCallbacks(primaryRefreshTask);
                primaryRefreshTask = null;
            }
            if (secondaryRefreshTask != null) {
                refreshHandler.removeCallbacks(secondaryRefreshTask);
                secondaryRefreshTask = null;
            }
        }
    }

    /** 多设备模式：收集所有选中设备SN，批量connect+wakeup */
    private void connectAndLoad() {
        // saveFilterState 保存到当前 provider 快照
        saveFilterState();

        // The selection is read before clearConnections resets every device's connection state, so
        // each selected device goes through connect again.
        SDCardSelectManager selectManager = SDCardSelectManager.Companion.getInstance();
        List<DeviceBean> selectedDevices = selectManager.getSelectedDevices();

        // 重置连接状态，让所有选中设备都重新走 connect 流程
        selectManager.clearConnections();

        LibraryMode.getIsLibraryCloud();

        // An empty selection shows the empty local library and stops.
        if (selectedDevices.size() == 0) {
            showEmptyLocalLibrary();
            return;
        }

        // 1. 切换到 LOCAL 模式

        libraryViewModel.cancelFetch();
        // Any running fetch is cancelled before the provider changes, so a late page from the old
        // source does not land in the local list.
        libraryViewModel.setProvider(localProvider);

        // 2. 设置标题和设备名称
        sdReviewActive = "true";
        // A new SD tracking session begins each time local review is entered with devices.
        sdSessionId = System.currentTimeMillis();
        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("sd_session_id", sdSessionId);
        Tracker.postSelfEventTrack("event_sd_card_video_page", attributes);
        // The local provider is given sdReviewActive's value as its device name, along with
        // singleSerialNumber.
        localProvider.setSingleDeviceName(sdReviewActive);
        localProvider.setSingleSerialNumber(singleSerialNumber);

        // 3. 标记为 SD 回看模式
        LibraryMode.setLibraryMode(ThemeLibraryViewBase.Companion.getLIBRARY_SD_REVIEW());
        // The pay banner is hidden in local review; refreshBannerState hides it again on later
        // checks while sdReviewActive is set.
        bannerHelper.hidePayBanner();

        // 4. 先从 provider 缓存恢复 UI
        applyCachedState(localProvider);

        // 5. 收集需要连接的设备（已选中且未连接）
        SDCardSelectManager currentManager = SDCardSelectManager.Companion.getInstance();
        // Only selected devices not yet marked connected are taken.
        List<DeviceBean> devicesToConnect = currentManager.getUnconnectedDevices();
        LogUtils.i(tag, "开始建立多设备RTC连接，设备数量: " + devicesToConnect.size());

        // 没有需要连接的设备时直接刷新
        if (devicesToConnect.isEmpty()) {
            // With nothing left to connect, a session is still begun when the selection includes a
            // hub cascade, and then the page refreshes.
            if (currentManager.getHasHubCascadeSelection()) {
                DeviceSessionBridge.INSTANCE.beginSession();
            }
            LogUtils.i(tag, "没有需要连接的设备，直接完成");
            refreshStatusAndHeader(this);
            return;
        }

        // 6. 会话管理
        DeviceSessionBridge.INSTANCE.beginSession();

        // 7. 获取本地端口并唤醒低功耗设备
        DeviceBean firstDevice = devicesToConnect.get(0);
        LogUtils.i(tag, "建立RTC连接 [1/" + devicesToConnect.size() + "]: " + firstDevice.serialNumber + " (" + firstDevice.deviceName + ")");
        // The local port is fetched before any wake-up or refresh.
        LibraryCore.Companion.getSInstance().fetchLocalPort();
        ArrayList wakeupSerialNumbers = new ArrayList<>();
        SDCardSelectManager wakeupManager = SDCardSelectManager.Companion.getInstance();
        // Collects the serial numbers of devices that need waking. For example, three devices of
        // which two are low-power wake two devices in one call.
        for (DeviceBean device : devicesToConnect) {
            if (device.serialNumber != null && wakeupManager.needsWakeup(device)) {
                wakeupSerialNumbers.add(device.serialNumber);
            }
        }
        if (!wakeupSerialNumbers.isEmpty()) {
            LogUtils.i(tag, "Wakeup low-power devices: " + wakeupSerialNumbers);
            DeviceSessionBridge.INSTANCE.wakeupDevices(wakeupSerialNumbers);
            // Only the first device is marked connected, and only when a wake-up was sent.
            SDCardSelectManager.Companion.getInstance().markDeviceConnected(firstDevice.serialNumber);
        }

        // 8. 刷新状态和头部
        refreshStatusAndHeader(this);
    }

    /**
     * The pay banner is hidden in local review and when the cached tab is SDCard-only. Otherwise
     * the helper refreshes for the first known serial number.
     */
    private void refreshBannerState() {
        if (bannerHelper == null) return;

        if (!TextUtils.isEmpty(sdReviewActive)) {
            bannerHelper.hidePayBanner();
            return;
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            int currentTab = taltelor.prefs.AppPreferences.getInstance(activity).getLibraryTabType();
            if (currentTab == ThemeLibraryViewBase.LibraryType.SDCard.getValue()) {
                bannerHelper.hidePayBanner();
                return;
            }
        }

        bannerHelper.refresh(firstSerialNumber());
    }

    /**
     * Takes the first device from the device list, or else the first device from DeviceManager. It
     * returns null when both are empty.
     */
    @Nullable
    private String firstSerialNumber() {
        if (devices != null && !devices.isEmpty()) {
            return devices.get(0).serialNumber;
        }
        List<LocalDevice> localDevices = DeviceManager.getInstance().getAll();
        return localDevices != null && !localDevices.isEmpty() ? localDevices.get(0).serialNumber : null;
    }

    private void refreshRecordsWithHeader() {
        // Providers with their own header show the staged SD header and reload directly. Others
        // use the pull-to-refresh header: a queued header task is removed, the current refresh is
        // ended, and a new task is posted to the refresh view's message queue.
        LibraryRecordSource currentProvider = libraryViewModel.getProvider();
        if (currentProvider != null && currentProvider.useCustomRefreshHeader()) {
            startLocalRefresh();
            refreshLibraryStatus();
            refreshRecords();
        } else {
            // 先取消已排队的刷新头，收敛 PTR 状态后再重新 post
            if (headerRefreshTask != null) {
                // Removing the earlier task keeps rapid date taps from stacking header tasks.
                refreshLayout.removeCallbacks(headerRefreshTask);
            }
            refreshLayout.onRefreshComplete();
            headerRefreshTask = new LibraryFragmentRunnable(this, 2);
            refreshLayout.post(headerRefreshTask);
        }
    }

    /**
     * SD 卡刷新：显示自定义刷新头并安排分阶段提示
     */
    private void startLocalRefresh() {
        // Returns when the layout has no local header. The title says "updating" when records are
        // already shown and "loading" when the list is empty, and the cancel link and subtitle
        // start hidden.
        if (localRefreshHeader == null) return;
        if (cancelRefreshView != null) {
            cancelRefreshView.setVisibility(View.GONE);
        }
        if (refreshSubtitleView != null) {
            refreshSubtitleView.setVisibility(View.GONE);
        }
        if (refreshTitleView != null) {
            boolean hasData = records != null && !records.isEmpty();
            int titleResId = hasData ? R.string.sd_refresh_updating : R.string.sd_refresh_loading;
            refreshTitleView.setText(getString(titleResId));
        }
        localRefreshHeader.setVisibility(View.VISIBLE);
        // Earlier staged tasks are cancelled before the handler is replaced, because
        // cancelRefreshTasks only removes them from the old handler.
        cancelRefreshTasks();
        refreshHandler = new Handler(Looper.getMainLooper());

        // 判断选中设备是否全部为 HomeBase
        boolean allHomeBase = true;
        // Checks whether every selected device is a HomeBase. An empty selection counts as all
        // HomeBase.
        List<DeviceBean> currentSelected = SDCardSelectManager.Companion.getInstance().getSelectedDevices();
        for (DeviceBean device : currentSelected) {
            if (!device.isHomeBaseDevice()) {
                allHomeBase = false;
                break;
            }
        }

        // The first task runs after 5 s. The second runs after 10 s and is posted only when some
        // selected device is not a HomeBase.
        primaryRefreshTask = new LibraryFragmentRunnable(this, 0);
        refreshHandler.postDelayed(primaryRefreshTask, 5000);
        if (!allHomeBase) {
            secondaryRefreshTask = new LibraryFragmentRunnable(this, 1);
            refreshHandler.postDelayed(secondaryRefreshTask, 10000);
        }

    }

    /**
     * 根据设备存储模式更新标签页显示/隐藏
     *
     * @param storageMode 存储模式数据
     */
    private void updateTabVisibility(DeviceStorageModeResponse.StorageModeData storageMode) {
        // A null storage mode forces the Cloud tab. Otherwise serialNumbers is rebuilt from the SD
        // device list, each matching device's DdpsStartTime is copied into its support data, the
        // tab type is chosen and cached, and local mode falls back to cloud when local is no
        // longer offered.
        if (storageMode == null) {
            LogUtils.i(tag, "updateTabVisibilityWithStorageMode: null");
            taltelor.prefs.AppPreferences preferences = taltelor.prefs.AppPreferences.getInstance(getActivity());
            ThemeLibraryViewBase.LibraryType cloudType = ThemeLibraryViewBase.LibraryType.Cloud;
            preferences.setLibraryTabType(cloudType.getValue());
            libraryToolbar.setShowSDCardTab(cloudType.getValue());
            return;
        }

        LogUtils.i(tag, "updateTabVisibilityWithStorageMode: " + storageMode.isShowLocal());
        // The set is rebuilt from scratch, so serial numbers the server no longer lists are
        // dropped. Entries with a null serial number are skipped.
        serialNumbers.clear();
        if (storageMode.getSdDevices() != null) {
            for (DeviceStorageModeResponse.StorageModeData.SdDevice sdDevice : storageMode.getSdDevices()) {
                String sn = sdDevice.getSerialNumber();
                if (sn == null) continue;
                serialNumbers.add(sn);

                // 存储 DdpsStartTime 到 DeviceBean
                long ddpsStartTime = sdDevice.getSupportDdpsStartTime();
                // Each SD serial number is matched against every device; devices without support
                // data are skipped.
                for (int i = 0; i < devices.size(); i++) {
                    DeviceBean db = devices.get(i);
                    if (sn.equals(db.serialNumber)) {
                        if (db.getDeviceSupport() != null) {
                            db.getDeviceSupport().setSupportDdpsStartTime(ddpsStartTime);
                            LogUtils.d(tag, "device " + sn + " DdpsStartTime: " + ddpsStartTime);
                        }
                    }
                }
            }
        }
        ThemeLibraryViewBase.LibraryType tabType;
        // 通过返回数据确认，是否要开启 Local
        boolean serverShowLocal = storageMode.isShowLocal();
        // This uses the serialNumbers just rebuilt, so it must run after the loop above.
        boolean hasSelectable = hasAnySelectableDevice();
        // Local is offered only when the server allows it and at least one device is selectable.
        boolean showLocal = serverShowLocal && hasSelectable;

        // Cloud with local gives All, cloud alone gives Cloud, local alone gives SDCard, and
        // neither gives None.
        if (storageMode.isShowCloud() && showLocal) {
            tabType = ThemeLibraryViewBase.LibraryType.All;
        } else if (storageMode.isShowCloud()) {
            tabType = ThemeLibraryViewBase.LibraryType.Cloud;
        } else if (showLocal) {
            tabType = ThemeLibraryViewBase.LibraryType.SDCard;
        } else {
            tabType = ThemeLibraryViewBase.LibraryType.None;
        }

        // 缓存 tab 类型
        taltelor.prefs.AppPreferences.getInstance(getActivity()).setLibraryTabType(tabType.getValue());
        libraryToolbar.setShowSDCardTab(tabType.getValue());
        LogUtils.d(tag, "updateTabVisibilityWithStorageMode set cache: " + tabType
                + ", serverShowLocal=" + storageMode.isShowLocal() + ", showLocal=" + showLocal);

        // If local is no longer offered while the page is in local mode, the toolbar's cloud
        // action is triggered.
        boolean isCloudMode = LibraryMode.getIsLibraryCloud();
        if (!showLocal && !isCloudMode) {
            LogUtils.i(tag, "updateTabVisibilityWithStorageMode: local unavailable, falling back to Cloud");
            libraryToolbar.getTitleBarListener().onCloudLibrary();
        }
    }

    /**
     * 更新筛选条件显示/隐藏，基于当前 filterList 和 libraryViewModel.getSelectedBirdStdName()
     */
    final void updateFilterVisibility() {
        // The chips are hidden when there are none or a bird is selected; the selected bird takes
        // the place of the chips.
        if (filterList.isEmpty() || !TextUtils.isEmpty(libraryViewModel.getSelectedBirdStdName())) {
            filterRecycler.setVisibility(View.GONE);
        } else {
            filterRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces all filters with one device filter built from the given device, then reloads
     * records and marks. It is ignored until the fragment is attached and its adapters exist.
     */
    public void showFilterResultFromHome(DeviceBean device) {
        if (!isAdded() || filterAdapter == null) return;
        if (isKiwibit) libraryViewModel.updateSelectedBird(null, true);
        filterList.clear();
        OptionDevice optionDevice = new OptionDevice();
        optionDevice.setDeviceName(device.deviceName);
        optionDevice.setSerialNumber(device.serialNumber);
        optionDevice.setBind(true);
        optionDevice.setModelCategory(device.modelCategory);
        optionDevice.setRoleId(device.adminId);
        filterList.add(LibraryTagHelper.createFilterDevice(getActivity(), optionDevice, true));
        LogUtils.d("d", "afilter========showFilterResultFromHome" + filterList.size());
        filterAdapter.setNewData(filterList);
        filterAdapter.notifyDataSetChanged();
        updateFilterVisibility();
        refreshRecords();
        refreshLibraryStatus();
    }

    /**
     * Replaces all filters with one object filter (object names plus bird name) and jumps to the
     * record's day before reloading.
     */
    public void showFilterResultWithObjectNames(DetectionRecord detectionRecord) {
        if (!isAdded() || filterAdapter == null) return;
        if (isKiwibit) libraryViewModel.updateSelectedBird(null, true);
        List<String> objectNames = detectionRecord.getObjectNames();
        // The value from getDateMilli is multiplied by 1000 and used as milliseconds. The day is
        // selected first so that the reloads below use it.
        setSelectedCalendar(detectionRecord.getDateMilli() * 1000L);
        filterList.clear();
        filterList.add(LibraryTagHelper.createFilterObject(objectNames, detectionRecord.getBirdName(), true));
        LogUtils.d("d", "afilter========showFilterResultFromHome" + filterList.size());
        filterAdapter.setNewData(filterList);
        filterAdapter.notifyDataSetChanged();
        // The old list is cleared straight away so it does not stay visible under the new filter
        // while loading.
        records.clear();
        recordAdapter.notifyDataSetChanged();
        updateFilterVisibility();
        refreshRecords();
        refreshLibraryStatus();
    }

    /**
     * The range ends at today's date as read now, so the end moves forward after midnight when the
     * page becomes visible again. Single-select mode is set each time.
     */
    private void setCalendarRange() {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        int month = cal.get(java.util.Calendar.MONTH) + 1;
        int day = cal.get(java.util.Calendar.DAY_OF_MONTH);
        int year = cal.get(java.util.Calendar.YEAR);
        calendarView.setRange(2018, 12, 2, year, month, day);
        LogUtils.e("calendarViewRange", year + "::" + month + "::" + day);
        calendarView.setSelectSingleMode();
    }

    /**
     * Converts epoch milliseconds into the widget's calendar with a 1-based month and selects that
     * day.
     */
    public void setSelectedCalendar(long selectDate) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTimeInMillis(selectDate);
        com.haibin.calendarview.Calendar toSelectCalendar = new Calendar();
        toSelectCalendar.setYear(cal.get(java.util.Calendar.YEAR));
        toSelectCalendar.setMonth(cal.get(java.util.Calendar.MONTH) + 1);
        toSelectCalendar.setDay(cal.get(java.util.Calendar.DAY_OF_MONTH));
        calendarView.setSelectedCalendar(toSelectCalendar);
    }

    /**
     * Kiwibit only. Updates chip visibility for the newly selected bird and marks the selection as
     * visited; the view model runs the given task when that completes.
     */
    public void showFilterForBirdSummary() {
        if (!isKiwibit) {
            return;
        }
        updateFilterVisibility();
        // 标记鸟类摘要相关筛选已查看
        libraryViewModel.markSelectedBirdVisited(new LibraryFragmentRunnable(this, 3));
    }

    /**
     * Kiwibit only. Asks for the bird activity summary over the selected day's range in seconds.
     */
    final void queryBirdSummary() {
        if (!isKiwibit) {
            return;
        }
        long[] range = currentDayRange();
        libraryViewModel.queryBirdActivitySummary(range[0], range[1]);
    }

    /**
     * Today's summary container on Kiwibit. onBirdSummary shows it only when the summary has at
     * least one visit.
     */
    private View activitySummaryView;

    /**
     * Hides the guide and drops the reference, so later calls do nothing.
     */
    public void uninitConver() {
        if (guideView != null) {
            guideView.hide();
            guideView = null;
        }
    }

    /**
     * Only the day of month is compared. A difference, as after midnight, makes the widget refresh
     * its "today".
     */
    public void updateCurrentDateIfNeed() {
        LogUtils.d(tag, calendarView.getCurDay() + "calendarView curDay");
        LogUtils.d(tag, java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) + "system curDay");
        if (calendarView.getCurDay() != java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)) {
            calendarView.updateCurrentDate();
        }
    }

    /**
     * 从 provider 缓存恢复筛选、计数、日历标记和列表
     */
    private void applyCachedState(LibraryRecordSource provider) {
        // Restores a provider's snapshot from saveFilterState: filters, scroll position, counts
        // and day marks. It then shows that provider's cached records for the selected day and
        // ends any pull-to-refresh.
        filterList.clear();
        filterList.addAll(provider.getSelectedFilter());
        filterAdapter.setNewData(filterList);
        updateFilterVisibility();
        // The scroll position is restored only when the provider saved one; showEmptyLocalLibrary
        // sets it to null.
        if (recordRecyclerView != null && recordRecyclerView.getLayoutManager() != null
                && provider.getRecyclerViewState() != null) {
            recordRecyclerView.getLayoutManager().onRestoreInstanceState(provider.getRecyclerViewState());
        }
        updateLibraryCountText(String.valueOf(provider.getEventCount()), String.valueOf(provider.getLibraryCount()));
        schemeDataMap.clear();
        // The marks are copied out of the provider's map, so later edits to schemeDataMap do not
        // change the saved one.
        schemeDataMap.putAll(provider.getSchemeDataMap());
        calendarView.setSchemeDate(schemeDataMap);
        libraryViewModel.loadCachedRecordsFromProvider(currentDayRange());
        refreshLayout.onRefreshComplete();
        provider.getEventCount();
    }

    /**
     * Reloads the month marks, then the day's records with the header that suits the provider.
     */
    public static void refreshStatusAndHeader(LibraryFragment fragment) {
        fragment.refreshLibraryStatus();
        fragment.refreshRecordsWithHeader();
    }

    /**
     * Makes the staged header's cancel link visible so a slow local refresh can be stopped.
     */
    public static void showCancelRefreshButton(LibraryFragment fragment) {
        LogUtils.d(fragment.tag, "local refresh phase 1: show Cancel button");
        View cancelView = fragment.cancelRefreshView;
        if (cancelView != null) {
            cancelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the edit-panel visibility flag on RxBus under EVENT_SET_EDIT_PANEL.
     */
    static void postEditPanelState(boolean show) {
        RxBus.getDefault().post(show, "EVENT_SET_EDIT_PANEL");
    }

    /**
     * Synchronizes on the fragment so only one caller can set carMarkDialogShowing and show the
     * dialog. Nothing happens without labels or while the dialog is already showing.
     */
    static void showCarMarkDialog(LibraryFragment fragment) {
        synchronized (fragment) {
            LogUtils.d(fragment.tag, "carMarkLabelArrayList-----bengin");
            ArrayList<CarReIdBean> labels = fragment.carReIdList;
            if (labels != null && !labels.isEmpty() && !fragment.carMarkDialogShowing) {
                fragment.carMarkDialogShowing = true;
                LogUtils.d(fragment.tag, "carMarkLabelArrayList-----size:" + fragment.carReIdList.size());
                // The dialog is created once with the label list at that time and reused on later
                // calls.
                if (fragment.carMarkDialog == null) {
                    fragment.carMarkDialog = new CarMarkCardDialog(fragment.getContext(), fragment.carReIdList,
                            new LibraryFragment$CarMarkCallback(fragment));
                }
                fragment.carMarkDialog.show();
            }
        }
    }

    /**
     * Rebuilds the month's day marks from the status response. It is handled only while the view
     * is RESUMED, the result is non-negative and data is present.
     */
    public static void onLibraryStatus(LibraryFragment fragment, Pair pair) {
        if (fragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && pair != null) {
            LibraryStatusResponse response = (LibraryStatusResponse) pair.second;
            if (response != null && response.getResult() >= 0 && response.getData() != null) {
                List<record.CountAndTime> days = response.getData().getList();
                if (days != null) {
                    fragment.schemeDataMap.clear();
                    for (record.CountAndTime day : days) {
                        // dateTimestamp is in seconds, and null becomes 0. Entries that fall on
                        // the same local day share one key and so give one mark.
                        Integer dateTimestamp = day.getDateTimestamp();
                        long startSeconds;
                        if (dateTimestamp == null) {
                            startSeconds = 0L;
                        } else {
                            startSeconds = dateTimestamp.intValue();
                        }
                        java.util.Calendar cal = java.util.Calendar.getInstance();
                        cal.setTimeInMillis(startSeconds * 1000L);
                        cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
                        long[] range = {startSeconds, cal.getTimeInMillis() / 1000L};
                        java.util.Calendar dayCal = java.util.Calendar.getInstance();
                        dayCal.setTimeInMillis(range[0] * 1000L);
                        // The mark is built from the day's start time.
                        Calendar scheme = toCalendarScheme(dayCal);
                        fragment.schemeDataMap.put(scheme.toString(), scheme);
                    }
                    fragment.calendarView.setSchemeDate(fragment.schemeDataMap);
                    // A copy of the new marks goes into the active provider so it can restore them
                    // after a provider switch.
                    LibraryRecordSource provider = fragment.libraryViewModel.getProvider();
                    if (provider != null) {
                        provider.setSchemeDataMap(new HashMap<>(fragment.schemeDataMap));
                    }
                    // Outside Kiwibit, when this month has records and review is not active: a
                    // cached SDCard-only tab is widened to All and the method returns, and None
                    // becomes Cloud.
                    if (!fragment.isKiwibit) {
                        String reviewActive = fragment.sdReviewActive;
                        if ((reviewActive == null || reviewActive.isEmpty()) && !days.isEmpty()) {
                            int libraryTabType = taltelor.prefs.AppPreferences.getInstance(fragment.getActivity())
                                    .getLibraryTabType();
                            if (libraryTabType == ThemeLibraryViewBase.LibraryType.SDCard.getValue()) {
                                taltelor.prefs.AppPreferences preferences = taltelor.prefs.AppPreferences.getInstance(fragment.getActivity());
                                ThemeLibraryViewBase.LibraryType type = ThemeLibraryViewBase.LibraryType.All;
                                preferences.setLibraryTabType(type.getValue());
                                fragment.libraryToolbar.setShowSDCardTab(type.getValue());
                                return;
                            }
                            if (libraryTabType == ThemeLibraryViewBase.LibraryType.None.getValue()) {
                                taltelor.prefs.AppPreferences preferences = taltelor.prefs.AppPreferences.getInstance(fragment.getActivity());
                                ThemeLibraryViewBase.LibraryType type = ThemeLibraryViewBase.LibraryType.Cloud;
                                preferences.setLibraryTabType(type.getValue());
                                fragment.libraryToolbar.setShowSDCardTab(type.getValue());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts the toolbar back in cloud mode, tags and reports the click, then opens the 4G plan page
     * with the click view as referrer.
     */
    public static void onSubscribe4GPlanClick(LibraryFragment fragment,
            ThemeLibraryViewBase.TitleBarListener titleBarListener, View view) {
        fragment.libraryToolbar.setLibraryMode(ThemeLibraryViewBase.Companion.getLIBRARY_CLOUD(), titleBarListener);
        view.setTag(R.id.tag_track_node, new TrackParamsNode(4));
        Tracker.postTrack(view, SpmEventType.CLK, PaymentTrack.Companion.get().getPayCommon(new HashMap<>()));
        Intent intent = new Intent(fragment.requireActivity(), Sim4GPlanActivity.class);
        Tracker.putReferrerTrackNode(intent, view);
        fragment.startActivity(intent);
    }

    /**
     * Cancelling the no-plan dialog leaves the toolbar in cloud mode.
     */
    public static void onNo4GPlanCancel(LibraryFragment fragment,
            ThemeLibraryViewBase.TitleBarListener titleBarListener) {
        fragment.libraryToolbar.setLibraryMode(ThemeLibraryViewBase.Companion.getLIBRARY_CLOUD(), titleBarListener);
    }

    /**
     * Step 1's button hides the overlay and starts step 2. Step 2's button removes the sample
     * card, shows the real list and reloads it, then queries car-mark labels if none are loaded
     * and no dialog is up. Other step values do nothing.
     */
    public static void onGuideNext(LibraryFragment fragment, int step) {
        if (step != 1) {
            if (step == 2) {
                fragment.guideView.hide();
                fragment.emptyContainer.removeAllViews();
                fragment.emptyContainer.setVisibility(View.GONE);
                fragment.recordRecyclerView.setVisibility(View.VISIBLE);
                fragment.refreshRecordsWithHeader();
                if (!fragment.carMarkDialogShowing && fragment.carReIdList == null) {
                    fragment.carMarkViewModel.queryNotPushedCarMark();
                }
            }
        } else {
            GuideView currentGuide = fragment.guideView;
            if (currentGuide != null) {
                currentGuide.hide();
                // Step 2 reuses the sample card from step 1.
                fragment.initcover1(2);
            }
        }
    }

    /**
     * A status of 0 with a response applies its data; a null data field leaves the tabs unchanged.
     * Any other status, a null pair or a null response resets the tabs to Cloud.
     */
    public static void onStorageMode(LibraryFragment fragment, Pair pair) {
        if (pair != null && ((Integer) pair.first).intValue() == 0) {
            Object second = pair.second;
            if (second != null) {
                DeviceStorageModeResponse.StorageModeData data = ((DeviceStorageModeResponse) second).getData();
                if (data != null) {
                    fragment.updateTabVisibility(data);
                }
                return;
            }
        }
        fragment.updateTabVisibility(null);
    }

    /**
     * Records the user's wake-up confirmation in the manager before connecting.
     */
    public static void onWakeupConfirmed(LibraryFragment fragment, SDCardSelectManager manager) {
        manager.markWakeupConfirmed();
        fragment.connectAndLoad();
    }

    /**
     * Pull-to-refresh handler.
     */
    public static void onPullRefresh(LibraryFragment fragment) {
        // After a date click the pull only reloads, and the flag is cleared.
        if (fragment.calendarChanged) {
            fragment.calendarChanged = false;
            fragment.refreshLibraryStatus();
            fragment.refreshRecords();
            return;
        }
        // Otherwise the day's cache is cleared first so fresh data is fetched.
        LibraryRecordSource provider = fragment.libraryViewModel.getProvider();
        if (provider != null) {
            provider.clearCacheForDay(fragment.currentDayRange()[0]);
        }
        // Providers with their own header end the pull header at once and show the staged header.
        // The other branch also refreshes the bird summary.
        if (provider != null && provider.useCustomRefreshHeader()) {
            fragment.refreshLayout.onRefreshComplete();
            fragment.startLocalRefresh();
            fragment.refreshLibraryStatus();
            fragment.refreshRecords();
        } else {
            fragment.refreshLibraryStatus();
            fragment.queryBirdSummary();
            fragment.refreshRecords();
        }
        // Select-all is reset in manager mode because the list is being replaced.
        if (fragment.isManagerMode) {
            fragment.libraryToolbar.resetToolbarSelectAll();
        }
    }

    /**
     * Shows the pull-to-refresh header as refreshing.
     */
    public static void startRefreshing(LibraryFragment fragment) {
        fragment.refreshLayout.setRefreshing(true);
    }

    /**
     * Removes both staged tasks, hides the local header and cancels the view model's fetch.
     */
    public static void onCancelLocalRefresh(LibraryFragment fragment) {
        LogUtils.i(fragment.tag, "用户取消 local 模式刷新");
        fragment.cancelRefreshTasks();
        View header = fragment.localRefreshHeader;
        if (header != null) {
            header.setVisibility(View.GONE);
        }
        LibraryViewModel viewModel = fragment.libraryViewModel;
        if (viewModel != null) {
            viewModel.cancelFetch();
        }
    }

    /**
     * On Kiwibit the today summary is shown only when there was at least one visit. If a bird is
     * selected and still appears among the summary items, the filter is kept. Otherwise the
     * selection is cleared and the marks and records reload.
     */
    public static void onBirdSummary(LibraryFragment fragment, BirdActivitySummaryResponse.BirdSummary summary) {
        boolean kiwibit = fragment.isKiwibit;
        if (kiwibit && fragment.activitySummaryView != null) {
            if (summary.getVisitCount() > 0) {
                fragment.activitySummaryView.setVisibility(View.VISIBLE);
            } else {
                fragment.activitySummaryView.setVisibility(View.GONE);
            }
        }
        if (kiwibit) {
            String selectedBirdStdName = fragment.libraryViewModel.getSelectedBirdStdName();
            if (!TextUtils.isEmpty(selectedBirdStdName)) {
                // 选中的鸟仍在摘要中则保持筛选
                if (summary.getItems() != null) {
                    for (BirdActivitySummaryResponse.BirdItem item : summary.getItems()) {
                        if (Objects.equals(selectedBirdStdName, item.getStdName())) {
                            return;
                        }
                    }
                }
                fragment.libraryViewModel.updateSelectedBird(null, true);
                fragment.refreshLibraryStatus();
                fragment.refreshRecords();
            }
        }
    }

    public static void scrollToToday(LibraryFragment fragment) {
        fragment.calendarView.scrollToCurrent(true);
        if (fragment.calendarLayout.isExpand()) {
            fragment.calendarLayout.shrink();
        }
        fragment.refreshRecordsWithHeader();
    }

    /**
     * Ignored when there is no result or the view is not RESUMED. Any positive removed count
     * counts as success and reloads the list; zero shows the failure toast.
     */
    public static void onDeleteResult(LibraryFragment fragment, record.RemovalState result) {
        LogUtils.d(fragment.tag, "getMDeleteVideo-----call");
        if (result == null || fragment.getViewLifecycleOwner().getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }
        if (result.getRemoved() > 0) {
            ToastUtils.showShort(R.string.delete_success);
            fragment.refreshRecordsWithHeader();
            return;
        }
        ToastUtils.showShort(R.string.failed_to_delete_and_try);
    }

    /**
     * The loading indicator is dismissed before any check, so the spinner started in
     * onStoragePermissionResult is closed on every outcome.
     */
    public static void onDownloadDetails(LibraryFragment fragment, Pair pair) {
        fragment.dismissLoading();
        if (pair != null) {
            List downloadList = (List) pair.first;
            if (downloadList != null && !downloadList.isEmpty()) {
                LogUtils.d(fragment.tag, "downloadInternal----isManagerMode：" + fragment.isManagerMode
                        + "--life:" + fragment.getViewLifecycleOwner().getLifecycle().getCurrentState());
                // Nothing starts for a null or empty list, or when the view is not RESUMED.
                if (fragment.getViewLifecycleOwner().getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                    LogUtils.d(fragment.tag, "downloadInternal---!= Lifecycle.State.RESUMED");
                    return;
                }
                // The provider prepares the list, the download window is reset and laid out, and
                // LibraryCore downloads the same list with a listener bound to it.
                LibraryRecordSource provider = fragment.libraryViewModel.getProvider();
                if (provider != null) {
                    provider.prepareForDownload(downloadList);
                }
                DownloadManager.getInstance().reBeginNewDownload(fragment.getActivity());
                DownloadManager.getInstance().relayoutDownloadWindow(fragment.getActivity(), true);
                LibraryCore.Companion.getSInstance()
                        .downloadSource(downloadList, false, new VideoDownloadListener(downloadList));
            }
        }
    }

    /**
     * Shows the provider's cached page for the day, with counts, and turns load-more off.
     * onFilterRecords turns it back on from the next fresh result. Without a cached page the list
     * is cleared and both counts read 0.
     */
    public static void onCachedRecords(LibraryFragment fragment, Triple triple) {
        if (triple != null && triple.getFirst() != null
                && ((record.EventPage) triple.getFirst()).getList() != null) {
            record.EventPage result = (record.EventPage) triple.getFirst();
            List<RecordEventBean> list = result.getList();
            fragment.records.clear();
            fragment.records.addAll(list);
            fragment.recordAdapter.setEnableLoadMore(false);
            fragment.notifyRecordsChanged();
            fragment.updateLibraryCountText(String.valueOf(result.getEventCount()),
                    String.valueOf(result.getLibraryCount()));
            return;
        }
        fragment.records.clear();
        fragment.notifyRecordsChanged();
        fragment.updateLibraryCountText("0", "0");
    }

    /**
     * Adapts the selection callback for Kotlin by returning Unit.
     */
    public static Unit onDevicesSelected(LibraryFragment fragment, List list) {
        fragment.onSelectedDevicesChanged(list);
        return Unit.INSTANCE;
    }

    /**
     * Changes the staged header's title to the retrieving text and shows the slow-refresh
     * subtitle.
     */
    public static void showSlowRefreshHint(LibraryFragment fragment) {
        LogUtils.w(fragment.tag, "local refresh phase 2: show subtitle (sdCard mode)");
        TextView titleView = fragment.refreshTitleView;
        if (titleView != null) {
            titleView.setText(fragment.getString(R.string.sd_refresh_retrieving));
        }
        TextView subtitleView = fragment.refreshSubtitleView;
        if (subtitleView != null) {
            subtitleView.setText(fragment.getString(R.string.sd_refresh_slow_hint));
            fragment.refreshSubtitleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the bird summary and then the day's records.
     */
    public static void refreshBirdSummaryAndRecords(LibraryFragment fragment) {
        fragment.queryBirdSummary();
        fragment.refreshRecords();
    }

    /**
     * Closing the shared-user dialog leaves the toolbar in cloud mode.
     */
    public static void onNo4GPlanClose(LibraryFragment fragment,
            ThemeLibraryViewBase.TitleBarListener titleBarListener) {
        fragment.libraryToolbar.setLibraryMode(ThemeLibraryViewBase.Companion.getLIBRARY_CLOUD(), titleBarListener);
    }

    /**
     * Applies a page of records for the requested day, or reports the failure.
     */
    public static void onFilterRecords(LibraryFragment fragment, Triple triple) {
        // The staged SD header is removed as soon as any result arrives, whether success or
        // failure.
        LibraryRecordSource provider = fragment.libraryViewModel.getProvider();
        if (provider != null && provider.useCustomRefreshHeader()) {
            fragment.cancelRefreshTasks();
            View header = fragment.localRefreshHeader;
            if (header != null) {
                header.setVisibility(View.GONE);
            }
        }
        // A result counts as success only when the triple, its page and the page's list are all
        // present.
        if (triple != null && triple.getFirst() != null
                && ((record.EventPage) triple.getFirst()).getList() != null) {
            if (!TextUtils.isEmpty(fragment.sdReviewActive)) {
                HashMap<String, Object> attributes = new HashMap<>();
                attributes.put("sd_session_id", fragment.sdSessionId);
                Tracker.postSelfEventTrack("event_sd_card_video_page_list_loaded", attributes);
            }
            record.EventPage result = (record.EventPage) triple.getFirst();
            LibraryViewModel.RecordFilterCondition params = (LibraryViewModel.RecordFilterCondition) triple.getSecond();
            // isRefresh tells a first page from an appended one; the timestamp's first element is
            // the requested day's start in seconds.
            boolean refresh = params.isRefresh();
            params.getTo();
            long[] timestamp = params.getTimestamp();
            LogUtils.d("filterEntry_response", result.toString());
            // Any open PIR counter dialog is dismissed and other windows are told to close through
            // EVENT_WINDOW_DISMISS.
            DialogFragment pirDialog = (DialogFragment) fragment.getParentFragmentManager()
                    .findFragmentByTag("PirCounterDialogFragment");
            if (pirDialog != null) {
                pirDialog.dismiss();
            }
            RxBus.getDefault().post(new Object(), "EVENT_WINDOW_DISMISS");
            List<RecordEventBean> list = result.getList();
            // A refresh replaces the list and ends both the load-more footer and the pull header.
            // An append adds only records that RecordEventDeduper finds new against the current
            // list, and then ends the footer.
            if (refresh) {
                fragment.records.clear();
                fragment.records.addAll(list);
                fragment.notifyRecordsChanged();
                if (fragment.recordAdapter.isLoading()) {
                    fragment.recordAdapter.loadMoreComplete();
                }
                fragment.refreshLayout.onRefreshComplete();
            } else {
                fragment.recordAdapter.addData(RecordEventDeduper.filterNew(fragment.records, list));
                if (fragment.isManagerMode) {
                    fragment.libraryToolbar.resetToolbarSelectAll();
                }
                fragment.recordAdapter.loadMoreComplete();
            }
            // Paging goes on while the view model reports more pages. Without that flag, a full
            // page means more: with a page size of 20, 20 results keep load-more on and 13 turn it
            // off.
            Boolean hasMore = fragment.libraryViewModel.getHasMore();
            fragment.recordAdapter.setEnableLoadMore(hasMore != null ? hasMore.booleanValue()
                    : list.size() >= fragment.libraryViewModel.getPageSize());
            // The requested day's mark follows the list: it is added when there are records and
            // removed when the list is empty.
            if (!fragment.records.isEmpty()) {
                java.util.Calendar cal = java.util.Calendar.getInstance();
                cal.setTimeInMillis(timestamp[0] * 1000L);
                Calendar scheme = toCalendarScheme(cal);
                fragment.schemeDataMap.put(scheme.toString(), scheme);
                fragment.calendarView.setSchemeDate(fragment.schemeDataMap);
            } else {
                java.util.Calendar cal = java.util.Calendar.getInstance();
                cal.setTimeInMillis(timestamp[0] * 1000L);
                Calendar scheme = toCalendarScheme(cal);
                fragment.schemeDataMap.remove(scheme.toString());
                fragment.calendarView.setSchemeDate(fragment.schemeDataMap);
                fragment.errorTipsView.setText(R.string.nodata_libary_tip);
                // For an empty day the empty view shows the no-data tip. The retry link is visible
                // only for today and otherwise is invisible but keeps its space.
                fragment.errorRetryLayout.setVisibility(!fragment.selectedCalendar.isCurrentDay()
                        ? View.INVISIBLE : View.VISIBLE);
                fragment.errorIcon.setImageResource(R.mipmap.error_record_list_empty);
            }
            fragment.updateLibraryCountText(String.valueOf(result.getEventCount()),
                    String.valueOf(result.getLibraryCount()));
            return;
        }
        // Failures in SD review are tracked with the error code, or "null" when no triple came
        // back.
        if (!TextUtils.isEmpty(fragment.sdReviewActive)) {
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put("sd_session_id", fragment.sdSessionId);
            attributes.put("error_code", triple != null ? String.valueOf(triple.getThird()) : "null");
            Tracker.postSelfEventTrack("event_sd_card_video_page_list_failed", attributes);
        }
        // A null triple is treated as a failed refresh with code -1.
        fragment.onLoadFailed(triple != null ? (Integer) triple.getThird() : -1,
                triple == null || ((LibraryViewModel.RecordFilterCondition) triple.getSecond()).isRefresh());
    }

    /**
     * A non-zero status is reported as a failed refresh with code -1.
     */
    public static void onDeviceList(LibraryFragment fragment, Pair pair) {
        if (((Integer) pair.first).intValue() != 0) {
            fragment.onLoadFailed(-1, true);
            return;
        }
        Object second = pair.second;
        if (second != null) {
            // On success the device list is replaced, and the banner is refreshed once some serial
            // number is known.
            fragment.devices = (List) second;
            LogUtils.i(fragment.tag, "ALLLLLLL:" + fragment.devices);
            if (!TextUtils.isEmpty(fragment.firstSerialNumber())) {
                fragment.refreshBannerState();
            }
        }
    }

    /**
     * Every result other than Failed continues.
     */
    public static void onStoragePermissionResult(LibraryFragment fragment, PageStep.PageStepResult result) {
        if (result != PageStep.PageStepResult.Failed) {
            ArrayList selectedRecords = new ArrayList<>();
            for (RecordEventBean bean : fragment.records) {
                // A selected record qualifies when it has trace ids; in local review it qualifies
                // without them.
                if (bean.isSelect() && (!TextUtils.isEmpty(bean.getTraceIds())
                        || !TextUtils.isEmpty(fragment.sdReviewActive))) {
                    selectedRecords.add(bean);
                }
            }
            // With nothing qualifying, a toast appears and no request is made.
            if (selectedRecords.isEmpty()) {
                ToastUtils.showShort(R.string.no_item_selected);
                return;
            }
            fragment.showLoading();
            fragment.libraryViewModel.fetchDownloadDetails(selectedRecords);
        }
    }

    /**
     * Load-more handler. It does nothing while needsReload is set.
     */
    public static void onLoadMore(LibraryFragment fragment) {
        if (!fragment.needsReload) {
            if (!LibraryMode.getIsLibraryCloud()) {
                // In local multi-device mode with devices selected, a page is fetched only once
                // the last item is visible. With 20 items and item 15 the last visible, 4 are
                // still unseen, so the footer is ended and nothing is fetched.
                if (SDCardSelectManager.Companion.getInstance().isMultiDeviceMode()
                        && !SDCardSelectManager.Companion.getInstance().getSelectedSerialNumbers().isEmpty()) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.recordRecyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                        int lastIndex = layoutManager.getItemCount() - 1;
                        if (lastVisiblePosition < lastIndex) {
                            LogUtils.d(fragment.tag, "多设备模式：还有未展示的数据("
                                    + (lastIndex - lastVisiblePosition)
                                    + "个)，等待用户滑到底部");
                            fragment.recordAdapter.loadMoreComplete();
                            return;
                        }
                    }
                }
            }
            // Requests the next page for the selected day with the current filters and bird.
            fragment.libraryViewModel.loadNextPage(fragment.currentDayRange(), fragment.filterList,
                    fragment.libraryViewModel.getSelectedBirdStdName());
        }
    }

    /**
     * Called when the device selection changes, from the popup or from showDevicePopup.
     */
    private void onSelectedDevicesChanged(List<DeviceBean> selectedDevices) {
        // A null selection is treated as empty.
        if (selectedDevices == null) {
            selectedDevices = Collections.EMPTY_LIST;
        }
        hasSelectedDevices = !selectedDevices.isEmpty();
        LogUtils.i(tag, "设备选择变化: selectedDevices.size = " + selectedDevices.size());
        for (DeviceBean device : selectedDevices) {
            LogUtils.i(tag, "选中设备: " + device.serialNumber + ", name: " + device.deviceName);
        }
        SDCardSelectManager selectManager = SDCardSelectManager.Companion.getInstance();
        List independentSelectedDevices = selectManager.getIndependentSelectedDevices();
        // When any independently selected device needs waking, the user must confirm first. The
        // dialog lists those devices' names separated by commas, and OK goes to onWakeupConfirmed.
        if (selectManager.needsWakeupConfirmation(independentSelectedDevices)) {
            new CommonCornerDialog(requireContext()).setCancelOutside(false)
                    .setMessage(getString(com.base.resmodule.R.string.library_sdcard_wake_device,
                            independentSelectedDevices.stream().filter(d -> selectManager.needsWakeup((DeviceBean) d))
                                    .map(d -> ((DeviceBean) d).deviceName).collect(Collectors.joining(", "))))
                    .setLeftText(R.string.cancel)
                    // Cancel keeps the selection without the devices that would have to wake up.
                    .setLeftClickListener(v -> selectManager.dropWakeupIndependentDevices())
                    .setRightText(R.string.ok).setRightClickListener(v -> onWakeupConfirmed(this, selectManager))
                    .show();
            return;
        }
        // With no wake-up needed, connecting starts at once.
        connectAndLoad();
    }

    /**
     * Stores the current filter list in the app cache under FILTER_CONDITION.
     */
    static void saveFilterCondition(LibraryFragment fragment) {
        com.ai.addxbase.AppCache.CacheStore.getInstance().put("FILTER_CONDITION", fragment.filterList);
    }

    /**
     * Returns the library to cloud.
     */
    static void switchToCloud(LibraryFragment fragment, ThemeLibraryViewBase.TitleBarListener titleBarListener) {
        fragment.libraryToolbar.resetLibraryType();
        // The toolbar's type is reset first. With an SDCard-only tab there is no cloud to return
        // to, so the method stops there.
        if (taltelor.prefs.AppPreferences.getInstance(fragment.getActivity())
                .getLibraryTabType() == ThemeLibraryViewBase.LibraryType.SDCard.getValue()) {
            return;
        }
        // The local state is saved into the current provider before anything is cleared.
        fragment.saveFilterState();
        fragment.cancelRefreshTasks();
        View header = fragment.localRefreshHeader;
        if (header != null) {
            header.setVisibility(View.GONE);
        }
        fragment.cancelRefreshTasks();
        fragment.libraryViewModel.cancelFetch();
        // The manager is told about the switch before filters are cleared and devices
        // disconnected.
        SDCardSelectManager.Companion.getInstance().onSwitchToCloud();
        fragment.filterList.clear();
        fragment.filterAdapter.setNewData(fragment.filterList);
        com.ai.addxbase.AppCache.CacheStore.getInstance().put("FILTER_CONDITION", fragment.filterList);
        fragment.disconnectDevices();
        fragment.bannerHelper.showBannerState();
        // Clears every local-review field, so refreshBannerState and the tracking code treat the
        // page as cloud again.
        fragment.sdReviewActive = "";
        fragment.singleSerialNumber = "";
        LocalRecordProvider local = fragment.localProvider;
        local.setSingleDeviceName(null);
        local.setSingleSerialNumber(null);
        local.setSingleDevice(null);
        fragment.libraryToolbar.setLibraryMode(ThemeLibraryViewBase.Companion.getLIBRARY_CLOUD(), titleBarListener);
        LibraryMode.setLibraryMode(ThemeLibraryViewBase.Companion.getLIBRARY_CLOUD());
        // The cloud provider becomes active, its saved state is restored, and then the list
        // reloads.
        fragment.libraryViewModel.setProvider(fragment.cloudProvider);
        fragment.applyCachedState(fragment.cloudProvider);
        fragment.refreshRecordsWithHeader();
    }

    /**
     * 切换到本地 provider 并显示空状态
     */
    private void showEmptyLocalLibrary() {
        // Enters local mode with nothing loaded. The provider's counts, scroll state and marks are
        // reset, so a later applyCachedState restores an empty view.
        this.libraryViewModel.cancelFetch();
        libraryViewModel.setProvider(localProvider);
        sdReviewActive = "true";
        LibraryMode.setLibraryMode(ThemeLibraryViewBase.Companion.getLIBRARY_SD_REVIEW());
        libraryToolbar.setLibraryMode(ThemeLibraryViewBase.Companion.getLIBRARY_SD_REVIEW(),
                libraryToolbar.getTitleBarListener());
        if (bannerHelper != null) {
            bannerHelper.hidePayBanner();
        }
        localProvider.setEventCount(0);
        localProvider.setLibraryCount(0);
        localProvider.setRecyclerViewState(null);
        localProvider.getSchemeDataMap().clear();
        LogUtils.i(tag, "显示空状态");
        records.clear();
        notifyRecordsChanged();
        updateLibraryCountText("0", "0");
    }

    /**
     * Builds the subset of devices whose serial numbers are in serialNumbers.
     * MultiDeviceSelectionState then decides, given both the full list and that subset.
     */
    private boolean hasAnySelectableDevice() {
        ArrayList sdDevices = new ArrayList<>();
        for (DeviceBean device : devices) {
            if (serialNumbers.contains(device.serialNumber)) {
                sdDevices.add(device);
            }
        }
        return MultiDeviceSelectionState.Companion.hasAnySelectableDevice(devices, sdDevices);
    }

    /**
     * Reloads with the provider-specific header. Used by the retry link in the empty view.
     */
    public static void requestRefreshWithHeader(LibraryFragment fragment) {
        fragment.refreshRecordsWithHeader();
    }
}
