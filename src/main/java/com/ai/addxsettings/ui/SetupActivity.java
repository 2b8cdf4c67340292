/*
 * Shows a live video preview from the device next to a switch that turns the device's mirror flip
 * setting on or off. initListener reads the cached config, tags the switch with its config key,
 * starts the video view and schedules playback 400 ms later. initObserver then wires the switch
 * listener, the set-config result observer and an RxBus "event_stop_all_player" subscription, and
 * it uses views assigned in initListener, so it must run after it. A pressed toggle sends a
 * DeviceConfigBean with mirrorFlip set to 1 or 0. onSetupStateChanged, while the screen is
 * resumed, reloads cachedConfig on success and redraws the screen through updateUi. flipDirection,
 * hasPlayed and exitSource are reported as tracking events on each flip click and on destroy.
 */
package com.ai.addxsettings.ui;

import kotlin.Pair;
import app.analytics.events.EventRecorderRegistry;
import track.TrackManager;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Lifecycle;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.DeviceConfigBean;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;
import com.ai.addxvideo.addxvideoplay.NoControlAddxVideoView;
import com.blankj.rxbus.RxBus;

public class SetupActivity extends BaseDeviceConfigActivity {
    private CommonSettingItemView switchItem;
    private NoControlAddxVideoView videoView;
    private DeviceConfigBean cachedConfig;

    /**
     * "down" when flipped, "up" otherwise; reported in both tracking events.
     */
    private String flipDirection = "up";
    /**
     * Runs 400 ms after initListener; onDestroy removes it so a pending start does not run after
     * the screen is gone.
     */
    private Runnable startPlayRunnable = new Runnable() {
        @Override
        public void run() {
            videoView.startPlay();
        }
    };

    /**
     * Keeps the tracked direction and the switch view in step from a single flag.
     */
    private void updateReverseSwitch(boolean flipped) {
        flipDirection = flipped ? "down" : "up";
        switchItem.setSwitchCheck(flipped);
        LogUtils.d(tag, "onVideoReverseSwitchChanged----" + flipped);
    }

    public static void onSetupStateChanged(SetupActivity activity, Pair<String, RxViewModel.State> pair) {
        RxViewModel.State state = pair.getSecond();
        String message = pair.getFirst();
        // Results that arrive while the screen is not resumed are dropped, so neither cachedConfig
        // nor the switch state is updated for them.
        if (activity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }
        switch (state) {
            case SUCCESS:
                // Success re-reads the cached config instead of using the pair's data.
                activity.cachedConfig = activity.getCacheConfig();
                activity.switchItem.setLoadingState(0);
                activity.updateUi();
                break;
            case LOADING:
                activity.switchItem.setLoadingState(1);
                break;
            case ERROR:
            case NET_ERROR:
                ToastUtils.showShort(R.string.network_error);
                activity.switchItem.setLoadingState(0);
                activity.updateUi();
                break;
        }
    }

    public static void onReverseSwitchChanged(SetupActivity activity, CompoundButton button, boolean flipped) {
        // Only a pressed button counts, so check changes made in code do not send a config.
        if (!button.isPressed()) {
            return;
        }
        activity.updateReverseSwitch(flipped);
        DeviceConfigBean config = new DeviceConfigBean();
        config.setSerialNumber(activity.device.serialNumber);
        // Reads the switch after updateReverseSwitch set it, so the value matches flipped.
        config.setMirrorFlip(activity.switchItem.isSwitchCheck() ? 1 : 0);
        // The tag set in initListener, "KEY_VIDEO_REVERSE_SWITCH", is passed as the config key.
        activity.getDeviceConfigViewModel().setDeviceConfig((String) activity.switchItem.getTag(), config);
        TrackManager.getInstance().getTrackInstance(EventRecorderRegistry.class)
                .trace("recordSetupVideoFlipClick", activity.hasPlayed, activity.exitSource, activity.flipDirection);
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.rotate_image);
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        baseMainHandler.removeCallbacks(startPlayRunnable);
        RxBus.getDefault().unregister(this);
        TrackManager.getInstance().getTrackInstance(EventRecorderRegistry.class)
                .trace("recordSetupShow", hasPlayed, exitSource, flipDirection);
    }

    @Override
    protected final void onPause() {
        super.onPause();
        // The play state is saved before stopping, so onResume knows whether to restart.
        if (videoView != null && (videoView.isPlaying() || videoView.isPrepareing())) {
            videoView.savePlayState();
            videoView.stopPlay();
        }
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Restarts only if the saved state says playing or preparing and playback is not already
        // running.
        if (videoView != null && videoView.savePlayStatePlayingOrPrepareing()
                && !videoView.isPlaying() && !videoView.isPrepareing()) {
            videoView.startPlay();
        }
    }

    Boolean hasPlayed = false;
    String exitSource = "leave";

    public void stopPlayer() {
        if (videoView.isPlaying() || videoView.isPrepareing()) {
            LogUtils.d(tag, "doorbell_stop----stopPlay");
            // The stop type is set before stopping, so the stop is tagged with "doorbell_stop".
            videoView.setMStopType("doorbell_stop");
            videoView.stopPlay();
        }
    }

    @Override
    protected final void initObserver() {
        switchItem.setOnCheckedChangeListener(new ToolBarCheckListener(this, 2));
        getDeviceConfigViewModel().getSetConfigLiveData().observe(this, new ActivityObserver(this, 4));
        RxBus.getDefault().subscribe(this, "event_stop_all_player", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String arg) {
                stopPlayer();
            }
        });
    }

    @Override
    protected final int getLayoutId2() {
        return R.layout.activity_setup;
    }

    @Override
    protected final void initListener() {
        cachedConfig = getCacheConfig();

        switchItem = findViewById(R.id.setup_switch);
        switchItem.setTag("KEY_VIDEO_REVERSE_SWITCH");
        videoView = findViewById(R.id.setup_videoview);

        DeviceBean deviceBean = (DeviceBean) getIntent().getSerializableExtra("DEVICE_BEAN");
        if (videoView != null) {
            videoView.init(SetupActivity.this, deviceBean, new SetupPlayCallback(this));
            videoView.findViewById(R.id.tv_download_speed).setVisibility(View.GONE);
            // Playback starts 400 ms after the view is set up.
            baseMainHandler.postDelayed(startPlayRunnable, 400L);
        }
    }

    final void updateSwitchTip() {
        Integer cfg = cachedConfig.getMirrorFlip();
        // A null mirrorFlip counts as not flipped; only the value 1 counts as flipped, so 0 or 2
        // both give false.
        boolean flipped = cfg != null ? cfg == 1 : false;
        // The tip's visibility changes only while the video plays; otherwise it is left as it was.
        if (videoView != null && videoView.isPlaying()) {
            if (flipped) {
                findViewById(R.id.switch_tip).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.switch_tip).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void updateUi() {
        // Without a cached config the switch and tip keep their current state.
        if (cachedConfig == null) {
            return;
        }
        Integer cfg = cachedConfig.getMirrorFlip();
        boolean flipped = cfg != null ? cfg == 1 : false;
        updateReverseSwitch(flipped);
        updateSwitchTip();
    }
}
