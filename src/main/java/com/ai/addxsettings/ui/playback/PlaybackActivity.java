/*
 * Runs the playback screen for one device taken from the "DEVICE_BEAN" intent extra. The screen
 * holds a player view, a two-page ViewPager2 of ControlFragment timelines (cloud at index 0, SD
 * card at index 1, opened on the SD card page), a zoom seek bar, a date-picker popup and an error
 * page. Scrolling a timeline stops the player, and an idle timeline restarts it after an 800 ms
 * timer. Zoom seek bar progress is the level index times 100 plus a fraction within that level,
 * kept in step with the current fragment's scale levels. The currentState field, set through
 * setState or the static helpers, decides what updateState shows, while onStart keeps the device
 * awake and onStop and onDestroy put it to sleep and cancel the timers.
 */
package com.ai.addxsettings.ui.playback;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.a4x.a4xlibrary.view.TaskRunner;
import com.belvovia.common.utils.DateUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtil;
import com.belvovia.common.utils.SharedPrefs;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.response.GetSdHasVideoDayResponse;
import com.ai.addx.model.response.SdcardPlaybackResponse;
import com.ai.addxbase.OrientationListener;
import com.ai.addxbase.PowerWakeLockManager;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.mvvm.KeepAliveViewModel;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxsettings.R;
import com.ai.addxsettings.manager.GlobalViewHelper;
import com.ai.addxsettings.ui.StorageManageActivity;
import com.ai.addxsettings.view.PlaybackAxisView;
import com.ai.addxvideo.addxvideoplay.AudioRouteUtils;
import com.ai.addxvideo.addxvideoplay.PlayerUiHelper;
import com.ai.addxvideo.addxvideoplay.SdcardAddxVideoView;
import com.ai.addxvideo.addxvideoplay.addxplayer.WebrtcPlayerWrap;
import com.base.resmodule.view.MyToolBar;
import com.blankj.rxbus.RxBus;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.haibin.calendarview.CalendarView;

import java.util.AbstractMap;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.belvovia.common.rxjava.BaseSubscriber;

/**
 * Seek bar, click and drawer callbacks come from the registrations in initObserver, and calendar
 * callbacks from those in setSelectedCalendar and refreshCalenderRedData; the timeline callbacks
 * come from whatever holds this activity as its axis listener.
 */
public class PlaybackActivity extends BaseToolBarActivity implements
        SeekBar.OnSeekBarChangeListener,
        View.OnClickListener,
        DrawerLayout.DrawerListener,
        PlaybackAxisView.PlaybackAxisListener,
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener {

    public static final int DEFAULT_CODE = 0;
    /** Read by the library's TaskRunner (id 7) only to load this class. */
    public static int initFlag;
    SdcardAddxVideoView playerView;
    String[] tabTitles;
    private RelativeLayout seekTearView;
    private SeekBar zoomSeekBar;
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private TextView tearText;
    private ImageView zoomInButton;
    private ImageView zoomOutButton;
    LinearLayout normalPage;
    private ViewGroup errorPage;
    private ViewGroup errorRetryLayout;
    private TextView errorMessageText;
    private TextView retryText;
    private ImageView errorIcon;
    private TextView dateText;

    private MyToolBar toolBar2;
    private DrawerLayout drawerLayout;
    private FilterChooseFragment filterFragment;
    private ViewGroup seekBarContainer;
    private ViewGroup playerContainer;
    private ConstraintLayout leftPanel, rightPanel;
    private TextView leftDayText, leftMonthText;
    private TextView rightDayText, rightMonthText;
    private AnimatorSet leftAnimatorSet, rightAnimatorSet;

    /**
     * Indexed by a 0-based month: java.util.Calendar months index it directly, while the library
     * calendar's 1-based months need - 1.
     */
    private String[] monthNames;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; while set, onLevelChanged
     * leaves the seek bar alone so a level report from the fragment cannot pull the thumb away
     * from the user's finger.
     */
    private boolean isZoomDragging;
    /**
     * Wall-clock time of the last "no data" toast in onScrollIdle, used to show that toast at most
     * once every 2000 ms.
     */
    private Long lastToastTime = 0L;
    /**
     * Reset to 0 each time startPolling begins a new 500 ms poll.
     */
    long lastEventTime = 0L;
    /**
     * Index matches the ViewPager2 page: 0 is the cloud fragment and 1 the SD card fragment.
     * getCurrentFragment and the seek bar handlers index it with the pager's current item.
     */
    ControlFragment[] fragments;
    DeviceBean deviceBean;
    /**
     * Null until initCalenderPopWindow builds it; setSelectedCalendar and refreshCalenderRedData
     * reach into its calendar view, so the popup must exist before either is called.
     */
    private DatePickerPopupWindow datePicker;
    /**
     * Stays false until refreshCalenderRedData has pushed the marked dates into the calendar;
     * until then onMonthChange ignores month paging.
     */
    private volatile boolean calendarSchemeReady = false;
    /**
     * Pending 800 ms delayed start from onScrollIdle; cancelled by the next idle event, by
     * onScrollStart, and in onStop and onDestroy.
     */
    Subscription scrollSubscription;
    /**
     * Poll created by startPolling, replaced on each restart and cancelled in onStop and
     * onDestroy.
     */
    Subscription pollSubscription;
    /**
     * Holds what updateState renders. It is written through setState and by the NETWORK_ERROR
     * branch of updateState itself, and the retry click reads it to choose between reloading and
     * opening storage management.
     */
    private State currentState;
    private KeepAliveViewModel keepAliveViewModel;
    /**
     * Created once in onCreate and registered there, registered again in every onResume, and
     * unregistered in onStop.
     */
    private OrientationListener networkReceiver;
    /**
     * Day shown in the date text and used as the reference day by onMonthChange and
     * onCalendarSelect; setSelectedCalendar replaces it with a new object instead of changing the
     * existing one.
     */
    private volatile Calendar selectedCalendar;

    /**
     * Repeats the sleep, view-model clearing and timer cancelling done in onStop. It then
     * dismisses the popup so it does not outlive the window, and drops the RxBus subscription made
     * in initObserver.
     */
    @Override
    protected final void onDestroy() {
        super.onDestroy();
        keepAliveViewModel.sleepDevice(tag, deviceBean);
        keepAliveViewModel.onCleared();
        if (datePicker != null) {
            datePicker.dismiss();
        }
        if (scrollSubscription != null) {
            scrollSubscription.unsubscribe();
        }
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
        }
        RxBus.getDefault().unregister(this);
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /**
     * Only logs how many devices are picked in the filter drawer; the drawer is locked against
     * swipes and is opened only by the toolbar's right button.
     */
    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        LogUtils.d("selectedDeviceSize", filterFragment.getSelectedDevices().size() + "");
    }

    @Override
    protected final int getLayoutId2() {
        return R.layout.activity_webrtc_playback;
    }

    @Override
    protected final void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the one used to open StorageManageActivity from the format-error
        // retry; on return the current page reloads whatever the result code is.
        if (requestCode == 1000) {
            ControlFragment sdControl = getCurrentFragment();
            sdControl.updateData();
        }
    }

    @Override
    protected final void onCreate(@Nullable final Bundle savedInstanceState) {
        // Read before super.onCreate, because player setup, keep-alive calls and the
        // saved-position key all dereference deviceBean later. A null bean makes the serialNumber
        // lookup below throw, and the catch only prints it.
        deviceBean = (DeviceBean) getIntent().getSerializableExtra("DEVICE_BEAN");
        try {
            SharedPrefs.getInstance(this).getLong(
                    "PLAYBACK_LAST_POS_" + deviceBean.serialNumber, 0L);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        // Guarded so the listener is built only once per activity instance.
        if (networkReceiver == null) {
            networkReceiver = new BackActivityOrientationListener(this);
            networkReceiver.register();
        }
    }

    @Override
    protected final void onStart() {
        super.onStart();
        // Keep-alive is requested under this activity's tag each time the screen becomes visible,
        // and sleepDevice in onStop releases it.
        keepAliveViewModel.keepAliveForSetting(tag, deviceBean);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        networkReceiver.register();
    }

    @Override
    protected final void onStop() {
        super.onStop();
        keepAliveViewModel.sleepDevice(tag, deviceBean);
        keepAliveViewModel.onCleared();
        // Timers are cancelled before the player is stopped, so a pending 800 ms start or a poll
        // tick cannot act on the player afterwards.
        if (scrollSubscription != null) {
            scrollSubscription.unsubscribe();
        }
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
        }
        // The current page's point time is saved under the same per-device key that onCreate
        // reads, "PLAYBACK_LAST_POS_" plus the serial number.
        long pointTime = getCurrentFragment().getPointTime();
        SharedPrefs.getInstance(this).put("PLAYBACK_LAST_POS_" + deviceBean.serialNumber, pointTime);
        PowerWakeLockManager.Companion.getInstance().stopKeepScreenOn();
        playerView.stopPlay();
        networkReceiver.unRegister();
    }

    /**
     * Finds the views, sets up the player and builds both fragments. initObserver and every
     * getCurrentFragment caller depend on the fields assigned here.
     */
    @Override
    protected final void initListener() {
        keepAliveViewModel = ViewModelUtils.get(KeepAliveViewModel.class, this);
        monthNames = getResources().getStringArray(R.array.month_string_array);
        toolBar2 = getMyToolBar();
        dateText = findViewById(R.id.tv_date);
        toolBar2.setRightDrawable(R.mipmap.tnav_filter);
        toolBar2.setRightShowDrawable(false);

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewpager2);
        zoomSeekBar = findViewById(R.id.seek_bar_zoom);
        seekBarContainer = findViewById(R.id.ll_seek_bar);
        seekTearView = findViewById(R.id.rl_seek_tear);
        drawerLayout = findViewById(R.id.drawer_layout);
        filterFragment = (FilterChooseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_filter);
        tearText = findViewById(R.id.tv_tear_text);
        leftPanel = findViewById(R.id.cl_left);
        leftDayText = findViewById(R.id.tv_left_day);
        leftMonthText = findViewById(R.id.tv_left_month);
        rightPanel = findViewById(R.id.cl_right);
        rightDayText = findViewById(R.id.tv_right_day);
        rightMonthText = findViewById(R.id.tv_right_month);
        normalPage = findViewById(R.id.ll_normal_page);
        errorPage = findViewById(R.id.rl_error_page);
        errorRetryLayout = findViewById(R.id.ll_error_retry);
        errorMessageText = findViewById(R.id.tv_error_msg);
        errorIcon = findViewById(R.id.iv_error_icon);
        retryText = findViewById(R.id.tv_error_retry);
        leftAnimatorSet = new AnimatorSet();
        rightAnimatorSet = new AnimatorSet();
        zoomOutButton = findViewById(R.id.iv_zoom_out);
        zoomInButton = findViewById(R.id.iv_zoom_in);
        playerView = (SdcardAddxVideoView) findViewById(R.id.playback_live_player);
        playerView.setMListener(new SdcardPlayListener(this));
        playerContainer = findViewById(R.id.playback_live_player_container);
        LogUtils.w("initPlayer", "initPlayer-------deviceBean---initPlayer---" + (deviceBean == null));
        // Player setup order: play listener first, then init with the device and a control
        // listener built on this activity, then device SDK setup, and finally automatic resolution
        // switching turned off.
        playerView.init(this, deviceBean, new PlaybackControlListener(this));
        playerView.initApDeviceSdkBeforeStart();
        playerView.getAddxPlayer().autoResolutionSwitchEnable(false);

        // One Bundle holding the device is shared as arguments by both fragments.
        Bundle arguments = new Bundle();
        arguments.putSerializable("DEVICE_BEAN", deviceBean);
        // Page order here, the tabTitles order and the index-1 start page must stay aligned;
        // swapping entries would open the cloud page first and mislabel the tabs.
        fragments = new ControlFragment[]{new CloudControlFragment(), new SdcardControlFragment()};
        tabTitles = new String[]{getString(R.string.cloud_strorage), getString(R.string.sd_card)};

        // Each fragment is given this activity as its listener and the shared arguments before the
        // adapter is built.
        fragments[0].setPlaybackViewListener(this);
        ((Fragment) fragments[0]).setArguments(arguments);
        fragments[1].setPlaybackViewListener(this);
        fragments[1].setPlaybackViewListener(this);
        ((Fragment) fragments[1]).setArguments(arguments);
        PlaybackPagerAdapter adapter = new PlaybackPagerAdapter(this, getActivity());
        viewPager.setAdapter(adapter);
        // Swiping between pages is off, so pages change only through the tabs or setCurrentItem.
        viewPager.setUserInputEnabled(false);
        viewPager.setOnTouchListener(new NoOpTouchListener());
        // The mediator labels each tab with the title at the same position, so tabTitles needs one
        // entry per fragment.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(tabTitles[position]);
                    }
                });
        mediator.attach();
        // Locked closed so users cannot swipe the filter drawer open; the openDrawer call behind
        // the toolbar button still opens it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Starts on the SD card page.
        viewPager.setCurrentItem(1);
    }

    /**
     * Wires listeners onto the views found in initListener, so it relies on that method having run
     * first.
     */
    @Override
    protected final void initObserver() {
        zoomInButton.setOnClickListener(this);
        zoomOutButton.setOnClickListener(this);
        zoomSeekBar.setOnSeekBarChangeListener(this);
        // Returning false keeps the seek bar's own drag handling, which drives the tracking
        // callbacks below.
        zoomSeekBar.setOnTouchListener(new PlaybackActivity$PassThroughTouchListener());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Rebuilds the seek bar for the newly shown page. Each level spans 100 units, so 5
                // levels give max 400 and level 2 puts the thumb at 200. An empty level array
                // keeps the old max, and a negative level index keeps the old progress.
                int totalLevels = getCurrentFragment().getScaleLevels().length;
                if (totalLevels > 0) {
                    zoomSeekBar.setMax((totalLevels - 1) * 100);
                }
                int focusLevel = getCurrentFragment().getLevelIndex();
                if (focusLevel >= 0) {
                    zoomSeekBar.setProgress(focusLevel * 100);
                }
            }
        });
        dateText.setOnClickListener(this);
        toolBar2.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.END);
            }
        });
        drawerLayout.addDrawerListener(this);
        errorRetryLayout.setOnClickListener(this);
        // Touches that land on the container around the seek bar are consumed, so they do not fall
        // through to the views beneath.
        seekBarContainer.setOnTouchListener(new PlaybackActivity$ConsumeTouchListener());
        // Any "event_stop_all_player" post stops this screen's player through stopPlayer; the
        // subscription is removed in onDestroy.
        RxBus.getDefault().subscribe(this, "event_stop_all_player", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                stopPlayer();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys adjust the call stream while the player is a WebrtcPlayerWrap and the music
        // stream otherwise. Returning true consumes the key so default volume handling does not
        // also run; other keys go to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (playerView.getIAddxPlayer() instanceof WebrtcPlayerWrap) {
                    AudioRouteUtils.raiseCallVolume(this);
                } else {
                    AudioRouteUtils.raiseMusicVolume(this);
                }
                return true;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (playerView.getIAddxPlayer() instanceof WebrtcPlayerWrap) {
                    AudioRouteUtils.lowerCallVolume(this);
                } else {
                    AudioRouteUtils.lowerMusicVolume(this);
                }
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLevelChanged(final long[] scaleValues, final int currentIndex) {
        // Fragment level reports move the thumb to the start of that level, so index 3 gives
        // progress 300; they are ignored while the user is dragging.
        if (isZoomDragging) {
            return;
        }
        zoomSeekBar.setProgress(currentIndex * 100);
    }

    @Override
    public void onScale(final float scale, final long intervalMillis) {
    }

    @Override
    public void onDrawItem(int index, long time, long startTime, long endTime) {
    }

    /**
     * 当进度条更新 显示并且更新小圆点和字符
     */
    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // setProgress calls from onLevelChanged, the zoom buttons and page changes arrive with
        // fromUser false and stop here. Only a finger drag moves the label and zooms the timeline.
        if (!fromUser) {
            return;
        }
        int index = viewPager.getCurrentItem();
        final Rect thumbRect = seekBar.getThumb().getBounds();
        final ViewGroup seekBarParent = (ViewGroup) seekBar.getParent();
        // Left edge of the seek bar within its parent's parent, assuming the bar is centred in its
        // parent: parent left 20, parent width 400 and bar width 300 give 20 + 50 = 70.
        int seekLeft = seekBarParent.getLeft() + (seekBarParent.getWidth() - seekBar.getWidth()) / 2;
        int progressOffset = seekLeft + seekBar.getPaddingStart() - seekBar.getThumbOffset();
        // Centres the tear label over the thumb: thumb centre plus the bar offset, minus half the
        // label width.
        seekTearView.setX(thumbRect.centerX() + progressOffset - seekTearView.getWidth() / 2);
        long[] scaleValues = fragments[index].getScaleLevels();
        // Progress splits into a whole level and a fraction. Progress 250 gives level 2 and
        // scaleRate (250 - 200) / 100 + 1 = 1.5, so the rate runs from 1.0 at a level's start
        // toward 2.0 just before the next. levelIndex stays inside scaleValues while the seek bar
        // max was set from the same array.
        int levelIndex = progress / 100;
        long oneMin = scaleValues[levelIndex];
        // The label shows a quarter of the level's scale value, divided by 8 first with integer
        // division: 3,600,000 becomes 450,000, then 900,000 ms, shown as "15m".
        updateTearText(oneMin / 8 * 2);
        float scaleRate = (progress - (levelIndex * 100.0f)) / 100.0f + 1.0f;
        final String tearMessage = "onZoomprogress=" + progress + ",currLevel=" + levelIndex + ",scaleRate=" + scaleRate;
        LogUtils.d(tag, tearMessage);

        this.getCurrentFragment().onZoom(seekBar, scaleRate, levelIndex);
    }

    /**
     * 更新刻度尺文字方法
     */
    private void updateTearText(long tearMilli) {
        // Truncates milliseconds to whole minutes. Below 60 it prints minutes; otherwise it prints
        // whole hours, also truncated, so 90 minutes shows as "1h" and 59 as "59m".
        long tearMin = tearMilli / 1000 / 60;
        String tearString = tearMin < 60 ? tearMin + "m" : tearMin / 60 + "h";
        tearText.setText(tearString);
    }


    /**
     * 当刻度尺出现后显示滑动的小圆点延时800ms后回调 对应的播放
     */
    @Override
    public void onScrollIdle(long startTime, long endTime, long pointTime, long hitDeltaTime, boolean hitEvent, final long liveStartTime) {
        LogUtils.d(tag, "onScrollIdle-----------hitEvent:" + hitEvent + "---startTime:" + startTime + "---endTime:" + endTime + "---pointTime:" + pointTime + "---liveStartTime:" + liveStartTime);
        Lifecycle.State currentState = getLifecycle().getCurrentState();
        // With no event under the pointer and the screen resumed, a toast is shown and playback is
        // not scheduled. In any other lifecycle state the code falls through and schedules
        // playback anyway.
        if (!hitEvent && currentState == Lifecycle.State.RESUMED) {
            // Throttle example: with the last toast at 10,000 ms, a call at 11,500 fails the test
            // 10,000 < 9,500 and stays silent, while a call at 12,500 toasts again.
            if (lastToastTime < System.currentTimeMillis() - 2000) {
                lastToastTime = System.currentTimeMillis();
                ToastUtils.showShort(R.string.sd_no_data_date);
            }
            return;
        }
        // Cancelling the earlier timer means a burst of idle reports starts playback only once,
        // 800 ms after the last of them.
        if (scrollSubscription != null) {
            scrollSubscription.unsubscribe();
        }
        // Start and end times are set now, while startPlay runs only when the timer fires on the
        // main thread.
        playerView.setPlayingStartTime(liveStartTime);
        playerView.setPlayingEndTime(getCurrentFragment().getPlayEndTime());
        scrollSubscription = Observable.timer(800, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Long>() {
                    @Override
                    public void doOnNext(Long aLong) {
                        playerView.startPlay();
                        LogUtils.d(tag, "onScrollIdle-----startPlay-----liveStartTime:" + liveStartTime);
                    }

                    // Timer errors are dropped with no retry or message.
                    @Override
                    public void doOnError(Throwable t) {
                    }
                });
    }

    @Override
    public void onScrollStart() {
        LogUtils.d(tag, "onScrollStart");
        // Cancels any pending delayed start first, then stops playback only when the player is
        // playing or preparing, tagging the stop as a scroll stop.
        if (scrollSubscription != null) {
            scrollSubscription.unsubscribe();
        }
        if (!playerView.isPlaying() && !playerView.isPrepareing()) {
            return;
        }
        LogUtils.d(tag, "onScrollStart----stopPlay");
        playerView.setMStopType("sdcardscroll");
        playerView.stopPlay();
    }

    @Override
    public void onScrollToNewDay(long time, boolean isFocusingSecondDay) {
        // Calendar.MONTH is zero-based, so it indexes monthNames directly. The flag picks the
        // right-hand hint panel for the second day and the left-hand one otherwise, and the
        // fragment is told afterwards.
        Calendar focusCalendar = Calendar.getInstance();
        focusCalendar.setTimeInMillis(time);
        int day = focusCalendar.get(Calendar.DAY_OF_MONTH);
        int month = focusCalendar.get(Calendar.MONTH);
        if (!isFocusingSecondDay) {
            leftPanel.clearAnimation();
            leftDayText.setText(String.valueOf(day));
            leftMonthText.setText(monthNames[month]);
            showLeftPanelHint();
        } else {
            rightPanel.clearAnimation();
            rightDayText.setText(String.valueOf(day));
            rightMonthText.setText(monthNames[month]);
            showRightPanelHint();
        }
        getCurrentFragment().onScrollToNewDay(time, isFocusingSecondDay);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The date text toggles the popup. It preselects the chosen day, dims the window to 60
        // percent and flips the arrow icon; onDatePickerDismissed restores full opacity and the
        // down arrow.
        if (id == R.id.tv_date) {
            String selectTime = "";
            if (datePicker != null) {
                com.haibin.calendarview.Calendar selectCalendar = datePicker.getCalendarView().getSelectedCalendar();
                if (selectCalendar != null) {
                    selectTime = DateUtils.formatDayTime(selectCalendar.getTimeInMillis());
                }
            }
            datePicker.setSelectedDate(selectTime);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.6f;
            getWindow().setAttributes(params);
            if (datePicker.isShowing()) {
                Drawable drawable = getResources().getDrawable(R.mipmap.tnav_arrow_down);
                dateText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                datePicker.dismiss();
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.tnav_arrow_up);
                dateText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                datePicker.showAtLocation(drawerLayout, Gravity.TOP, 0, 0);
            }
        } else if (id == R.id.ll_error_retry) {
            // For a format error, retry reloads while the SD card is being updated, or else opens
            // storage management with request code 1000, which onActivityResult answers with a
            // reload. Every other state just reloads the current page.
            if (currentState == State.SDCARD_FORMAT_ERROR) {
                if (GlobalViewHelper.GlobalViewHelperProvider.getInstance().isSDUpdating(deviceBean.serialNumber)) {
                    ControlFragment sdControl = getCurrentFragment();
                    sdControl.updateData();
                } else {
                    Intent intent = new Intent(this, StorageManageActivity.class);
                    intent.putExtra("DEVICE_BEAN", deviceBean);
                    startActivityForResult(intent, 1000);
                }
            } else {
                ControlFragment sdControl = getCurrentFragment();
                sdControl.updateData();
            }
        } else if (id == R.id.iv_zoom_in) {
            // Zoom in moves up one level, capped at the last index, so with 4 levels at index 3 it
            // stays at 3. The rate of 1 asks the fragment for the exact level rather than a
            // fraction of one.
            int expectLevel = getCurrentFragment().getLevelIndex() + 1;
            int max = getCurrentFragment().getScaleLevels().length;
            expectLevel = expectLevel >= max ? max - 1 : expectLevel;
            zoomSeekBar.setProgress(expectLevel * 100);
            getCurrentFragment().onZoom(null, 1, expectLevel);
        } else if (id == R.id.iv_zoom_out) {
            // Zoom out moves down one level, floored at 0.
            int expectLevel = getCurrentFragment().getLevelIndex() - 1;
            expectLevel = expectLevel < 0 ? 0 : expectLevel;
            zoomSeekBar.setProgress(expectLevel * 100);
            getCurrentFragment().onZoom(null, 1, expectLevel);
        }
    }

    /**
     * 停止触摸seekBar
     */
    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        // Clearing the flag lets onLevelChanged sync the thumb again.
        isZoomDragging = false;
        seekTearView.setVisibility(View.INVISIBLE);
        getCurrentFragment().onZoomStop(seekBar);
    }

    /**
     * 开始触摸seekBar
     */
    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
        // Places and fills the tear label the same way onProgressChanged does, so it shows the
        // current level before the first move event arrives.
        isZoomDragging = true;
        seekTearView.setVisibility(View.VISIBLE);
        int progress = seekBar.getProgress();
        int index = viewPager.getCurrentItem();
        Rect thumbRect = seekBar.getThumb().getBounds();
        ViewGroup seekBarParent = (ViewGroup) seekBar.getParent();
        int seekLeft = seekBarParent.getLeft() + (seekBarParent.getWidth() - seekBar.getWidth()) / 2;
        int progressOffset = seekLeft + seekBar.getPaddingStart() - seekBar.getThumbOffset();
        seekTearView.setX(thumbRect.centerX() + progressOffset - seekTearView.getWidth() / 2);
        long[] scaleValues = fragments[index].getScaleLevels();

        // progress / 100 picks the level whose scale value labels the tear, so progress 130 uses
        // level 1.
        int levelIndex = progress / 100;
        long oneMin = scaleValues[levelIndex];
        float scaleRateNos00 = (progress - (levelIndex * 100.0F)) / 200.0F + 0.5F;
        LogUtils.d(tag, "onZoomprogress=" + progress + ",currLevel=" + levelIndex + ",scaleRate=" + scaleRateNos00);
        updateTearText(oneMin / 8 * 2);
        getCurrentFragment().onZoomStart(seekBar);
    }

    /**
     * 月份天数改变
     */
    @Override
    public void onMonthChange(int year, int month) {
        // Month paging is ignored until the marked dates are loaded. After that, a paged month
        // that differs from DateUtils.getMonth of the selected day refocuses the page on the
        // selected day, not on the paged month, unless its time is 0. It then reloads the
        // three-month window around that day.
        if (calendarSchemeReady) {
            long timeInMillis = selectedCalendar.getTimeInMillis();
            LogUtils.d(tag, "onMonthChange------begin---year:" + year + "---month:" + month + "---timeInMillis:" + timeInMillis);
            if (month != DateUtils.getMonth(timeInMillis)) {
                if (timeInMillis != 0) {
                    getCurrentFragment().setFocusDayAndGetDatePreAndFocusAndNextDayData(timeInMillis, false);
                }
                loadSdHasVideoDays(timeInMillis);
                LogUtils.d(tag, "onMonthChange------end---time:" + timeInMillis);
            }
        }
    }

    final void loadSdHasVideoDays(long time) {
        // Issues three month requests for the device: the month before, the month of and the month
        // after time, with bounds from DateUtils. Only the middle request passes true to the
        // fragment.
        LogUtils.d(tag, "getListThirdMonthSdHasVideoDays---inTime:" + time);
        SdcardPlaybackEntry entryA = new SdcardPlaybackEntry(deviceBean.serialNumber);
        entryA.setStartTime(DateUtils.getFirstDayInPreMonth(time));
        entryA.setEndTime(DateUtils.getMaxDayInPreMonth(time));
        getCurrentFragment().getOneMonthSdHasVideoDays(entryA, false);
        SdcardPlaybackEntry entryB = new SdcardPlaybackEntry(deviceBean.serialNumber);
        entryB.setStartTime(DateUtils.getFirstDayInMonth(time));
        entryB.setEndTime(DateUtils.getMaxDayInMonth(time));
        getCurrentFragment().getOneMonthSdHasVideoDays(entryB, true);
        SdcardPlaybackEntry entryC = new SdcardPlaybackEntry(deviceBean.serialNumber);
        entryC.setStartTime(DateUtils.getFirstDayInNextMonth(time));
        entryC.setEndTime(DateUtils.getMaxDayInNextMonth(time));
        getCurrentFragment().getOneMonthSdHasVideoDays(entryC, false);
    }

    /**
     * 点击对应月份选择对应的
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Only user clicks act. The popup is dismissed, which runs onDatePickerDismissed through
        // its dismiss listener when it was showing, and playback stops tagged as a calendar
        // selection.
        if (isClick) {
            if (datePicker != null) {
                if (datePicker != null) {
                    datePicker.dismiss();
                }
                playerView.setMStopType("sdcardCalendarSelect");
                playerView.stopPlay();
                long timeInMillis = selectedCalendar.getTimeInMillis();
                Calendar selectCalendar = Calendar.getInstance();
                selectCalendar.setTimeInMillis(timeInMillis);
                LogUtils.d(tag, "onCalendarSelect-----timeMilli:" + timeInMillis);
                // Only the day of month is compared with the selected day. With the 10th selected,
                // clicking the 12th shows the right panel and the 8th the left, and the 5th of a
                // later month also lands on the left. The library month is 1-based here, hence the
                // - 1.
                if (selectCalendar.get(Calendar.DAY_OF_MONTH) <= calendar.getDay()) {
                    rightPanel.clearAnimation();
                    rightDayText.setText(String.valueOf(calendar.getDay()));
                    rightMonthText.setText(monthNames[calendar.getMonth() - 1]);
                    showRightPanelHint();
                } else {
                    leftPanel.clearAnimation();
                    leftDayText.setText(String.valueOf(calendar.getDay()));
                    leftMonthText.setText(monthNames[calendar.getMonth() - 1]);
                    showLeftPanelHint();
                }
                State state = State.NORMAL;
            }
        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
        LogUtils.d(tag, "onCalendarOutOfRange-----calendar:" + calendar.getTimeInMillis());
    }

    void endSdcardPlay() {
        // Acts only when the shown page is the SD card fragment: playback is sent to its end and
        // the end point is set.
        ControlFragment sdControl = getCurrentFragment();
        if (sdControl instanceof SdcardControlFragment) {
            ((SdcardControlFragment) sdControl).toEndPlay();
            ((SdcardControlFragment) sdControl).setEndPoint();
        }
    }

    static void endSdcardPlay(PlaybackActivity activity) {
        // Static entry point for code that holds only an activity reference.
        activity.endSdcardPlay();
    }

    public Observable<GetSdHasVideoDayResponse> getSdHasVideoDaysInternal(SdcardPlaybackEntry entry) {
        // Delegates the video-day query for a request entry to the player view.
        return playerView.getSdHasVideoDays(entry);
    }

    public void initCalenderPopWindow() {
        // The popup is built once. Its calendar allows dates from the fixed lower bound in
        // setRange up to today and starts on now. Java months are 0-based and the library's are
        // 1-based, hence + 1, and setSelectedCalendar reads datePicker, so it runs only after the
        // popup exists.
        if (datePicker == null) {
            datePicker = new DatePickerPopupWindow(getContext());
            datePicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    onDatePickerDismissed();
                }
            });
            CalendarView calendarView = datePicker.getCalendarView();
            Calendar currentCalender = Calendar.getInstance();
            int currentYear = currentCalender.get(Calendar.YEAR);
            int currentMonth = currentCalender.get(Calendar.MONTH) + 1;
            int currentDay = currentCalender.get(Calendar.DAY_OF_MONTH);
            LogUtils.d(tag, "setRange------currentYear:" + currentYear + "--currentMonth:" + currentMonth);
            calendarView.setRange(2018, 1, 1, currentYear, currentMonth, currentDay);
            setSelectedCalendar(currentCalender.getTimeInMillis());
        }
    }

    private void onDatePickerDismissed() {
        // Runs on every dismissal. It restores the down arrow and full opacity, then refocuses the
        // current page on the picked day with true; 0 means nothing is selected, and the page is
        // left as it is.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.tnav_arrow_down, null);
        dateText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
        long newTimeInMillis = 0;
        if (datePicker != null) {
            com.haibin.calendarview.Calendar selectedCalendar = datePicker.getCalendarView().getSelectedCalendar();
            if (selectedCalendar != null) {
                Calendar dateTimeCalendar = Calendar.getInstance();
                dateTimeCalendar.setTimeInMillis(selectedCalendar.getTimeInMillis());
                newTimeInMillis = dateTimeCalendar.getTimeInMillis();
            }
        }
        LogUtils.d(tag, "setOnDismissListener--------timeInMillis--begin:" + newTimeInMillis);
        if (newTimeInMillis != 0) {
            getCurrentFragment().setFocusDayAndGetDatePreAndFocusAndNextDayData(newTimeInMillis, true);
        }
    }

    public void setSelectedCalendar(long timeMilli) {
        // Returns early only for the exact same millisecond value, so another time on the same day
        // still redraws and rescrolls. The new day replaces selectedCalendar and is copied into a
        // library calendar with a 1-based month; datePicker must already exist.
        if (selectedCalendar != null && selectedCalendar.getTimeInMillis() == timeMilli) {
            return;
        }
        LogUtils.d(tag, "setSelectedCalendar--timeMilli:" + timeMilli);
        if (dateText != null) {
            dateText.setText(DateUtils.formatDayTime(timeMilli));
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMilli);
        selectedCalendar = calendar;
        com.haibin.calendarview.Calendar calendarCalend = new com.haibin.calendarview.Calendar();
        calendarCalend.setYear(calendar.get(Calendar.YEAR));
        calendarCalend.setMonth(calendar.get(Calendar.MONTH) + 1);
        calendarCalend.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        CalendarView calendarView = datePicker.getCalendarView();
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setSelectedCalendar(calendarCalend);
        calendarView.scrollToSelectCalendar();
        LogUtils.d(tag, "setSelectedCalendar----end---timeMilli:" + calendar.getTimeInMillis());
    }

    final ControlFragment getCurrentFragment() {
        // Null until initListener has built fragments and viewPager.
        if (fragments != null && viewPager != null) {
            return fragments[viewPager.getCurrentItem()];
        }
        return null;
    }

    public boolean isWehRtcPlayer() {
        return playerView.getIAddxPlayer() instanceof WebrtcPlayerWrap;
    }

    private void showLeftPanelHint() {
        // Ending both sets jumps any running hint to its final frame, so only one panel animates
        // at a time. The panel slides in from its own width on the left over 300 ms, waits 2300 ms
        // and slides back out over 300 ms, about 2.9 s in all.
        leftAnimatorSet.end();
        rightAnimatorSet.end();
        ObjectAnimator slideInLeft = ObjectAnimator.ofFloat(leftPanel,
                "translationX", -leftPanel.getWidth(), 0);
        slideInLeft.setInterpolator(new DecelerateInterpolator());
        slideInLeft.setDuration(300);

        ObjectAnimator slideOutLeft = ObjectAnimator.ofFloat(leftPanel,
                "translationX", 0, -leftPanel.getWidth());
        slideOutLeft.setInterpolator(new AccelerateInterpolator());
        slideOutLeft.setDuration(300);
        slideOutLeft.setStartDelay(2300);

        leftAnimatorSet.playSequentially(slideInLeft, slideOutLeft);
        leftAnimatorSet.start();

    }

    private void showRightPanelHint() {
        // Mirror of showLeftPanelHint, with a positive offset so the panel enters and leaves from
        // the right.
        leftAnimatorSet.end();
        rightAnimatorSet.end();
        ObjectAnimator slideInRight = ObjectAnimator.ofFloat(rightPanel,
                "translationX", rightPanel.getWidth(), 0);
        slideInRight.setInterpolator(new DecelerateInterpolator());
        slideInRight.setDuration(300);

        ObjectAnimator slideOutRight = ObjectAnimator.ofFloat(rightPanel,
                "translationX", 0, rightPanel.getWidth());
        slideOutRight.setInterpolator(new AccelerateInterpolator());
        slideOutRight.setDuration(300);
        slideOutRight.setStartDelay(2300);

        rightAnimatorSet.playSequentially(slideInRight, slideOutRight);
        rightAnimatorSet.start();
    }

    public void refreshCalenderRedData() {
        LogUtils.d(tag, "refreshCalenderRedData---");
        // Pushes the shown page's marked dates into the calendar and sets calendarSchemeReady,
        // which is what lets onMonthChange start reacting.
        Map<String, com.haibin.calendarview.Calendar> map = fragments[viewPager.getCurrentItem()].getSchemeMap();
        CalendarView calendarView = datePicker.getCalendarView();
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setSchemeDate(map);
        calendarSchemeReady = true;
    }

    public Observable<SdcardPlaybackResponse> retrieveLocalVideo(SdcardPlaybackEntry entry) {
        return playerView.getVideoList(entry);
    }

    public void setCalenderStatus(boolean status) {
        // Turns the date text's popup toggle on or off.
        dateText.setEnabled(status);
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public void setMaxLevel(int maxLevel) {
        // Uses the same 100 units per level as elsewhere, so 6 levels give max 500; it is skipped
        // before initListener has found the seek bar.
        if (zoomSeekBar != null) {
            zoomSeekBar.setMax((maxLevel - 1) * 100);
        }
    }

    public void stopPlayer() {
        // Only a playing or preparing player is stopped, tagged with the doorbell stop type; the
        // RxBus stop event ends up here.
        if (playerView.isPlaying() || playerView.isPrepareing()) {
            LogUtils.d(tag, "doorbell_stop----stopPlay");
            playerView.setMStopType("doorbell_stop");
            playerView.stopPlay();
        }
    }

    public void setState(State state) {
        this.currentState = state;
    }

    public void showErrorPage(State errorState) {
        // Ignored while the normal page is visible; handleSdcardPushError with show true is the
        // path that forces an error page over it.
        if (normalPage.getVisibility() != View.VISIBLE) {
            LogUtils.d(tag, "showErrorPage------");
            setState(errorState);
            updateState();
        }
    }

    public void showNormalPage() {
        // Makes the page visible before setting the state, then lets updateState apply the NORMAL
        // layout.
        normalPage.setVisibility(View.VISIBLE);
        setState(State.NORMAL);
        updateState();
    }

    public void updateState() {
        LogUtils.e(tag, "updateState---" + currentState.toString());
        // The retry row is made visible on every pass because the non-admin format-error case
        // hides it.
        errorRetryLayout.setVisibility(View.VISIBLE);
        switch (currentState) {
            case NORMAL:
                normalPage.setVisibility(View.VISIBLE);
                errorPage.setVisibility(View.GONE);
                seekBarContainer.setVisibility(View.VISIBLE);
                // Returning to normal also restores the seek bar hidden by SDCARD_VIDEO_EMPTY; the
                // player UI is reset only when the page has data.
                AbstractMap data = getCurrentFragment().getData();
                if (data != null && !data.isEmpty()) {
                    playerView.resetStateAndUI();
                }
                break;
            case NETWORK_ERROR:
                // NETWORK_ERROR is rechecked against live connectivity. With no connection it
                // shows the no-network page; with a connection it shows a generic no-data page
                // with an empty message and a retry.
                boolean isConnected = NetworkUtil.isConnected(this);
                if (!isConnected) {
                    if (!isConnected) {
                        errorIcon.setImageResource(R.mipmap.sdcard_no_network);
                        errorPage.setVisibility(View.VISIBLE);
                        normalPage.setVisibility(View.INVISIBLE);
                        errorMessageText.setText(R.string.error_no_net);
                        currentState = State.NETWORK_ERROR;
                    } else {
                        errorPage.setVisibility(View.GONE);
                        normalPage.setVisibility(View.VISIBLE);
                        currentState = State.NORMAL;
                    }
                } else {
                    errorIcon.setImageResource(R.mipmap.common_error_no_data);
                    errorPage.setVisibility(View.VISIBLE);
                    errorMessageText.setText("");
                    normalPage.setVisibility(View.INVISIBLE);
                    retryText.setText(R.string.please_retry);
                }
                break;
            case SDCARD_NOT_EXIT:
                errorIcon.setImageResource(R.mipmap.playback_sdcard_not_exit);
                errorPage.setVisibility(View.VISIBLE);
                errorMessageText.setText(R.string.sd_card_not_exist);
                normalPage.setVisibility(View.INVISIBLE);
                retryText.setText(R.string.please_retry);
                break;
            case SDCARD_FORMAT_ERROR:
                errorIcon.setImageResource(R.mipmap.playback_sdcard_not_exit);
                errorPage.setVisibility(View.VISIBLE);
                // Admins get a retry whose label matches what the click will do: refresh while the
                // SD card is updating, format otherwise. Other users get a shared-device message
                // and no retry row.
                if (deviceBean.isAdmin()) {
                    errorMessageText.setText(R.string.sdcard_need_format);
                    normalPage.setVisibility(View.INVISIBLE);
                    if (GlobalViewHelper.GlobalViewHelperProvider.getInstance().isSDUpdating(deviceBean.serialNumber)) {
                        errorMessageText.setText(R.string.sd_card_formating);
                        retryText.setText(R.string.refresh);
                    } else {
                        retryText.setText(R.string.format);
                    }
                } else {
                    errorMessageText.setText(R.string.sdcard_need_format_shared);
                    errorRetryLayout.setVisibility(View.GONE);
                }
                break;
            case SDCARD_VIDEO_EMPTY:
                errorIcon.setImageResource(R.mipmap.common_error_no_data);
                errorPage.setVisibility(View.VISIBLE);
                errorMessageText.setText(R.string.sdcard_has_no_video);
                retryText.setText(R.string.please_retry);
                normalPage.setVisibility(View.INVISIBLE);
                // Only this state also hides the zoom seek bar.
                seekBarContainer.setVisibility(View.INVISIBLE);
                break;
            case TIMEOUT:
                errorIcon.setImageResource(R.mipmap.ic_common_time_out);
                errorPage.setVisibility(View.VISIBLE);
                errorMessageText.setText(R.string.videolist_timeout);
                normalPage.setVisibility(View.INVISIBLE);
                retryText.setText(R.string.please_retry);
                break;
            case GET_LIST_EXCEPTION:
                // Shows the error only when the normal page is already hidden; otherwise the
                // current content stays.
                if (normalPage.getVisibility() == View.INVISIBLE) {
                    errorIcon.setImageResource(R.mipmap.common_error_no_data);
                    errorPage.setVisibility(View.VISIBLE);
                    errorMessageText.setText(R.string.videolist_error);
                    normalPage.setVisibility(View.INVISIBLE);
                    retryText.setText(R.string.please_retry);
                }
                break;
            case ERROR_DEVICE_MAX_CONNECT_LIMIT:
                errorIcon.setImageResource(R.mipmap.common_error_no_data);
                errorPage.setVisibility(View.VISIBLE);
                errorMessageText.setText(R.string.videolist_error);
                normalPage.setVisibility(View.INVISIBLE);
                retryText.setText(R.string.please_retry);
                break;
            case NO_NET_WORK:
                errorIcon.setImageResource(R.mipmap.sdcard_no_network);
                errorPage.setVisibility(View.VISIBLE);
                errorMessageText.setText(R.string.phone_no_net);
                normalPage.setVisibility(View.INVISIBLE);
                retryText.setText(R.string.please_retry);
                break;
            case NO_ACCESS:
                errorIcon.setImageResource(R.mipmap.ic_common_warning_no_data);
                errorPage.setVisibility(View.VISIBLE);
                errorMessageText.setText(R.string.videolist_error);
                normalPage.setVisibility(View.INVISIBLE);
                retryText.setText(R.string.please_retry);
                // Besides the error page, this state opens the no-access dialog.
                PlayerUiHelper.Companion.showNoAccessDialog(this, new TaskRunner(7));
                break;
            default:
                break;
        }
    }

    /**
     * ERROR_STATE has no branch in updateState, so selecting it only makes the retry row visible.
     */
    public enum State {
        NORMAL,
        NETWORK_ERROR,
        SDCARD_VIDEO_EMPTY,
        SDCARD_NOT_EXIT,
        SDCARD_FORMAT_ERROR,
        ERROR_STATE,
        TIMEOUT,
        GET_LIST_EXCEPTION,
        ERROR_DEVICE_MAX_CONNECT_LIMIT,
        NO_NET_WORK,
        NO_ACCESS
    }

    static void startPolling(PlaybackActivity activity) {
        // Resets lastEventTime and replaces any earlier poll. The new poll ticks at once and then
        // every 500 ms, and its ticks reach SdcardDelayListener on the main thread.
        activity.lastEventTime = 0L;
        if (activity.pollSubscription != null) {
            activity.pollSubscription.unsubscribe();
        }

        activity.pollSubscription = Observable.interval(0L, 500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SdcardDelayListener(activity));
    }

    static void handleSdcardPushError(PlaybackActivity activity, PlaybackActivity.State state, Boolean show) {
        // With show true, the error page is forced over whatever is visible. With show false, the
        // state is applied only when the normal page is already hidden, after SD card playback is
        // sent to its end. Whenever a state is applied, the SD fragment's dialog is dismissed.
        String pushToast = "optSdcardPushError-----state:" + state.name();
        LogUtils.d(activity.tag, pushToast);
        ControlFragment fragment = activity.getCurrentFragment();
        if (show) {
            activity.normalPage.setVisibility(View.INVISIBLE);
            activity.errorPage.setVisibility(View.VISIBLE);
            activity.setState(state);
            activity.updateState();
            if (fragment instanceof SdcardControlFragment) {
                ((SdcardControlFragment) fragment).dismissDialog();
            }
        } else if (activity.normalPage.getVisibility() != View.VISIBLE) {
            ControlFragment sdControl = activity.getCurrentFragment();
            if (sdControl instanceof SdcardControlFragment) {
                ((SdcardControlFragment) sdControl).toEndPlay();
            }
            activity.setState(state);
            activity.updateState();
            if (fragment instanceof SdcardControlFragment) {
                ((SdcardControlFragment) fragment).dismissDialog();
            }
        }


    }

    static void setStateAndRefresh(PlaybackActivity activity, PlaybackActivity.State state) {
        String refreshMessage = "setStateAndRefreshUI---state: " + state.name();
        LogUtils.d(activity.tag, refreshMessage);
        // Skips state changes once the activity is finishing or destroyed, so the views of a
        // closing screen are left alone.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.setState(state);
        activity.updateState();
    }

    public static void onDatePickerDismissed(PlaybackActivity activity) {
        // Static entry point to the popup dismissal handling.
        activity.onDatePickerDismissed();
    }
}
