/*
 * Shows the recorded videos or events for one calendar day, narrowed by a user-chosen set of
 * devices, activity zones and detection tags, and lets the user page, select, delete and download
 * them. Calendar taps, pull-to-refresh, filter changes, the mode switch and load-more all end in
 * getRecordsByFilter. It builds a FilterEntry from selectedFilter and the selected day's
 * second-based bounds and hands it to LibraryViewModel. The LiveData observers registered in
 * addListener route each reply through next or onHttpError into the record adapter and the
 * calendar's day markers. The record list is the static LibraryRecordCache list, which a snapshot
 * can replace when a player screen returns. A first-run guide overlay and a car-mark card dialog
 * are driven from onVisible.
 */
package com.ai.guard.taltelor.modules.library;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.steps.PageStep;
import com.belvovia.common.ui.FlowLayout;
import com.belvovia.common.utils.JsonUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtil;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.FilterItemBean;
import com.ai.addx.model.FilterType;
import com.ai.addx.model.MultiItemFilterDevice;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.ai.addx.model.ZoneBean;
import com.ai.addx.model.request.CarMarkLabel;
import com.ai.addx.model.request.DeleteRecordEntry;
import com.ai.addx.model.request.FilterEntry;
import com.ai.addx.model.request.UpdateCarMarkEntry;
import com.ai.addx.model.response.FilterResponse;
import com.a4x.a4xlibrary.model.response.LibraryStatusResponse;
import com.ai.addx.model.response.OptionDevice;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.DetectionType;
import com.ai.addxbase.LanguageUtils;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.cache.CacheMemoryUtils;
import com.ai.addxbase.helper.SharePreManager;
import com.ai.addxbase.mvvm.BaseFragment;
import com.ai.addxbase.mvvm.CameraViewModel;
import com.ai.addxbase.mvvm.RxViewModel;
import app.permission.PermissionPageStep;
import com.ai.addxbase.theme.ThemeLibraryViewBase;
import com.ai.addxbase.trace.other.TrackManager;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.HttpSubscriber;
import com.ai.addxsettings.ui.aiassistant.CarMarkCardListDialog;
import com.ai.addxsettings.ui.aiassistant.CarMarkViewModel;
import com.ai.addxsettings.ui.aiassistant.view.CarMarkCard;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.list.adapter.RvFilterAdapter;
import com.ai.guard.taltelor.list.adapter.RvRecordAdapter;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.library.download.LibraryDownloadHelper;
import com.ai.guard.taltelor.modules.library.download.LibraryDownloadQueueController;
import com.ai.guard.taltelor.notification.NotificationHandler;
import com.ai.guard.taltelor.receiver.TimeZoneReceiver;
import com.ai.guard.taltelor.utils.AppUtils;
import com.ai.guard.taltelor.utils.CheckUtils;
import com.ai.guard.taltelor.utils.LibraryUtil;
import com.ai.guard.taltelor.viewmodel.LibraryViewModel;
import com.ai.guard.taltelor.weiget.dialog.PirCounterDialogFragment;
import com.ai.guard.taltelor.weiget.view.CustomerLoadMoreView;
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView;
import com.ai.guard.taltelor.weiget.view.GuideView;
import com.ai.guard.taltelor.weiget.view.WrapContentLinearLayoutManager;
import com.blankj.rxbus.RxBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 库 fragment页面
 */
public class LibraryFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener,
        CalendarView.OnYearChangeListener,
        CalendarView.OnWeekChangeListener, CalendarView.OnViewChangeListener,
        CalendarView.OnCalendarInterceptListener, CalendarView.OnYearViewChangeListener, CalendarView.OnCalendarRangeSelectListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Header row inflated by guide step 1; step 2 looks up a child inside it, so step 2 only works
     * after step 1 has inflated it.
     */
    View menuview;
    /**
     * Switch whose checked state drives mode and triggers a reload; guide step 3 also points its
     * overlay at it.
     */
    private SwitchCompat imageView_mode;
    ////////////////////////////////////////////////////////////////////////////////////////////////

    // 是否显示了提醒对话框
    private volatile boolean isShowedCarDialog = false;

    // 是否是点击消息通知按钮
    private volatile boolean mClickNotifyPush = false;

    // 如果获取标记列表成功后标记列表
    private ArrayList<CarMarkLabel> mCarMarkLabelArrayList;

    private CarMarkViewModel mCarMarkViewModel;
    /**
     * Built lazily on the first show and then reused, so it keeps the label list it was created
     * with.
     */
    private CarMarkCardListDialog mCarMarkCardListDialog;

    ////////////////////////////////////////////////////////////////////////////////////////////////

    private int pageSize = 20;
    /**
     * Recomputed from every reply as (to - 1) / pageSize. For example, to = 20 gives 19 / 20 = 0
     * and to = 40 gives 39 / 20 = 1, so the next load-more requests 40..60.
     */
    private int currPage = 0;

    /**
     * Month names from resources, indexed by a 1-based month minus one for the toolbar title.
     */
    public String[] MONTHS;

    /**
     * Registered in addListener on the fragment's context and unregistered in onDestroyView.
     */
    private TimeZoneReceiver timeZoneReceiver;
    /**
     * Set when a day is tapped while a load-more is running, so load-more triggers already in
     * flight for the old day are dropped. Every getRecordsByFilter call clears it again.
     */
    private boolean ignoreLoadMoreWhenDateChange = false;

    //用于缓存所有item
    static class LibraryRecordCache {
        private static List<RecordBean> mAllTempRecords = new ArrayList<>();//用于缓存所有item
        private static List<RecordBean> mCurrentCopy = new ArrayList<>();//获取跳转详情页之前的items

        /**
         * Returns the live list, not a copy; callers that mutate it mutate the fragment's list.
         */
        public static List<RecordBean> getRecords() {
            return mAllTempRecords;
        }

        /**
         * Takes a fresh snapshot and keeps it in mCurrentCopy. On a request-code-4 return,
         * onActivityResult compares the snapshot's size with the live list and restores it if they
         * differ.
         */
        public static List<RecordBean> getRecordsCopy() {
            mCurrentCopy = new ArrayList<>(mAllTempRecords);
            return mCurrentCopy;
        }

        /**
         * Clears both lists in place, which also empties the fragment's records, because they are
         * the same object. The null check is needed because onActivityResult sets mCurrentCopy to
         * null after restoring it.
         */
        public static void release() {
            mAllTempRecords.clear();
            if (mCurrentCopy != null)
                mCurrentCopy.clear();
        }

        /**
         * Swaps the list reference itself; callers that fetched the old list through getRecords
         * keep holding the old object.
         */
        public static void reset(List<RecordBean> newRecords) {
            mAllTempRecords = newRecords;
        }

    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    private ThemeLibraryViewBase viewHolder;
    /**
     * Retry row inside the empty view; its visibility is set per reply in onHttpResponseData and
     * onHttpError.
     */
    private ViewGroup llErrorRetry;
    private ImageView ivErrorIcon;
    private TextView tvErrorTips;
    /**
     * Re-fetched by initCalenderView, which onTimeZoneChanged runs again.
     */
    private CalendarView calendarView;
    private CameraViewModel cameraViewModel;
    private int currSelectYear;
    private int currSelectMonth;
    /**
     * Day last picked by a user tap (or the library's initial selection). onHttpResponseData uses
     * it to show the retry row only when the empty day is today.
     */
    private Calendar selectCalendar;
    /**
     * Day markers keyed by the library Calendar's toString, so adding the same day twice replaces
     * rather than duplicates it.
     */
    private Map<String, Calendar> schemeDataMap;
    /**
     * Same object as LibraryRecordCache.getRecords() unless notifyDataSetChanged(true) swaps it.
     */
    private List<RecordBean> records;
    private CustomerLoadMoreView loadMoreView;
    private RvRecordAdapter recordAdapter;
    private int thisDay;
    private RvFilterAdapter filterAdapter;
    private CustomerRecycleView refreshableFilterView;                  // 筛选控件
    /**
     * Current filter chips; shared with the filter adapter and stored in the memory cache under
     * FILTER_CONDITION.
     */
    private ArrayList<MultiItemFilterDevice> selectedFilter;
    private CalendarLayout calendarLayout;
    /**
     * True while checkboxes are shown; item taps then toggle selection instead of opening a
     * player.
     */
    private boolean isManagerMode;
    private CommonSettingItemView switch_mode;
    /**
     * Same request as the PLAY_LOAD_MORE bus event: the next page window for the selected day.
     */
    private BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener;
    private RecyclerView recordRecycleView;
    private CustomerRecycleView refreshableRecordRecyclerView;
    private View emptyView;             // 库 空布局
    private GuideView guideView;                   //新手引导
    /**
     * 0 lists single videos, identified by getTraceId. 1 lists events, whose getTraceIds holds
     * comma-separated ids. The value is persisted through SharePreManager and sent with each
     * request so the reply carries it back.
     */
    private int mode;
    private View mContentView;

    /**
     * Sticky bus key whose subscription callback does nothing.
     */
    private static final String EVENT_REFRESH_TAG_LIST = "event_refresh_tag_list";

    /**
     * Kept so a still-pending post can be removed first; several quick reload requests then run
     * setRefreshing only once.
     */
    private Runnable refreshRecordAnimRunnable;


    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void setFromNotifyPushBack() {
        // Makes the label observer hold the dialog back and lets onVisible show it once. Any
        // dialog already open is closed.
        mClickNotifyPush = true;
        if (mCarMarkCardListDialog != null) {
            mCarMarkCardListDialog.dismiss();
        }
    }

    /**
     * Synchronized with the isShowedCarDialog check, so two callers cannot both show it. With a
     * null or empty label list nothing happens, and the flag stays false, so a later call can
     * still show it.
     */
    private synchronized void showCarMarkCardDialog() {
        LogUtils.d(TAG, "carMarkLabelArrayList-----bengin");
        if (mCarMarkLabelArrayList != null && !mCarMarkLabelArrayList.isEmpty()) {
            if (isShowedCarDialog) {
                return;
            }

            isShowedCarDialog = true;
            LogUtils.d(TAG, "carMarkLabelArrayList-----size:" + mCarMarkLabelArrayList.size());
            if (mCarMarkCardListDialog == null) {
                mCarMarkCardListDialog = new CarMarkCardListDialog(getContext(), mCarMarkLabelArrayList, new CarMarkCard.Listener() {
                    @Override
                    public void pushed(ArrayList<String> pushedIds) {
                        mCarMarkCardListDialog.dismiss();
                        if (pushedIds != null && !pushedIds.isEmpty()) {
                            mCarMarkViewModel.updatePushedCarMark(pushedIds);
                        }
                    }

                    @Override
                    public void known(ArrayList<String> knowIds) {
                        if (knowIds != null && !knowIds.isEmpty()) {
                            UpdateCarMarkEntry updateCarMarkEntry = new UpdateCarMarkEntry();
                            updateCarMarkEntry.setMarkLabelIds(knowIds);
                            mCarMarkViewModel.updateCarMarks(updateCarMarkEntry, CarMarkViewModel.UpdateCarMarkType.MARK);
                        }
                    }

                    @Override
                    public void unknown(ArrayList<String> unKnownIds) {
                        if (unKnownIds != null && !unKnownIds.isEmpty()) {
                            UpdateCarMarkEntry updateCarMarkEntry = new UpdateCarMarkEntry();
                            updateCarMarkEntry.setDeleteLabelIds(unKnownIds);
                            mCarMarkViewModel.updateCarMarks(updateCarMarkEntry, CarMarkViewModel.UpdateCarMarkType.DELETE_LABEL);
                        }
                    }

                    @Override
                    public void clear() {
                        mCarMarkCardListDialog.dismiss();
                    }
                });
            }

            mCarMarkCardListDialog.show();
        }
    }

    public LibraryFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_library;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The theme view holder must exist before initToolBar, because the toolbar is attached
        // through it.
        super.onViewCreated(view, savedInstanceState);
        mContentView = view;
        viewHolder = ThemeLibraryViewBase.Companion.create();
        viewHolder.onCreate(requireContext(), mContentView);
        // View models are scoped to this fragment through ViewModelUtils.
        cameraViewModel = ViewModelUtils.get(CameraViewModel.class, this);
        mCarMarkViewModel = ViewModelUtils.get(CarMarkViewModel.class, this);
        mLibraryViewModel = ViewModelUtils.get(LibraryViewModel.class, this);
        MONTHS = getResources().getStringArray(R.array.month_string_array);

        // Reusing the static list lets records from an earlier view of this fragment show at once;
        // onDestroy empties it.
        records = LibraryRecordCache.getRecords();
        schemeDataMap = new HashMap<>();
        // Restores the chips written by cacheSelectedFilters; with no cached entry an empty list
        // is used, which hides the chip row.
        ArrayList<MultiItemFilterDevice> temp = (ArrayList<MultiItemFilterDevice>) CacheMemoryUtils.getInstance().get("FILTER_CONDITION");
        selectedFilter = temp != null ? temp : new ArrayList<>();
        mode = SharePreManager.getInstance(getActivity()).getLibraryMode();
        java.util.Calendar mCalendar = java.util.Calendar.getInstance();
        // java.util.Calendar months are 0-based, so the +1 gives the 1..12 value that MONTHS[month
        // - 1] and the calendar library expect.
        currSelectMonth = mCalendar.get(java.util.Calendar.MONTH) + 1;
        thisDay = mCalendar.get(java.util.Calendar.DAY_OF_MONTH);
        currSelectYear = mCalendar.get(java.util.Calendar.YEAR);
        initToolBar(view);
        initView(view);
        // Both requests read calendarView's selected day or current month, so they must follow
        // initView, which creates the calendar and the adapters.
        getCurrMonthLibraryStatue();
        refreshRecordsWithoutAnim();
    }

    /**
     * Registers the time-zone receiver, bus events and LiveData observers. It runs at the end of
     * initView because the observers write into views and adapters created there.
     */
    private void addListener() {
        timeZoneReceiver = new TimeZoneReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                // Time-zone changes re-derive today and reload the markers and the list.
                onTimeZoneChanged();
            }
        };
        if (null != getContext())
            getContext().registerReceiver(timeZoneReceiver, new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));

        // A device sent on FILTER_RECORD replaces every chip with that single device.
        RxBus.getDefault().subscribe(this, "FILTER_RECORD", new RxBus.Callback<DeviceBean>() {
            @Override
            public void onEvent(DeviceBean deviceBean) {
                if (deviceBean != null) {
                    showFilterResultFromHome(deviceBean);
                }
            }
        });

        RxBus.getDefault().subscribeSticky(this, EVENT_REFRESH_TAG_LIST, new RxBus.Callback<Object>() {
            @Override
            public void onEvent(Object o) {
            }
        });

        // This observer is bound to the view's lifecycle. Only a SUCCESS state
        // with a non-empty list stores labels. The dialog is held back while the user came in from
        // a notification.
        mCarMarkViewModel.getMUnPushLabel().observe(getViewLifecycleOwner(), new Observer<Pair<RxViewModel.State, ArrayList<CarMarkLabel>>>() {
            @Override
            public void onChanged(Pair<RxViewModel.State, ArrayList<CarMarkLabel>> statePair) {
                if (statePair.first == RxViewModel.State.SUCCESS) {
                    if (statePair.second != null && statePair.second.size() > 0) {
                        LogUtils.d(TAG, "mCarMarkViewModel========getMUnPushLabel===onChanged" + statePair.second.size());
                        mCarMarkLabelArrayList = statePair.second;
                        if (!mClickNotifyPush) {
                            showCarMarkCardDialog();
                        }
                    } else {
                        LogUtils.d(TAG, "mCarMarkViewModel========getMUnPushLabel===onChanged====nodata");
                    }
                }
            }
        });

        // A null pair or a null response counts as a network error (type 0). A null pair is
        // treated as a refresh because the || short-circuits before second is read.
        mLibraryViewModel.getMFilterRecord().observe(getViewLifecycleOwner(), filterResponseStatePair -> {
            if (filterResponseStatePair == null || filterResponseStatePair.first == null) {
                onHttpError(0, filterResponseStatePair == null || filterResponseStatePair.second.isRefresh());
                return;
            }
            // The option's `to`, not `from`, is passed on; onHttpResponseData derives currPage
            // from it.
            next(filterResponseStatePair.first, filterResponseStatePair.second.isRefresh(), filterResponseStatePair.second.getTo(),
                    filterResponseStatePair.second.getTimestamp(), filterResponseStatePair.second.getMode());
        });

        // Replies that arrive while the view is not RESUMED are dropped, so markers update only on
        // screen.
        mLibraryViewModel.getMLibraryStatus().observe(getViewLifecycleOwner(), statusPair -> {
            if (getViewLifecycleOwner().getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                return;
            }
            if (statusPair != null && statusPair.second != null && (statusPair.second).getResult() >= 0 && (statusPair.second).getData() != null) {
                List<LibraryStatusResponse.DataBean.ListBean> data = (statusPair.second).getData().getList();
                // The map is rebuilt from scratch, so days no longer in the reply lose their
                // marker. addOrReplaceOneScheme reads only the first element of each pair.
                schemeDataMap.clear();
                for (int i = 0; i < data.size(); i++) {
                    long timestamp = data.get(i).getDateTimestamp();
                    addOrReplaceOneScheme(new long[]{timestamp, timestamp + 24 * 60 * 60L});
                }
                calendarView.setSchemeDate(schemeDataMap);
            }
        });
        // Checks run in this order: a null reply toasts a generic error even off screen;
        // off-screen replies are then dropped; a negative result or null data gives the generic
        // error; removed <= 0 asks the user to retry. Only a positive removed count reloads the
        // list.
        mLibraryViewModel.getMDeleteVideo().observe(getViewLifecycleOwner(), deleteRecordResponse -> {
            LogUtils.d(TAG, "getMDeleteVideo-----call");
            if (deleteRecordResponse == null) {
                ToastUtils.showShort(R.string.other_error_with_code);
                return;
            }
            if (getViewLifecycleOwner().getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                return;
            }
            if (deleteRecordResponse.getResult() < 0) {
                ToastUtils.showShort(R.string.other_error_with_code);
                return;
            }
            if (deleteRecordResponse.getData() == null) {
                ToastUtils.showShort(R.string.other_error_with_code);
                return;
            }
            if (deleteRecordResponse.getData().getRemoved() <= 0) {
                ToastUtils.showShort(R.string.failed_to_delete_and_try);
                return;
            }
            ToastUtils.showShort(R.string.delete_success);
            refreshRecordWithAnim();
        });
    }

    private void onTimeZoneChanged() {
        // Does nothing until both adapters exist, so a broadcast during setup is ignored.
        if (recordAdapter != null && filterAdapter != null) {
            LogUtils.e("onTimeZoneChanged");
            java.util.Calendar mCalendar = java.util.Calendar.getInstance();
            currSelectMonth = mCalendar.get(java.util.Calendar.MONTH) + 1;
            thisDay = mCalendar.get(java.util.Calendar.DAY_OF_MONTH);
            currSelectYear = mCalendar.get(java.util.Calendar.YEAR);

            viewHolder.resetToolbarTitle(MONTHS[currSelectMonth - 1]);

            // With every listener null, any callback the calendar raises while setCalendarRange
            // and setWeekStarWithSun run has no receiver; initCalenderView attaches this fragment
            // again at its end.
            calendarView.setOnCalendarSelectListener(null);
            calendarView.setOnMonthChangeListener(null);
            calendarView.setOnYearChangeListener(null);
            calendarView.setOnWeekChangeListener(null);
            calendarView.setOnViewChangeListener(null);
            calendarView.setOnCalendarInterceptListener(null);
            calendarView.setOnYearViewChangeListener(null);
            calendarView.setOnCalendarRangeSelectListener(null);
            initCalenderView(mContentView);
            getCurrMonthLibraryStatue();
            refreshRecordsWithoutAnim();
        }
    }

    /**
     * Converts to the library's Calendar with a 1-based month and one empty Scheme, which is what
     * makes the day carry a marker.
     */
    private Calendar getSchemeCalendar(java.util.Calendar currTime) {
        Calendar calendar = new Calendar();
        calendar.setYear(currTime.get(java.util.Calendar.YEAR));
        calendar.setMonth(currTime.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(currTime.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    /**
     * Returns the start, in seconds, of the Saturday that closes the month's last displayed week.
     * It moves to the last day at 00:00 and adds 7 - DAY_OF_WEEK days, where Sunday is 1 and
     * Saturday is 7. For example, a month ending on a Wednesday (4) moves forward 3 days; one
     * ending on a Saturday moves 0. set() leaves milliseconds from getInstance, and the division
     * by 1000 drops them.
     */
    public long getNextMonthLastDayOfFirstWeek(java.util.Calendar calendar) {
        int currMonthTheLastDay = calendar.getActualMaximum(java.util.Calendar.DATE);
        int currYear = calendar.get(java.util.Calendar.YEAR);
        int currMonth = calendar.get(java.util.Calendar.MONTH);
        java.util.Calendar calendar2 = java.util.Calendar.getInstance();
        calendar2.set(currYear, currMonth, currMonthTheLastDay, 0, 0, 0);
        calendar2.add(java.util.Calendar.DATE, 7 - calendar2.get(java.util.Calendar.DAY_OF_WEEK));
        long timeEndNextMonth = calendar2.getTime().getTime() / 1000;
        return timeEndNextMonth;
    }

    /**
     * Returns the start, in seconds, of the Sunday on or before the month's first day, matching
     * the Sunday-first week set in initCalenderView. For example, a month starting on a Thursday
     * (DAY_OF_WEEK 5) steps back 4 days.
     */
    public long getPreviousMonthFirstDayOfLastWeek(java.util.Calendar calendar) {
        int currMonthTheFirstDay = calendar.getActualMinimum(java.util.Calendar.DATE);
        int currYear = calendar.get(java.util.Calendar.YEAR);
        int currMonth = calendar.get(java.util.Calendar.MONTH);
        java.util.Calendar calendar1 = java.util.Calendar.getInstance();
        calendar1.set(currYear, currMonth, currMonthTheFirstDay, 0, 0, 0);
        long timeStartThisMonth = calendar1.getTime().getTime() / 1000;
        LogUtils.e("timeStartThisMonth", "" + timeStartThisMonth);
        calendar1.add(java.util.Calendar.DATE, -(calendar1.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        long timeStartPreviousMonth = calendar1.getTime().getTime() / 1000;
        return timeStartPreviousMonth;
    }

    /**
     * The calendar is created before the record list so getSelectDateTimestamp can read it.
     * addListener comes last because its observers touch all three.
     */
    private void initView(View view) {
        initFilterRecycleView(view);
        initCalenderView(view);
        initRecordRecyclerView(view);
        addListener();
    }

    private void getLibraryStatue(FilterEntry filterEntry) {
        mLibraryViewModel.getLibraryStatue(filterEntry);
    }

    /**
     * Only timeStamp[0] is read; it is converted from seconds to milliseconds and mapped to the
     * library day key.
     */
    private void addOrReplaceOneScheme(long[] timeStamp) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp[0] * 1000);
        Calendar scheme = getSchemeCalendar(calendar);
        schemeDataMap.put(scheme.toString(), scheme);
    }

    /**
     * Same key derivation as addOrReplaceOneScheme, so it removes exactly the marker that call
     * added.
     */
    private void removeOneScheme(long[] timeStamp) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp[0] * 1000);
        Calendar scheme = getSchemeCalendar(calendar);
        schemeDataMap.remove(scheme.toString());
    }

    /**
     * 初始化筛选的view
     *
     * @param view
     */
    private void initFilterRecycleView(View view) {
        // Shows the chips as a horizontal list backed by selectedFilter; closing a chip narrows
        // the query and reloads.
        refreshableFilterView = (CustomerRecycleView) view.findViewById(R.id.rv_filter);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        refreshableFilterView.getRefreshableView().setLayoutManager(layoutManager);
        filterAdapter = new RvFilterAdapter(R.layout.item_filter, selectedFilter);
        filterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View childView, int position) {
                // Close taps are ignored in manager mode, where the chip row is dimmed.
                if (childView.getId() == R.id.iv_close && !filterAdapter.isManagerMode()) {
                    if (selectedFilter.size() == 0) {
                        return;
                    }
                    // For DEVICE chips the wrapped ZoneBean is deselected too, along with the chip
                    // itself.
                    MultiItemFilterDevice filterDevice = selectedFilter.get(position);

                    if (selectedFilter.contains(filterDevice)) {
                        MultiItemFilterDevice selectedFilterDevice = selectedFilter.get(selectedFilter.indexOf(filterDevice));
                        selectedFilterDevice.setSelected(false);

                        FilterItemBean fb = (FilterItemBean) filterDevice.getData();
                        if (fb.getFilterType() == FilterType.DEVICE) {
                            ((ZoneBean) fb.getData()).setIsSelect(false);
                        }
                    }
                    filterDevice.setSelected(false);
                    adapter1.getData().remove(position);
                    // The cache is updated before reloading, so a recreated view restores the
                    // reduced chip set.
                    cacheSelectedFilters();

                    filterAdapter.notifyItemRemoved(position);
                    setFilterRecyclerViewVisibility();
                    // Reloads page 0 for the selected day and re-queries the month's markers under
                    // the new filter.
                    getRecordsByFilter(0, pageSize, getSelectDateTimestamp());
                    getCurrMonthLibraryStatue();
                }
            }

        });

        refreshableFilterView.getRefreshableView().setAdapter(filterAdapter);
        setFilterRecyclerViewVisibility();
    }

    private void cacheSelectedFilters() {
        // Stores the list reference itself under the key that onViewCreated reads.
        CacheMemoryUtils.getInstance().put("FILTER_CONDITION", selectedFilter);
    }

    /**
     * 初始化记录的recyclerview
     *
     * @param view
     */
    private void initRecordRecyclerView(View view) {
        refreshableRecordRecyclerView = (CustomerRecycleView) view.findViewById(R.id.rv_record);
        recordRecycleView = refreshableRecordRecyclerView.getRefreshableView();
        viewHolder.setLibraryMainRecordStyle(recordRecycleView);
        recordAdapter = new RvRecordAdapter(records, viewHolder);
        // setHeaderAndEmpty lets the guide header and the empty view appear together during
        // first-run step 1.
        recordAdapter.setHeaderAndEmpty(true);
        recordAdapter.setMode(mode);

        // Inflated without attaching. Its icon and text start from the current connectivity and
        // are overwritten by each reply or error.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_record_empty_page, (ViewGroup) view, false);
        ivErrorIcon = emptyView.findViewById(R.id.iv_error_icon);
        tvErrorTips = emptyView.findViewById(R.id.tv_error_tips);
        llErrorRetry = emptyView.findViewById(com.ai.addxbind.R.id.ll_error_retry);
        // Retry goes through the animated reload, like the other user-triggered reloads.
        llErrorRetry.setOnClickListener(view1 -> refreshRecordWithAnim());
        ivErrorIcon.setImageResource(NetworkUtil.isConnected(MyApp.getInstance().getApplicationContext())
                ? R.mipmap.error_record_list_empty : R.mipmap.error_network_unavailable);
        tvErrorTips.setText(NetworkUtil.isConnected(MyApp.getInstance().getApplicationContext())
                ? R.string.nodata_libary_tip : R.string.error_no_net);
        recordAdapter.setEmptyView(emptyView);

        recordRecycleView.setAdapter(recordAdapter);
        recordAdapter.setUpFetchEnable(true);
        recordAdapter.setShowCheckbox(false);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setEnableLoadMore(true);
        recordRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the user starts dragging and the load-more footer is in its end-gone state,
                // the adapter is handed the same records list again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                        && loadMoreView.isLoadEndMoreGone()) {
                    recordAdapter.setNewData(records);
                }
            }
        });
        loadMoreView = new CustomerLoadMoreView();
        recordAdapter.setLoadMoreView(loadMoreView);
        refreshableRecordRecyclerView.getLoadingLayoutProxy().setRefreshingLabel(null);

        // Pull-to-refresh always restarts at page 0. In manager mode the select-all state in the
        // toolbar is reset because the list is replaced.
        refreshableRecordRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                refreshRecordsWithoutAnim();
                if (isManagerMode) {
                    viewHolder.resetToolbarSelectAll();
                }
            }
        });

        // Lets another screen request the next page. With currPage 1 it asks for 40..60; it is
        // skipped while a date change is pending.
        RxBus.getDefault().subscribe(this, "PLAY_LOAD_MORE", new RxBus.Callback<Object>() {
            @Override
            public void onEvent(Object aVoid) {
                if (!ignoreLoadMoreWhenDateChange) {
                    LogUtils.d(TAG, "PLAY_LOAD_MORE----------");
                    getRecordsByFilter((currPage + 1) * pageSize, (currPage + 2) * pageSize, getSelectDateTimestamp());
                }
            }
        });
        requestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!ignoreLoadMoreWhenDateChange) {
                    getRecordsByFilter((currPage + 1) * pageSize, (currPage + 2) * pageSize, getSelectDateTimestamp());
                }
            }
        };
        recordAdapter.setOnLoadMoreListener(requestLoadMoreListener, recordRecycleView);
        // Stops load-more from firing when the first page does not fill the screen.
        recordAdapter.disableLoadMoreIfNotFullPage();
        recordAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Shows the chip row only when chips exist, and switches the counter between tv_tag1 (no
     * filter) and tv_tag2 (filtered).
     */
    private void setFilterRecyclerViewVisibility() {
        if (selectedFilter.isEmpty()) {
            refreshableFilterView.setVisibility(View.GONE);
            noHasFileter();
        } else {
            refreshableFilterView.setVisibility(View.VISIBLE);
            hasFileter();
        }
    }

    /**
     * Returns [local midnight of the selected day, that value + 86400], both in seconds. The
     * library month is 1-based, hence the -1. For example, a selected day starting at t yields {t,
     * t + 86400}.
     */
    private long[] getSelectDateTimestamp() {
        long[] dateTimestamp = new long[2];
        Calendar calendar = calendarView.getSelectedCalendar();

        java.util.Calendar calendar1 = java.util.Calendar.getInstance();
        calendar1.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay(), 0, 0, 0);
        dateTimestamp[0] = calendar1.getTime().getTime() / 1000;
        dateTimestamp[1] = dateTimestamp[0] + 24 * 60 * 60;
        return dateTimestamp;
    }

    /**
     * Removes any pending start, ends a running refresh without animation, then posts
     * setRefreshing(true) so the header animation starts on the view's next message loop. The
     * reload itself comes from the pull-to-refresh listener, which calls
     * refreshRecordsWithoutAnim.
     */
    private void refreshRecordWithAnim() {
        if (refreshRecordAnimRunnable != null) {
            refreshableRecordRecyclerView.removeCallbacks(refreshRecordAnimRunnable);
        }
        refreshableRecordRecyclerView.onRefreshCompleteNoAnim();
        refreshRecordAnimRunnable = () -> refreshableRecordRecyclerView.setRefreshing(true);
        refreshableRecordRecyclerView.post(refreshRecordAnimRunnable);
    }

    /**
     * Resets paging and asks for the first page without showing the pull header.
     */
    private void refreshRecordsWithoutAnim() {
        currPage = 0;
        getRecordsByFilter(0, pageSize, getSelectDateTimestamp());
    }

    /**
     * Ends whichever spinner started the request: the pull header for page 0, the load-more footer
     * otherwise.
     */
    protected void onHttpResponse(boolean isRefresh) {
        if (recordAdapter != null) {
            if (isRefresh) {
                refreshableRecordRecyclerView.onRefreshComplete();
            } else {
                recordAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * `from` receives the request's `to`, and currPage is derived from it. A short page (for
     * example 13 of 20) disables load-more. A refresh replaces the contents of the shared list in
     * place, so the cache alias is kept; load-more appends through the adapter. The day marker
     * follows whether the list is now empty. The retry row shows only when the empty day is today.
     */
    protected void onHttpResponseData(List<RecordBean> records, int from, boolean isRefresh, long[] dateTimestamp, int mode) {
        currPage = (from - 1) / pageSize;
        recordAdapter.setMode(mode);
        if (records.size() < pageSize) {
            recordAdapter.setEnableLoadMore(false);

        } else {
            recordAdapter.setEnableLoadMore(true);
        }
        if (isRefresh) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            recordAdapter.addData(records);
            if (isManagerMode) {
                viewHolder.resetToolbarSelectAll();
            }
        }

        if (!this.records.isEmpty()) {
            addOrReplaceOneScheme(dateTimestamp);
            calendarView.setSchemeDate(schemeDataMap);
        } else {
            removeOneScheme(dateTimestamp);
            calendarView.setSchemeDate(schemeDataMap);
            tvErrorTips.setText(R.string.nodata_libary_tip);
            llErrorRetry.setVisibility(selectCalendar.isCurrentDay() ? View.VISIBLE : View.INVISIBLE);
            ivErrorIcon.setImageResource(R.mipmap.error_record_list_empty);
        }
    }

    private void notifyDataSetChanged() {
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * With isRecreate true, the list is replaced by a new ArrayList copy and the cache is pointed
     * at it; otherwise it only notifies the adapter.
     */
    private void notifyDataSetChanged(boolean isRecreate) {
        if (isRecreate) {
            ArrayList<RecordBean> newRecords = new ArrayList<>();
            newRecords.addAll(records);
            records = newRecords;
            LibraryRecordCache.reset(records);
        }
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化日历控件
     *
     * @param view
     */
    private void initCalenderView(View view) {
        // Re-runnable: onTimeZoneChanged calls it again after the date moves.
        calendarView = view.findViewById(R.id.calendarView);
        calendarLayout = view.findViewById(R.id.calendarLayout);
        setCalendarRange();
        calendarView.setWeekStarWithSun();
        // Captures the library's initial selection so selectCalendar is non-null before the first
        // tap.
        selectCalendar = calendarView.getSelectedCalendar();
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnWeekChangeListener(this);
        calendarView.setOnViewChangeListener(this);
        calendarView.setOnCalendarInterceptListener(this);
        calendarView.setOnYearViewChangeListener(this);
        calendarView.setOnCalendarRangeSelectListener(this);
    }

    /**
     * The upper bound is today, so it is recomputed on each resume to let a new day become
     * selectable. Single-select mode is set together with the range.
     */
    private void setCalendarRange() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();//获取日历
        int currMonth = calendar.get(java.util.Calendar.MONTH) + 1;
        int currDay = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        int currYear = calendar.get(java.util.Calendar.YEAR);
        // Lower bound is fixed; the upper bound is the device's current local date.
        calendarView.setRange(2018, 12, 2, currYear, currMonth, currDay);
        LogUtils.e("calendarViewRange", "" + currYear + "::" + currMonth + "::" + currDay);
        calendarView.setSelectSingleMode();
    }


    private void initToolBar(View view) {
        imageView_mode = view.findViewById(R.id.switch_item);
        switch_mode = view.findViewById(R.id.switch_mode);
        // The settings item starts checked from the stored mode.
        switch_mode.setSwitchCheck(mode == 1);

        // Each toggle stores the new mode and reloads. The mode goes out with the request and
        // comes back in the reply, so counters and adapter use the mode the data was fetched with.
        imageView_mode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mode = 1;
                SharePreManager.getInstance(getActivity()).setLibraryMode(1);
                refreshRecordWithAnim();
            } else {
                mode = 0;
                SharePreManager.getInstance(getActivity()).setLibraryMode(0);
                refreshRecordWithAnim();
            }
        });

        viewHolder.initToolbarAndAttachToRoot((ViewGroup) view.findViewById(R.id.toolbar_container), new ThemeLibraryViewBase.ToolbarListener() {
            @Override
            public void onFilterClick(View v) {
                // Request code 1 is handled in onActivityResult, which replaces the chips with the
                // returned list.
                Intent intent = new Intent(getContext(), FilterActivity.class);
                intent.putExtra("EXTRA_FILTER_LIST", selectedFilter);
                startActivityForResult(intent, 1);
            }

            @Override
            public void onTitleDoubleClick(View v) {
                // A double tap on the title jumps the calendar back to today.
                calendarView.scrollToCurrent(true);
            }

            @Override
            public void onTitleSingleClick(View v) {
                if (!calendarLayout.isExpand()) {
                    calendarLayout.expand();
                } else {
                    calendarLayout.shrink();
                }
            }

            @Override
            public void onSelectAll(View v, boolean selectedAll) {
                if (selectedAll) {
                    for (RecordBean recordBean : records) {
                        recordBean.setSelect(true);
                    }
                    notifyDataSetChanged();
                } else {
                    for (RecordBean recordBean : records) {
                        recordBean.setSelect(false);
                    }
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onDoneClick(View v) {
                // Leaves manager mode: calendar scrolling, selection and opacity come back,
                // checkboxes hide, every selection flag is cleared, and the chips become usable
                // again.
                isManagerMode = false;
                setEditPanel(false);
                if (calendarView != null) {
                    calendarView.setWeekViewScrollable(true);
                    calendarView.setSelectable(true);
                    calendarView.setAlpha(1f);
                    calendarView.setSelectable(true);
                }
                if (recordAdapter != null) {
                    recordAdapter.setShowCheckbox(false);
                    notifyDataSetChanged();
                }
                for (RecordBean recordBean : records) {
                    recordBean.setSelect(false);
                }
                ((RecyclerView) (refreshableFilterView.getRefreshableView())).setAlpha(1f);
                filterAdapter.setManagerMode(false);
            }

            @Override
            public String onManagerModeChange(boolean isSelectAll) {
                // Enters manager mode. Chips and calendar are dimmed to 0.4 and locked, the
                // calendar collapses to a week, and checkboxes appear. The selected day number is
                // returned as a string, for example "7" for the 7th.
                isManagerMode = true;

                ((RecyclerView) (refreshableFilterView.getRefreshableView())).setAlpha(0.4f);
                filterAdapter.setManagerMode(true);
                calendarLayout.shrink();
                calendarView.setWeekViewScrollable(false);
                calendarView.setAlpha(0.4f);
                calendarView.setSelectable(false);
                recordAdapter.setShowCheckbox(true);
                notifyDataSetChanged();
                setEditPanel(true);
                return calendarView.getSelectedCalendar().getDay() + "";
            }
        }, MONTHS[currSelectMonth - 1]);
    }

    private void setEditPanel(boolean isShow) {
        ((HomeActivity) getActivity()).setEditPanel(isShow, null);
    }

    //region delete
    public void deleteLibraryVideo() {
        // Counts selected records and "guest" records whose admin id differs from the signed-in
        // user's id. Nothing happens when none are selected or all of them are guest records. For
        // example, 3 selected with 1 guest gives a multi-item title with 3 and a message
        // mentioning 1.
        List<RecordBean> deleteRecordBeans = new ArrayList<>();
        int count = 0;
        int guestCount = 0;
        for (RecordBean recordBean : records) {
            if (recordBean.isSelect()) {
                deleteRecordBeans.add(recordBean);
                ++count;
                if (recordBean.getAdminId() != AccountManager.getInstance().getUser().getId()) {
                    guestCount++;
                }
            }
        }
        if (count == 0) {
            ToastUtils.showShort(R.string.no_item_selected);
            return;
        } else if (guestCount == count) {
            ToastUtils.showShort(count == 1 ? R.string.toast_del_one_is_guest : R.string.toast_del_all_are_guest);
            return;
        }

        String dialogTitle;
        String dialogMessage;
        if (count == 1) {
            dialogTitle = getString(R.string.dialog_title_del_one);
            dialogMessage = getString(R.string.delete_one_dialog_message);
        } else {
            dialogTitle = getString(R.string.dialog_title_del_multi, count);
            if (guestCount == 0)
                dialogMessage = getString(R.string.dialog_message_del_multi_without_guest);
            else
                dialogMessage = getString(R.string.dialog_message_del_multi_with_guest, guestCount);
        }
        CommonCornerDialog commonCornerDialog = new CommonCornerDialog(getContext());
        commonCornerDialog.setLeftText(R.string.cancel).setRightText(R.string.delete).setTitleText(dialogTitle).setMessage(dialogMessage);
        // The dialog stays open after the delete tap until the handler dismisses it.
        commonCornerDialog.setDismissAfterRightClick(false);
        commonCornerDialog.setCanceledOnTouchOutside(false);

        commonCornerDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks backwards through the to-delete list and removes any matching task from
                // the download queue.
                List<RecordBean> downloadRecordList = LibraryDownloadQueueController.getInstance().getDownloadRecords();
                int currentSize = getDeleteContainsDownloadingCount(deleteRecordBeans);
                LogUtils.e("deleteContainsDownloadingCount", currentSize);
                if (currentSize != 0) {

                    for (int i = deleteRecordBeans.size() - 1; i >= 0; i--) {
                        RecordBean record = deleteRecordBeans.get(i);
                        if (downloadRecordList.contains(record)) {
                            LibraryDownloadQueueController.getInstance().removeTaskByTag(record);
                        }
                    }
                }

                // Every selected item contributes ids, guest items included. In mode 1 a
                // comma-separated traceIds value such as "a,b" adds two ids; in mode 0 the single
                // traceId is added; null values add nothing.
                ArrayList<RecordBean> tmpRecords = new ArrayList<>(records);
                DeleteRecordEntry deleteRecordEntry = new DeleteRecordEntry();
                List<String> ids = new ArrayList<>();
                deleteRecordEntry.setTraceIdList(ids);
                for (RecordBean item : tmpRecords) {
                    if (item.isSelect()) {
                        if (mode == 1) {
                            if (item.getTraceIds() != null) {
                                String[] traceIds = item.getTraceIds().split(",");
                                Collections.addAll(ids, traceIds);
                            }
                        } else {
                            if (item.getTraceId() != null) {
                                ids.add(item.getTraceId());
                            }
                        }
                    }
                }
                commonCornerDialog.dismiss();
                // The outcome arrives through the getMDeleteVideo observer registered in
                // addListener.
                mLibraryViewModel.deleteRecord(LibraryFragment.this.getContext(), deleteRecordEntry);
            }
        });
        commonCornerDialog.show();
    }
    //endregion

    //region download
    final void downloadInternal(List<RecordBean> records) {
        // Runs only while RESUMED. It resets and shows the download window, installs the result
        // listener and then queues the tasks.
        LogUtils.d(TAG, "downloadInternal----isManagerMode：" + isManagerMode + "--life:" + getViewLifecycleOwner().getLifecycle().getCurrentState());

        if (getViewLifecycleOwner().getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            LogUtils.d(TAG, "downloadInternal---!= Lifecycle.State.RESUMED");
            return;
        }
        LibraryDownloadHelper.getInstance().reBeginNewDownload(getActivity());
        LibraryDownloadHelper.getInstance().relayoutDownloadWindow(getActivity(), true);
        // Inside this lambda `records` is the parameter (the batch), while `this.records` is the
        // displayed list.
        LibraryDownloadQueueController.getInstance().setDownloadResultListener((isSuccess, successCount, errorCount, errorMsg) -> {
            LibraryDownloadHelper.getInstance().downloadCompleted();
            // On success, selection is cleared on the displayed list. On failure, an analytics
            // event is built from the batch instead.
            if (isSuccess) {
                for (RecordBean item : this.records) {
                    item.setSelect(false);
                }
                notifyDataSetChanged();
            } else {
                StringBuilder sb = new StringBuilder();
                int totalSize = 0;
                int totalDuration = 0;
                for (int i = 0; i < records.size(); i++) {
                    RecordBean recordBean = records.get(i);
                    // Sizes are summed as int and reported as integer KB; periods are truncated to
                    // whole seconds.
                    totalSize += recordBean.getFileSize();
                    totalDuration += (int) recordBean.getPeriod();
                    sb.append(recordBean.getTraceId()).append(",");
                }
                HashMap<String, Object> segmentation = TrackManager.get().getSegmentation(TrackManager.EventPair.LIBRARY_VIDEOLIST_SELECTEDDOWNLOAD);
                segmentation.put("video_duration_sum", totalDuration + "s");
                segmentation.put("video_size_sum", totalSize / 1024 + "KB");
                segmentation.put("videoId", sb.toString());
                segmentation.put("result", isSuccess);
                segmentation.put("error_msg", "successCount=" + successCount + ",failedCount=" + errorCount);
                segmentation.put("error_msg_detail", errorMsg);
                TrackManager.get().reportEvent(segmentation);
            }
        });
        LibraryDownloadQueueController.getInstance().addTasks(records);
    }

    public void downloadLibraryVideo() {
        // Mode 0 downloads the selected records directly; only records with a non-empty traceId
        // are taken.
        if (mode == 0) {
            List<RecordBean> uploadEntityList = new ArrayList<>();
            for (RecordBean recordBean : records) {
                if (recordBean.isSelect() && !TextUtils.isEmpty(recordBean.getTraceId())) {
                    uploadEntityList.add(recordBean);
                }
            }
            if (uploadEntityList.size() == 0) {
                ToastUtils.showShort(R.string.no_item_selected);
                return;
            }
            checkPermissions((step, result) -> {
                if (result != PageStep.PageStepResult.Failed) {
                    downloadInternal(uploadEntityList);
                }
            });
        } else {
            // 上一批事件的录像请求尚未结束
            if (mEventDownloadAllCount != 0) return;
            // Drops subscriptions and counters from an earlier, finished batch before starting a
            // new one.
            mRecordDownloadEventCompositeSubscription.clear();
            resetRequestDownloadCount();

            checkPermissions((step, result) -> {
                if (result != PageStep.PageStepResult.Failed) {
                    // Counts the selected events first, so mEventDownloadAllCount is final before
                    // any reply can be compared with it.
                    boolean startDownload = false;
                    for (RecordBean recordBean : records) {
                        if (recordBean.isSelect() && !TextUtils.isEmpty(recordBean.getTraceIds())) {
                            startDownload = true;
                            mEventDownloadAllCount++;
                        }
                    }
                    if (startDownload) {
                        for (RecordBean record : records) {
                            if (record.isSelect() && !TextUtils.isEmpty(record.getTraceIds())) {
                                showLoadDialog();
                                // Each query starts from the last list request's filter via copy,
                                // is narrowed to this record's event, and asks for results
                                // 0..1000.
                                FilterEntry tmpFilterEntry = new FilterEntry();
                                mFilterEntry.copy(tmpFilterEntry);
                                tmpFilterEntry.setVideoEvent(record.getVideoEvent());
                                tmpFilterEntry.setFrom(0);
                                tmpFilterEntry.setTo(1000);

                                Subscription filterRecordEventSubscription = ApiClient.getInstance().getRecordByFilter(tmpFilterEntry)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpSubscriber<FilterResponse>() {
                                            @Override
                                            public void doOnNext(FilterResponse data) {
                                                LogUtils.d(TAG, "getRecordByFilter-----doOnNext--sn:" + tmpFilterEntry.getSerialNumber()+"--getVideoEvent:"+record.getVideoEvent());
                                                // Appends under the fragment's monitor, the same
                                                // lock showCarMarkCardDialog uses.
                                                synchronized (LibraryFragment.this) {
                                                    if (data != null && data.getData() != null && data.getData().getList() != null && !data.getData().getList().isEmpty()) {
                                                        mEventDownloadList.addAll(data.getData().getList());
                                                    }
                                                }
                                                mEventDownloadCount.incrementAndGet();

                                                // Downloading starts only when every query
                                                // succeeded. For example, with 3 events, 2 successes
                                                // and 1 error make 2 + 1 == 3, so the batch is reset
                                                // and nothing is downloaded.
                                                if (mEventDownloadCount.get() == mEventDownloadAllCount) {
                                                    if (!mEventDownloadList.isEmpty())
                                                        downloadInternal(new ArrayList<>(mEventDownloadList));

                                                    resetRequestDownloadCount();
                                                } else {
                                                    if (mEventDownloadCount.get() + mEventDownloadErrorCount.get() == mEventDownloadAllCount) {
                                                        resetRequestDownloadCount();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                LogUtils.d(TAG, "getRecordByFilter-----onError--sn:" + tmpFilterEntry.getSerialNumber()+"--getVideoEvent:"+record.getVideoEvent());
                                                mEventDownloadErrorCount.incrementAndGet();
                                                // The last reply to arrive ends the batch, whether
                                                // it succeeded or failed.
                                                if (mEventDownloadCount.get() + mEventDownloadErrorCount.get() == mEventDownloadAllCount) {
                                                    resetRequestDownloadCount();
                                                }
                                            }
                                        });
                                mRecordDownloadEventCompositeSubscription.add(filterRecordEventSubscription);
                            }
                        }


                    } else {
                        ToastUtils.showShort(R.string.no_item_selected);
                    }
                }
                // In mode 1, manager mode is left after the permission callback; in mode 0, it is
                // left right after the permission request has been issued.
                if (isManagerMode) {
                    viewHolder.callOnDoneClick();
                }
            });
        }

        if (isManagerMode && mode == 0) {
            viewHolder.callOnDoneClick();
        }
    }

    /**
     * Number of event queries in the current batch; a nonzero value blocks a new batch in
     * downloadLibraryVideo.
     */
    int mEventDownloadAllCount = 0;
    /**
     * Successful and failed replies of the current batch; their sum is compared with
     * mEventDownloadAllCount.
     */
    AtomicInteger mEventDownloadCount = new AtomicInteger(0);
    AtomicInteger mEventDownloadErrorCount = new AtomicInteger(0);
    /**
     * Videos collected from successful replies; a copy is handed to downloadInternal so clearing
     * it afterwards is harmless.
     */
    List<RecordBean> mEventDownloadList = new ArrayList<>();
    /**
     * Holds the batch's queries so they can be cancelled at a new batch or in onDestroyView.
     */
    private CompositeSubscription mRecordDownloadEventCompositeSubscription = new CompositeSubscription();

    /**
     * Ends a batch: hides the loading dialog and zeroes every counter and the collected list.
     */
    final void resetRequestDownloadCount() {
        dismissLoadDialog();
        mEventDownloadCount.getAndSet(0);
        mEventDownloadErrorCount.getAndSet(0);
        mEventDownloadAllCount = 0;
        mEventDownloadList.clear();
    }

    /**
     * 获取要删除的数据中 正在下载的数据Count
     *
     * @param deleteRecordBeans
     * @return
     */
    private int getDeleteContainsDownloadingCount(List<RecordBean> deleteRecordBeans) {
        // Uses equals-based contains, so a match needs RecordBean equality, not the same instance.
        // A null queue counts as 0.
        int count = 0;
        List<RecordBean> downloadRecordList = LibraryDownloadQueueController.getInstance().getDownloadRecords();
        if (downloadRecordList != null) {
            for (RecordBean downloadRecord : downloadRecordList) {
                if (deleteRecordBeans.contains(downloadRecord)) {
                    count++;
                }
            }
        }
        return count;
    }
    //endregion

    @Override
    public void onYearChange(int year) {
        LogUtils.e("onYearChange", year);
        // Only stores the year; markers are reloaded from onMonthChange.
        currSelectYear = year;

    }

    @Override
    public void onMonthChange(int year, int month) {
        // Month is 1-based here; the title and markers switch to the new month.
        currSelectYear = year;
        currSelectMonth = month;
        LogUtils.e("onMonthChange", year, month);
        viewHolder.resetToolbarTitle(MONTHS[month - 1]);
        getCurrMonthLibraryStatue();

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only user taps reload; selections made by the library itself are ignored.
        if (!isClick) {
            return;
        }
        LogUtils.e("onCalendarSelect", calendar);
        currSelectMonth = calendar.getMonth();
        // A running load-more is finished and marked stale so its trigger cannot append another
        // day's page.
        if (recordAdapter != null && recordAdapter.isLoading()) {
            recordAdapter.loadMoreComplete();
            ignoreLoadMoreWhenDateChange = true;
        }
        if (refreshableRecordRecyclerView != null && refreshableRecordRecyclerView.isRefreshing()) {
            refreshableRecordRecyclerView.onRefreshCompleteNoAnim();
        }
        // Stops a fling so it cannot start a load-more for the old day.
        recordRecycleView.stopScroll();
        selectCalendar = calendar;
        refreshRecordWithAnim();
    }

    @Override
    public void onWeekChange(List<Calendar> weekCalendars) {
    }


    @Override
    public void onViewChange(boolean isMonthView) {
        // Gesture mode follows the month or week view, and the title arrow flips, except in
        // manager mode, which keeps its title.
        calendarLayout.setGestureMode(isMonthView ? 0 : 2);
        if (!isManagerMode) {
            Drawable drawableRight = AppCompatResources.getDrawable(calendarLayout.getContext(),
                    isMonthView ? R.mipmap.tnav_arrow_up : R.mipmap.tnav_arrow_down);
            viewHolder.resetToolbarTitle(null, drawableRight);
        }
    }

    @Override
    public void onYearViewChange(boolean isClose) {
        Log.e("onYearViewChange", "年视图 -- " + (isClose ? "关闭" : "打开"));
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // No day is intercepted, so every day inside the range can be tapped.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
        LogUtils.e("onCalendarSelectOutOfRange", calendar);
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
        LogUtils.e("onSelectOutOfRange", calendar, isOutOfMinRange);
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        LogUtils.e("onCalendarRangeSelect", calendar, isEnd);
    }

    /**
     * 网络可用回调
     */
    @Override
    public void onNetworkAvailable() {
        super.onNetworkAvailable();
        // Guarded because the callback can arrive before the calendar exists.
        if (calendarView != null) {
            getCurrMonthLibraryStatue();
        }
    }

    /**
     * 获取日历当月的库状态
     * (时间跨度从当月第一周的第一天到当月最后一周的最后一天)
     */
    private void getCurrMonthLibraryStatue() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Day 1 of the selected month (for example, currSelectMonth 3 is Java month 2). The range
        // extends from the Sunday on or before it to the Saturday closing the last week. Paging
        // bounds stay null.
        calendar.set(currSelectYear, currSelectMonth - 1, 1);
        getLibraryStatue(getFilterEntry(null, null, new long[]{getPreviousMonthFirstDayOfLastWeek(calendar), getNextMonthLastDayOfFirstWeek(calendar)}));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 returns the filter screen's list: it is cached, shown, and then both markers and
        // the list are reloaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            selectedFilter = (ArrayList<MultiItemFilterDevice>) data.getSerializableExtra("EXTRA_FILTER_LIST");
            cacheSelectedFilters();
            filterAdapter.setNewData(selectedFilter);
            filterAdapter.notifyDataSetChanged();
            setFilterRecyclerViewVisibility();
            getCurrMonthLibraryStatue();
            refreshRecordWithAnim();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 4) {
            // Code 4 returns from a player with the last viewed position; -1 means none was sent.
            int mSelectedPosition = data.getIntExtra("CURRENT_POSITION", -1);
            if (mSelectedPosition >= 0) {

                // Only sizes are compared. When they differ, the snapshot taken by getRecordsCopy
                // is restored and then dropped, so release later sees null.
                if (LibraryRecordCache.mCurrentCopy != null && LibraryRecordCache.mCurrentCopy.size() != records.size()) {
                    records.clear();
                    records.addAll(LibraryRecordCache.mCurrentCopy);
                    notifyDataSetChanged();
                    LibraryRecordCache.mCurrentCopy.clear();
                    LibraryRecordCache.mCurrentCopy = null;
                }

                // The list is scrolled so the returned position sits at the top.
                RecyclerView.LayoutManager lm = recordRecycleView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) lm).scrollToPositionWithOffset(mSelectedPosition, 0);
                    if (recordAdapter != null) {
                        notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * 从主页跳转来的 选择框
     */
    public void showFilterResultFromHome(DeviceBean mDeviceEntity) {
        // Does nothing before the fragment is attached or before the chip adapter exists.
        if (!isAdded()) return;
        if (filterAdapter == null) return;
        selectedFilter.clear();

        // Builds a single bound device chip from the DeviceBean, using its admin id as the role
        // id, then reloads page 0 and the markers.
        OptionDevice optionDevice = new OptionDevice();
        optionDevice.setDeviceName(mDeviceEntity.getDeviceName());
        optionDevice.setSerialNumber(mDeviceEntity.getSerialNumber());
        optionDevice.setBind(true);
        optionDevice.setModelCategory(mDeviceEntity.getModelCategory());
        optionDevice.setRoleId(mDeviceEntity.getAdminId());
        selectedFilter.add(LibraryUtil.createFilterDevice(getActivity(), optionDevice, true));
        LogUtils.d("d", "afilter========showFilterResultFromHome" + selectedFilter.size());
        filterAdapter.setNewData(selectedFilter);
        filterAdapter.notifyDataSetChanged();
        setFilterRecyclerViewVisibility();
        refreshRecordsWithoutAnim();
        getCurrMonthLibraryStatue();
    }

    /*************************************************************************************************************************/
    private LibraryViewModel mLibraryViewModel;
    /**
     * Entry of the last list request; event playback and event downloads reuse it.
     */
    private FilterEntry mFilterEntry;

    private void getRecordsByFilter(Integer from, Integer to, long dateTimestamp[]) {
        Log.i(TAG, "mode" + mode);
        // No request is sent while SharePreManager reports first mode; onVisible shows the guide
        // instead, and guide step 3 reloads.
        if (SharePreManager.getInstance(getActivity()).getIsFirstMode()) {
            return;
        }

        ignoreLoadMoreWhenDateChange = false;
        // Only a request from 0 is a refresh; every other request appends.
        final boolean isRefresh = from == 0;

        mFilterEntry = getFilterEntry(from, to, dateTimestamp);

        // The option travels with the request and comes back in the reply, so the observer knows
        // refresh, mode, day and `to` for this exact request.
        LibraryViewModel.RecordFilterOption option = new LibraryViewModel.RecordFilterOption();
        option.setRefresh(isRefresh);
        option.setMode(mode);
        option.setTimestamp(dateTimestamp);
        option.setTo(to);
        mLibraryViewModel.getRecordByFilter(mFilterEntry, option);
    }

    private void next(FilterResponse resultBean, boolean isRefresh, Integer to, long dateTimestamp[], int mode) {
        //页面不在前台时不更新UI
        if (getViewLifecycleOwner().getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }
        LogUtils.d("filterEntry_response", resultBean.toString());
        onHttpResponse(isRefresh);
        // A negative result or missing data is treated as a server error (type 1).
        if (resultBean.getResult() < 0 || resultBean.getData() == null || resultBean.getData().getList() == null) {
            onHttpError(1, isRefresh);
            return;
        }

        //先拿数据 再更新UI关闭diallog
        //////////////////////////////////////////////////////////////////////////////////////////////
        PirCounterDialogFragment pirCounterDialogFragment = (PirCounterDialogFragment) getParentFragmentManager().findFragmentByTag("PirCounterDialogFragment");
        if (null != pirCounterDialogFragment) {
            pirCounterDialogFragment.dismiss();
        }
        RxBus.getDefault().post(new Object(), "EVENT_WINDOW_DISMISS");
        //////////////////////////////////////////////////////////////////////////////////////////////

        onHttpResponseData(resultBean.getData().getList(), to, isRefresh, dateTimestamp, mode);

        String mTotal = String.valueOf(resultBean.getData().getTotal());
        String mTotalEvent = String.valueOf(resultBean.getData().getEventCount());
        String mFoundVideo = String.valueOf(resultBean.getData().getLibraryCount());
        // Uses the mode carried back with the reply. Counters go into tv_tag2 when chips exist and
        // tv_tag1 otherwise, matching setFilterRecyclerViewVisibility.
        if (mode == 0) {
            if (selectedFilter != null && selectedFilter.size() > 0) {
                TextView tv_tag2 = mContentView.findViewById(R.id.tv_tag2);
                tv_tag2.setText(getSpan(getString(R.string.only_video4, mTotal), mTotal));
            } else {
                TextView tv_tag1 = mContentView.findViewById(R.id.tv_tag1);
                tv_tag1.setText(getSpan(getString(R.string.only_video4, mTotal), mTotal));
            }
        } else {
            showModeOneTag(mTotalEvent, mFoundVideo);
        }
    }

    /**
     * 更新UI
     *
     * @param event
     * @param activity
     */
    private void showModeOneTag(String event, String activity) {
        Locale local = LanguageUtils.getSupportLocalBySaveLocal();
        // Chinese and Japanese join the two halves with no space; every other language uses one
        // space.
        String defaultPadding = " ";
        if (local.getLanguage().equalsIgnoreCase(Locale.CHINA.getLanguage())
                || local.getLanguage().equalsIgnoreCase(Locale.JAPAN.getLanguage())) {
            defaultPadding = "";
        }
        if (selectedFilter != null && selectedFilter.size() > 0) {
            TextView tv_tag2 = mContentView.findViewById(R.id.tv_tag2);
            tv_tag2.setText(new SpannableStringBuilder()
                    .append(getSpan(getString(R.string.total_event2, event), event))
                    .append(defaultPadding)
                    .append(getSpan(getString(R.string.found_video2, activity), activity)));
        } else {
            TextView tv_tag1 = mContentView.findViewById(R.id.tv_tag1);
            tv_tag1.setText(new SpannableStringBuilder()
                    .append(getSpan(getString(R.string.total_event2, event), event))
                    .append(defaultPadding)
                    .append(getSpan(getString(R.string.found_video2, activity), activity)));
        }
    }

    private void noHasFileter() {
        mContentView.findViewById(R.id.tv_tag1).setVisibility(View.VISIBLE);
        mContentView.findViewById(R.id.tv_tag2).setVisibility(View.GONE);
    }

    private void hasFileter() {
        mContentView.findViewById(R.id.tv_tag2).setVisibility(View.VISIBLE);
        mContentView.findViewById(R.id.tv_tag1).setVisibility(View.GONE);
    }

    private SpannableString getSpan(String all, String part) {
        // Bolds and blackens the first occurrence of part. For example, "12 videos" with part "12"
        // spans 0..2. If part does not occur, indexOf returns -1 and setSpan rejects the range.
        SpannableString spannableString = new SpannableString(all);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), all.indexOf(part), all.indexOf(part) + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), all.indexOf(part), all.indexOf(part) + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /*******************************************************************************************************************************************************************/


    private boolean isSelectedItem(MultiItemFilterDevice item) {
        FilterItemBean sub = (FilterItemBean) item.getData();
        return item.isSelected();
    }

    private FilterEntry getFilterEntry(Integer from, Integer to, long dateTimestamp[]) {
        // Skips items whose type is not 2. DEVICE entries must wrap a ZoneBean. Each serial number
        // appears once and maps to its non-zero zone ids: zones 0 and 5 of one serial give serial
        // → [5]. OTHER entries set missing or marked from their icon. Other detection types go to
        // the doorbell tags, the single call tag (the last one wins) or the general tags.
        FilterEntry filterEntry = new FilterEntry();
        List<String> serialNumber = new ArrayList<>();
        List<String> tagsForFilter = new ArrayList<>();
        List<String> doorbellTagsForFilter = new ArrayList<>();
        Map<String, List<Integer>> map = new HashMap<>();
        for (MultiItemFilterDevice item : selectedFilter) {
            if (item.getItemType() != 2) {
                continue;
            }
            FilterItemBean data = (FilterItemBean) item.getData();
            if (data.getFilterType() == FilterType.DEVICE && !(data.getData() instanceof ZoneBean)) {
                continue;
            }
            FilterType type = data.getFilterType();
            if (type == FilterType.DEVICE) {
                ZoneBean zoneBean = (ZoneBean) data.getData();
                if(!serialNumber.contains(zoneBean.getSerialNumber()))
                	serialNumber.add(zoneBean.getSerialNumber());
                if (map.get(zoneBean.getSerialNumber()) == null) {
                    List<Integer> temp = new ArrayList<>();
                    if (zoneBean.getId() != 0)
                        temp.add(zoneBean.getId());
                    map.put(zoneBean.getSerialNumber(), temp);
                } else {
                    if (zoneBean.getId() != 0)
                        map.get(zoneBean.getSerialNumber()).add(zoneBean.getId());
                }

            } else if (type == FilterType.OTHER) {
                int resId = data.getIconResId();
                if (resId == R.mipmap.library_missing) {
                    filterEntry.setMissing(1);
                } else if (resId == R.mipmap.library_marked) {
                    filterEntry.setMarked(1);
                }

            } else {
                if (DetectionType.Companion.getBoorBell().contains(data.detectionType)) {
                    doorbellTagsForFilter.add(data.detectionType);
                } else if (DetectionType.Companion.getIsCall(data.detectionType)) {
                    filterEntry.setDeviceCallEventTag(data.detectionType);
                } else {
                    tagsForFilter.add(data.detectionType);
                }

            }
        }

        // Empty tag lists are left unset instead of being sent empty.
        if (!tagsForFilter.isEmpty()) {
            filterEntry.setTags(tagsForFilter);
        }

        if (!doorbellTagsForFilter.isEmpty()) {
            filterEntry.setDoorbellTags(doorbellTagsForFilter);
        }


        LogUtils.d(TAG, "toJson=======" + JsonUtils.toJson(map));
        filterEntry.setSerialNumberToActivityZone(map);

        // from and to may be null, as for the month status query; dateTimestamp must hold two
        // elements.
        filterEntry.setFrom(from);
        filterEntry.setTo(to);
        filterEntry.setStartTimestamp(dateTimestamp[0]);
        filterEntry.setEndTimestamp(dateTimestamp[1]);
        return filterEntry;
    }

    protected void onHttpError(int errorType, boolean isRefresh) {
        // Nothing changes while off screen, so spinners stay as they are.
        if (getViewLifecycleOwner().getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }
        if (!isRefresh) {
            // A failed load-more ends load-more for this list.
            recordAdapter.loadMoreEnd(true);
        } else {
            refreshableRecordRecyclerView.onRefreshComplete();
        }

        // With records already on screen only a toast is shown; otherwise the empty view switches
        // to the matching icon and message with retry. Type 0 means no network and type 1 a failed
        // reply.
        if (!records.isEmpty()) {
            if (errorType == 0) {
                ToastUtils.showShort(R.string.phone_no_net);
            } else if (errorType == 1) {
                ToastUtils.showShort(R.string.failed_to_get_information_and_try);
            }
        } else {
            if (errorType == 0) {
                ivErrorIcon.setImageResource(R.mipmap.error_network_unavailable);
                tvErrorTips.setText(R.string.error_no_net);
                llErrorRetry.setVisibility(View.VISIBLE);
                notifyDataSetChanged();
            } else if (errorType == 1) {
                ivErrorIcon.setImageResource(R.mipmap.error_failed_get_info);
                tvErrorTips.setText(R.string.failed_information);
                llErrorRetry.setVisibility(View.VISIBLE);
                notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the checkbox view's own state and copies it onto the record; the bounds check
        // skips positions beyond the loaded records.
        if (view.getId() == com.smartaddx.taltelor.R.id.cb_library_record) {
            view.setSelected(!view.isSelected());
            if (position < records.size()) {
                RecordBean recordBean = records.get(position);
                recordBean.setSelect(view.isSelected());
            }
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // In manager mode taps toggle selection. Otherwise mode 0 opens the video player and mode
        // 1 the event player with the last filter entry; both use request code 4, handled in
        // onActivityResult.
        if (isManagerMode) {
            if (position < records.size()) {
                records.get(position).setSelect(!records.get(position).isSelect());
                adapter.notifyDataSetChanged();
            }
        } else if (mode == 0) {
            Intent intent = new Intent(getContext(), LibraryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_POSITION_IN_ARRAY", position);
            intent.putExtras(bundle);
            startActivityForResult(intent, 4);
        } else {
            Intent eventIntent = new Intent(getContext(), LibraryEventPlayActivity.class);
            Bundle b = new Bundle();
            b.putInt("EXTRA_POSITION_IN_ARRAY", position);
            b.putSerializable("filterEntry", mFilterEntry);
            eventIntent.putExtras(b);
            startActivityForResult(eventIntent, 4);
        }
    }

    @Override
    protected void onVisibleFragmentResume() {
        // The day may have changed while away, so the range and the today marker are refreshed. A
        // download window the helper still needs is shown again.
        super.onVisibleFragmentResume();
        // 日期或时区可能已变化，重新设置日历范围
        setCalendarRange();
        updateCurrentDateIfNeed();

        if (LibraryDownloadHelper.getInstance().mIsNeedShowDownloadWindows) {
            LogUtils.d(TAG, "fragment---onVisibleFragmentResume-------isManagerMode:" + isManagerMode);
            LibraryDownloadHelper.getInstance().show(getActivity(), true);
        }
    }

    /**
     * when not fully initialized when onResume, we will update current date here.
     */
    @Override
    protected void onVisible() {
        // Also resets the notification message count. Then either the first-run guide starts
        // (guarded against a second quick trigger) or the car-mark flow runs: a deferred dialog
        // from a notification is shown, and labels are queried only if none are held and none were
        // shown.
        super.onVisible();
        updateCurrentDateIfNeed();

        if (LibraryDownloadHelper.getInstance().mIsNeedShowDownloadWindows) {
            LogUtils.d(TAG, "fragment---onVisible------isManagerMode:" + isManagerMode);
            LibraryDownloadHelper.getInstance().show(getActivity(), true);
        }

        NotificationHandler.getInstance().resetMsgCount();

        if (SharePreManager.getInstance(getActivity()).getIsFirstMode()) {
            if (CheckUtils.isFastClick())
                return;
            initcover1(1);
        } else {
            if (mClickNotifyPush) {
                showCarMarkCardDialog();
                mClickNotifyPush = false;
            }

            if (isShowedCarDialog || mCarMarkLabelArrayList != null) {
                return;
            }
            mCarMarkViewModel.queryNotPushedCarMark();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        setEditPanel(false);
        LibraryDownloadHelper.getInstance().hide();
    }

    public void updateCurrentDateIfNeed() {
        // Compares only the day of month; a change in that day triggers updateCurrentDate.
        if (calendarView.getCurDay() != java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)) {
            calendarView.updateCurrentDate();
        }
    }

    @Override
    public void onPause() {
        // Removes the guide header and overlay before pausing; guide step 1's click handler then
        // returns early because guideView is null.
        uninitConver();
        super.onPause();
        LibraryDownloadHelper.getInstance().hide();
    }


    /**
     * 第一次使用mode1,分段推进引导
     *
     * @param whereBegin
     */
    public void initcover1(int whereBegin) {
        // Step 1 inserts a sample record header with demo tags and counters of 1 and hides the
        // empty view. It posts the overlay so the target is laid out first, and only when this
        // fragment is the activity's current page. Step 2 targets a view inside that header; step
        // 3 targets the mode switch.
        SharePreManager.getInstance(getActivity()).setIsFirstMode();
        switch (whereBegin) {
            case 1:
                menuview = View.inflate(getActivity(), R.layout.item_library_empty, null);
                final View finalCoverview = menuview.findViewById(R.id.item_thumb);
                ((SimpleDraweeView) finalCoverview).setImageResource(R.mipmap.item_library_empty_thumb);
                finalCoverview.setBackgroundResource(R.drawable.bg_item_library_shadow_2);
                FlowLayout tag_root = menuview.findViewById(R.id.tag_root);
                TextView item_device_name = menuview.findViewById(R.id.item_device_name);
                item_device_name.setText(getString(R.string.smart_camera));

                if (recordAdapter == null) {
                    return;
                }
                showModeOneTag("1", "1");
                LibraryUtil.findTag("person", tag_root);
                LibraryUtil.findTag("vehicle", tag_root);

                recordAdapter.addHeaderView(menuview);
                emptyView.setVisibility(View.GONE);
                finalCoverview.post(new Runnable() {
                    @Override
                    public void run() {
                        //仅在本页面显示时才添加遮罩
                        if (((HomeActivity) getActivity()).getCurrentFragment() instanceof LibraryFragment)
                            initCover(1, finalCoverview, GuideView.MyShape.RECTANGULAR, getString(R.string.library_tips1), getString(R.string.next), 0, 20, 0);
                    }
                });
                break;
            case 2:
                initCover(2, menuview.findViewById(R.id.tag_replace), GuideView.MyShape.RECTANGULAR, getString(R.string.library_tips2), getString(R.string.next), 0, 50, 30);
                break;
            case 3:
                initCover(3, imageView_mode, GuideView.MyShape.RECTANGULAR, getString(R.string.library_tips3), getString(R.string.got_it), 0, 50, 10);
                break;
        }
    }

    public void uninitConver() {
        // Removes the sample header and overlay; safe to call repeatedly because both are checked
        // first.
        if (recordAdapter != null && recordAdapter.getHeaderLayoutCount() != 0) {
            recordAdapter.removeAllHeaderView();
        }
        if (guideView != null) {
            guideView.hide();
            guideView = null;
        }
    }

    private void checkPermissions(PageStep.StepResultCallback callback) {
        // Asks for storage read/write access; callers continue for any result other than Failed.
        new PermissionPageStep(getActivity())
                .setRequestedPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}).
                setRationaleMessage(R.string.photos_permission_tips, AppUtils.getAppName()).
                setSettingsMessage(R.string.photos_permission_tips, AppUtils.getAppName()).
                setTitleMessage(R.string.android_photos_permission, AppUtils.getAppName()).
                setmNxp().
                execute(callback);
    }

    /**
     * 简单的新手引导
     *
     * @param whichCover   引导步骤
     * @param view         目标控件
     * @param shape        形状
     * @param tips         文案
     * @param gotitMessage 按钮文案
     * @param x            水平偏移量
     * @param y            传给 setRadius1 的值
     * @param p            传给 setStepWidth 的值
     */
    public void initCover(int whichCover, View view, GuideView.MyShape shape, String tips, String gotitMessage, int x, int y, int p) {

        // The text is 400 px wide and the overlay sits below the target. Step 1 or 2 moves on to
        // step 3. Step 3 removes the header, restores the empty view, reloads the list, and
        // queries car marks unless labels are held or the dialog was shown.
        final TextView text = new TextView(getActivity());
        text.setText(tips);
        text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        text.setTextSize(16);
        text.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams lpVic = new RelativeLayout.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT);
        text.setPaddingRelative(50, 0, 50, 0);
        text.setLayoutParams(lpVic);

        final Button button = new Button(getActivity());
        button.setText(gotitMessage);
        button.setBackground(getResources().getDrawable(R.drawable.text_btn_board_grey));
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        button.setPaddingRelative(35, 5, 35, 5);
        layoutParams.setMargins(0, 20, 0, 0);
        button.setLayoutParams(layoutParams);

        final View.OnClickListener clickListener = v -> {
            switch (whichCover) {
                case 1:
                    // Step 1 checks for null because onPause may already have removed the overlay.
                    if (guideView == null) return;

                    guideView.hide();
                    initcover1(3);
                    break;
                case 2:
                    guideView.hide();
                    initcover1(3);
                    break;
                case 3:
                    recordAdapter.removeAllHeaderView();
                    guideView.hide();
                    emptyView.setVisibility(View.VISIBLE);
                    refreshRecordWithAnim();
                    if (!(isShowedCarDialog || mCarMarkLabelArrayList != null))
                        mCarMarkViewModel.queryNotPushedCarMark();
                    break;
            }

        };


        guideView = GuideView.Builder
                .newInstance(getActivity())
                .setTargetView(view)//设置目标
                .setTextGuideView(text)

                .setCustomGuideView(button)
                .setOffset(x, 120)
                .setDirction(GuideView.Direction.BOTTOM)
                .setShape(shape)
                .setRadius(50)// 设置半径
                .setRadius1(y)
                .setStepWidth(p)
                .setContain(true)
                .setBgColor(getResources().getColor(R.color.shadow))
                .build();
        guideView.show();

        guideView.setOnClickListener(clickListener);
        button.setOnClickListener(clickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops bus subscriptions and the time-zone receiver. Pending event queries are cancelled
        // and the batch counters cleared, so no reply arrives after the view is gone.
        RxBus.getDefault().unregister(this);
        if (null != getContext())
            getContext().unregisterReceiver(timeZoneReceiver);
        mRecordDownloadEventCompositeSubscription.clear();
        resetRequestDownloadCount();

    }

    @Override
    public boolean onBackPressed() {
        // In manager mode back only leaves manager mode.
        if (isManagerMode) {
            viewHolder.callOnDoneClick();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the static list shared with LibraryRecordCache once the fragment itself is
        // destroyed.
        LibraryRecordCache.release();
    }

    /**
     * 列表第一项可见时，滚动到顶部并刷新
     */
    private void refreshDataWhenListTopPositionIsHeader() {

        // Reloads only outside manager mode and only when the first visible position is 0.
        if (!isManagerMode) {

            RecyclerView.LayoutManager manager = recordRecycleView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                int firstPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                if (firstPosition == 0) {
                    manager.scrollToPosition(0);
                    refreshRecordWithAnim();
                }
            }

        }
    }
}
