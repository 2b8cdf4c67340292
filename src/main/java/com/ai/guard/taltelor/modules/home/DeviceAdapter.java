/*
 * Binds a home-screen list of typed device items to rows and keeps a registry of the live video
 * views those rows host, so playback can be driven across all devices at once. Camera items get a
 * LiveAddxVideoView that is created once per play key and reused on later binds: it is detached
 * from its old parent and re-added to the row's container. Sensor items get plain text and icon
 * bindings. The registry, a LinkedHashMap from play key to weak reference, is the shared state
 * that every bulk operation walks in insertion order, covering saving and resuming play state,
 * stopping other players, full screen, volume, stop type and the concurrent-player limit.
 */
package com.ai.guard.taltelor.modules.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.ScreenUtils;
import com.belvovia.common.utils.DensityUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.DeviceCategory;
import com.ai.addx.model.TypedItem;
import com.ai.addxbase.adapter.base.BaseMultiItemQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.BaseSdk;
import com.ai.addxsettings.ui.DeviceSettingsUtils;
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView;
import com.ai.addxvideo.addxvideoplay.AudioRouteUtils;
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;
import com.ai.addxvideo.addxvideoplay.PlayerBase;
import com.ai.addxvideo.addxvideoplay.PlayerEventListener;
import com.ai.addxvideo.addxvideoplay.addxplayer.WebrtcPlayerWrap;
import com.ai.addxvideo.addxvideoplay.PlayerUiHelper;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.R;
import taltelor.prefs.AppPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Item data is cast to DeviceBean in convert, before the type switch, and in getDeviceBean, so any
 * non-null data handed to this adapter must be a DeviceBean.
 */
public class DeviceAdapter extends BaseMultiItemQuickAdapter<TypedItem, BaseViewHolder> {

    private static final String TAG = "DeviceAdapter";

    @SuppressLint("UseSparseArrays")
    private PlayerEventListener viewCallback;

    {
        // Registers a layout per item type. Types 1 and 3 host a video view, 5 fills name, state
        // and icon views, and 7 gets its layout but nothing is bound for it in convert.
        addItemType(1, R.layout.item_device);
        addItemType(3, R.layout.split_item_device);
        addItemType(5, R.layout.item_sensor_device);
        addItemType(7, R.layout.empty_slot);
    }

    /**
     * Only stored and returned here; it starts as the four-letter text "null", not a null
     * reference.
     */
    private String fullKey = "null";

    /**
     * Starts at -1; this class only stores and returns it.
     */
    private int livingPos = -1;

    /**
     * Keyed by serial number: true for the view kept by stopOtherPrepraingOrPlayingView, false for
     * views it stopped. resumePlayerView restarts only entries that are true.
     */
    private HashMap<String, Boolean> playingStates = new HashMap<>();

    public DeviceAdapter(@Nullable List<TypedItem> data) {
        super(data);
    }

    /**
     * Once setApTpye sets it to true, nothing in this class sets it back; convert copies it onto
     * every bound camera bean.
     */
    private boolean apType = false;

    public boolean getApTpye() {
        return apType;
    }

    /**
     * 保存所有播放器
     */
    public LinkedHashMap<String, WeakReference<AddxBaseVideoView>> playerViews = new LinkedHashMap<>();

    /**
     * Returns null both when the key was never registered and when the weakly held view has
     * already been collected.
     */
    public AddxBaseVideoView getVideoView(String sn) {
        if (playerViews != null) {
            if (playerViews.containsKey(sn)) {
                return playerViews.get(sn).get();
            }
        }
        return null;
    }

    /**
     * Same key format that convert builds inline, so both must change together. For serial "X",
     * the split tile uses "issplit_X" and the normal tile uses "X", so one device can have two
     * registered views.
     */
    public static String getPlayKey(boolean isLargeVideo, String deviceUuid) {
        if (isLargeVideo) {
            return "issplit_" + deviceUuid;
        } else {
            return deviceUuid;
        }
    }

    public String getFullKey() {
        return fullKey;
    }

    public void setFullKey(String fullKey) {
        this.fullKey = fullKey;
    }

    public int getLivingPos() {
        return livingPos;
    }

    public void setLivingPos(int livingPos) {
        this.livingPos = livingPos;
    }

    @Override
    protected final void convert(BaseViewHolder helper, TypedItem item) {
        // The cast runs for every item type, including type 7.
        DeviceBean deviceBean = (DeviceBean) item.getData();
        switch (item.getItemType()) {
            case 1:
            case 3:
                // Each bind copies the adapter-wide flag onto the bean before the video view is
                // refreshed or initialised with it.
                deviceBean.mApType = this.getApTpye();
                FrameLayout rlParent = helper.getView(R.id.rl_parent);
                // A recycled holder may still contain a player from another device; clearing first
                // keeps each row to a single video view.
                rlParent.removeAllViews();
                String playKey;
                // Split tiles get a distinct key so a device's split and normal tiles never share
                // one view instance.
                if (helper.getItemViewType() == 3) {
                    playKey = "issplit_" + deviceBean.serialNumber;
                } else {
                    playKey = deviceBean.serialNumber;
                }
                AddxBaseVideoView videoViewTemp = getVideoView(playKey);
                AddxBaseVideoView addxBaseVideoView;
                // Reusing the registered view keeps its player and state across rebinds. A
                // collected reference or a view of another type falls through to inflating a new
                // one.
                if (videoViewTemp instanceof LiveAddxVideoView) {
                    addxBaseVideoView = videoViewTemp;
                    ((LiveAddxVideoView) addxBaseVideoView).setUiSplit(helper.getItemViewType() == 3);
                    ((LiveAddxVideoView) addxBaseVideoView).refreshVideoViewWhenNotPlayingAndPrepareing(deviceBean);
                    // An Android view can have only one parent, and addView throws
                    // IllegalStateException if it still has one. The view must therefore leave its
                    // previous row before it is added below.
                    if (addxBaseVideoView.getParent() instanceof ViewGroup) {
                        ViewGroup decorGroup = ((ViewGroup) addxBaseVideoView.getParent());
                        if (decorGroup.indexOfChild(addxBaseVideoView) >= 0) {
                            decorGroup.removeView(addxBaseVideoView);
                        }
                    }
                } else {
                    // Inflated with no root, so the layout's root must be a LiveAddxVideoView for
                    // the casts that follow. init receives the callback held at this moment, and a
                    // callback set later through setAddxViewCallBack does not reach views created
                    // earlier.
                    addxBaseVideoView = (AddxBaseVideoView) View.inflate(BaseSdk.getInstance().getmContext(), R.layout.item_device_default_new, null);
                    ((LiveAddxVideoView) addxBaseVideoView).setUiSplit(helper.getItemViewType() == 3);
                    ((LiveAddxVideoView) addxBaseVideoView).init(getRecyclerView().getContext(), deviceBean, viewCallback);
                    // Only a weak reference is stored, so the view stays reachable while a row
                    // holds it; once it is detached and nothing else refers to it, registry
                    // lookups may return null.
                    putWeakPlayer(playKey, addxBaseVideoView);
                }
                rlParent.addView(addxBaseVideoView);
                break;
            case 5:
                ((TextView) helper.getView(R.id.device_name)).setText(deviceBean.deviceName);
                ((TextView) helper.getView(R.id.device_state)).setText(DeviceSettingsUtils.getStateString(mContext, deviceBean));
                // Only hub devices get a distinct icon set here; every other category keeps
                // whatever the layout or holder already shows.
                if (deviceBean.modelCategory == DeviceCategory.HUB.getValue()) {
                    helper.setImageResource(R.id.device_icon, R.drawable.ic_hb1);
                }
                // Registers the row root so taps reach the adapter's child-click listener.
                helper.addOnClickListener(R.id.cl_root);
                break;
            default:
        }
    }

    /**
     * Replaces any earlier reference under the same key while keeping that key's original position
     * in the map's iteration order.
     */
    public void putWeakPlayer(String sn, AddxBaseVideoView videoView) {
        playerViews.put(sn, new WeakReference<>(videoView));
    }

    /**
     * Only forgets the references; it neither stops playback nor detaches views.
     */
    public void removeAllPlayerView() {
        playerViews.clear();
    }

    /**
     * Both key forms are tried, so the split and the normal view of a device are dropped together.
     */
    public void removePlayerView(String sn) {
        ArrayList<String> playKeys = new ArrayList<>();
        playKeys.add(getPlayKey(true, sn));
        playKeys.add(getPlayKey(false, sn));
        for (String playKey : playKeys) {
            if (playerViews.get(playKey) != null) {
                AddxBaseVideoView videoView = playerViews.get(playKey).get();
                // An entry whose referent has already been collected is left in the map.
                if (videoView != null) {
                    playerViews.remove(playKey);
                }
            }
        }
    }

    /**
     * Snapshot of views playing at call time; preparing views are excluded.
     */
    public List<AddxBaseVideoView> getCurrentPlayingPlayerView() {
        Collection<WeakReference<AddxBaseVideoView>> values = playerViews.values();
        ArrayList<AddxBaseVideoView> videoViewList = new ArrayList<>();
        for (WeakReference<AddxBaseVideoView> value : values) {
            AddxBaseVideoView videoView = value.get();
            if (videoView != null && videoView.isPlaying()) {
                videoViewList.add(videoView);
            }
        }
        return videoViewList;
    }

    /**
     * Returns at the first live view that is playing or preparing; an empty map or only collected
     * references give false.
     */
    public boolean hasCurrentPlayingOrPreparingPlayerView() {
        Collection<WeakReference<AddxBaseVideoView>> values = playerViews.values();
        for (WeakReference<AddxBaseVideoView> value : values) {
            AddxBaseVideoView videoView = value.get();
            if (videoView != null && (videoView.isPlaying() || videoView.isPrepareing())) {
                return true;
            }
        }
        return false;
    }

    public boolean isHasPrepareingPlayerView() {
        Collection<WeakReference<AddxBaseVideoView>> values = playerViews.values();
        for (WeakReference<AddxBaseVideoView> value : values) {
            AddxBaseVideoView videoView = value.get();
            if (videoView != null && videoView.isPrepareing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops every other active view and records the outcome per serial number in playingStates.
     * The given view is recorded as true even if it is not yet playing, and inactive views leave
     * their entries unchanged.
     */
    public void stopOtherPrepraingOrPlayingView(AddxBaseVideoView addxBaseVideoView) {
        Collection<WeakReference<AddxBaseVideoView>> values = playerViews.values();
        for (WeakReference<AddxBaseVideoView> value : values) {
            AddxBaseVideoView videoView = value.get();
            if (videoView != null) {
                if (videoView != addxBaseVideoView) {
                    if (videoView.isPlaying() || videoView.isPrepareing()) {
                        videoView.stopPlay();
                        playingStates.put(videoView.getDataSourceBean().serialNumber, false);
                    }
                } else {
                    playingStates.put(videoView.getDataSourceBean().serialNumber, true);
                }

            }
        }
    }

    public void stopCurrentPreparingOrPlayingPlayerView() {
        Collection<WeakReference<AddxBaseVideoView>> values = playerViews.values();
        for (WeakReference<AddxBaseVideoView> value : values) {
            AddxBaseVideoView videoView = value.get();
            if (videoView != null && (videoView.isPlaying() || videoView.isPrepareing())) {
                videoView.stopPlay();
            }
        }
    }

    /**
     * A collected reference is also not a LiveAddxVideoView, so it takes the logging branch too.
     */
    public void refreshAllVideoViewLibraryStatusOnHeader() {
        Collection<WeakReference<AddxBaseVideoView>> values = playerViews.values();
        for (WeakReference<AddxBaseVideoView> value : values) {
            AddxBaseVideoView videoView = value.get();
            if (videoView instanceof LiveAddxVideoView) {
                ((LiveAddxVideoView) videoView).refreshVideoViewLibraryStatusOnHeaderUI();
            } else {
                LogUtils.d(TAG, "refreshClearAllVideoViewLibraryStatusOnHeader----this AddxBaseVideoView is null");
            }
        }
    }

    /**
     * Looks the view up by serial number, so when a device has both a normal and a split view only
     * the one inserted first is refreshed.
     */
    public void refreshVideoViewWhenNotPlayingAndPrepareing(DeviceBean deviceBean) {
        AddxBaseVideoView videoView = getVideoViewByBean(deviceBean);
        if (videoView != null) {
            videoView.refreshVideoViewWhenNotPlayingAndPrepareing(deviceBean);
        } else {
            LogUtils.d(TAG, "refreshVideoViewWhenNotPlayingAndPrepareing----this AddxBaseVideoView is null");
        }
    }


    /**
     * Pairs with resumeAllPlayer: each live view records whether it was playing or preparing, and
     * resume restarts only those whose saved flag is true.
     */
    public void saveAllPlayerState() {
        Collection<WeakReference<AddxBaseVideoView>> values = playerViews.values();
        for (WeakReference<AddxBaseVideoView> value : values) {
            AddxBaseVideoView videoView = value.get();
            if (videoView != null) {
                videoView.savePlayState();
                LogUtils.d(TAG, "saveAllPlayerState" + "---name:" + videoView.getDataSourceBean().deviceName + "---playing or prepare:" + videoView.savePlayStatePlayingOrPrepareing());
            }
        }
    }

    /**
     * Calls startPlay only on views whose last savePlayState recorded playing or preparing; views
     * never saved act on whatever flag they already hold.
     */
    public void resumeAllPlayer() {
        Collection<WeakReference<AddxBaseVideoView>> values = playerViews.values();
        for (WeakReference<AddxBaseVideoView> value : values) {
            AddxBaseVideoView videoView = value.get();
            if (videoView != null) {
                LogUtils.w(TAG, "resumeAllPlayer" + "----name:" + videoView.getDataSourceBean().deviceName + "---saveState:" + videoView.savePlayStatePlayingOrPrepareing());
                if (videoView.savePlayStatePlayingOrPrepareing()) {
                    videoView.startPlay();
                }
            }
        }
    }

    /**
     * 恢复SplitMode 的播放器
     */
    public void resumePlayerInSplitMode() {
        // An explicit iterator over entries is used because the key prefix, not the view, tells
        // split views apart.
        Iterator<Map.Entry<String, WeakReference<AddxBaseVideoView>>> iterator = playerViews.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, WeakReference<AddxBaseVideoView>> next = iterator.next();
            if (next.getKey().startsWith("issplit_")) {
                WeakReference<AddxBaseVideoView> weakPlayer = next.getValue();
                AddxBaseVideoView videoView = weakPlayer.get();
                if (videoView != null) {
                    LogUtils.w(TAG, "resumePlayerInSplitMode" + "----name:" + videoView.getDataSourceBean().deviceName + "---saveState:" + videoView.savePlayStatePlayingOrPrepareing());
                    if (videoView.savePlayStatePlayingOrPrepareing()) {
                        videoView.startPlay();
                    }
                }
            }
        }


    }

    /**
     * Does nothing when the serial number has no entry in playingStates or its entry is false.
     */
    public void resumePlayerView(LiveAddxVideoView liveAddxVideoView) {
        Boolean shouldStartPlayer = playingStates.get(liveAddxVideoView.getDataSourceBean().serialNumber);
        if (shouldStartPlayer != null && shouldStartPlayer) {
            liveAddxVideoView.startPlay();
        }
    }

    /**
     * 保存SplitMode 的播放器状态
     */
    public void savePlayerStateSplitMode() {
        // Same prefix filter as resumePlayerInSplitMode, so saving and resuming in split mode
        // touch the same set of views.
        Iterator<Map.Entry<String, WeakReference<AddxBaseVideoView>>> iterator = playerViews.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, WeakReference<AddxBaseVideoView>> next = iterator.next();
            if (next.getKey().startsWith("issplit_")) {
                WeakReference<AddxBaseVideoView> weakPlayer = next.getValue();
                AddxBaseVideoView videoView = weakPlayer.get();
                if (videoView != null) {
                    videoView.savePlayState();
                    LogUtils.d(TAG, "savePlayerStateSplitMode" + "---name:" + videoView.getDataSourceBean().deviceName + "---playing or prepare:" + videoView.savePlayStatePlayingOrPrepareing());
                }
            }
        }
    }

    /**
     * Restores at most one view: the first full-screen one in insertion order.
     */
    public void backToNormalVideoView() {
        Collection<WeakReference<AddxBaseVideoView>> values = playerViews.values();
        for (WeakReference<AddxBaseVideoView> value : values) {
            AddxBaseVideoView videoView = value.get();
            if (videoView != null) {
                if (videoView.getMIsFullScreen()) {
                    videoView.backToNormal();
                    break;
                }
            }
        }
    }

    /**
     * Returns the first full-screen view in insertion order, or null if none is full screen.
     */
    public AddxBaseVideoView getFullScreenVideoView() {
        Collection<WeakReference<AddxBaseVideoView>> values = playerViews.values();
        for (WeakReference<AddxBaseVideoView> value : values) {
            AddxBaseVideoView videoView = value.get();
            if (videoView != null) {
                if (videoView.getMIsFullScreen()) {
                    LogUtils.d(TAG, videoView.getDataSourceBean().serialNumber + "---------isInFullScreen-------true----");
                    return videoView;
                }
            }
        }
        return null;
    }

    public void changeVideoScreen(boolean isLock, boolean isLand) {
        Collection<WeakReference<AddxBaseVideoView>> values = playerViews.values();
        for (WeakReference<AddxBaseVideoView> value : values) {
            AddxBaseVideoView videoView = value.get();
            // The reference may already be collected, so the helper can receive null. The loop
            // stops at the first view for which the helper reports the change done.
            boolean isChangeFinished = PlayerUiHelper.Companion.changeVideoScreen(videoView, isLock, isLand);
            if (isChangeFinished) break;
        }
    }

    /**
     * If any view is playing or preparing, shows one toast and turns the network dialog preference
     * off; otherwise nothing changes.
     */
    public void netNoWifiTip(Context activity) {
        Collection<WeakReference<AddxBaseVideoView>> values = playerViews.values();
        for (WeakReference<AddxBaseVideoView> value : values) {
            AddxBaseVideoView videoView = value.get();
            if (videoView != null && (videoView.isPlaying() || videoView.isPrepareing())) {
                ToastUtils.showShort(R.string.pay_attention_data);
                AppPreferences appPreferences = AppPreferences.getInstance(activity);
                appPreferences.setShowNetworkDialog(false);
                break;
            }
        }
    }

    /**
     * Adjusts each audio stream at most once per call, whatever the number of views. WebRTC-backed
     * players change the call volume and all others change the music volume; with three WebRTC
     * views and one other, exactly two adjustments happen.
     */
    public void adjustVolume(boolean raise) {
        boolean isMbSetCallVolume = false;
        boolean isMbSetMusicVolume = false;
        Collection<WeakReference<AddxBaseVideoView>> values = playerViews.values();
        for (WeakReference<AddxBaseVideoView> value : values) {
            AddxBaseVideoView videoView = value.get();
            if (videoView != null) {
                if (videoView.getIAddxPlayer() instanceof WebrtcPlayerWrap) {
                    if (!isMbSetCallVolume) {
                        LogUtils.w(TAG, "adjustVolume---------raiseCallVolume-----------");
                        if (raise) {
                            AudioRouteUtils.raiseCallVolume(BaseSdk.getInstance().getmContext());
                        } else {
                            AudioRouteUtils.lowerCallVolume(BaseSdk.getInstance().getmContext());
                        }
                        isMbSetCallVolume = true;
                    }
                } else {
                    if (!isMbSetMusicVolume) {
                        LogUtils.w(TAG, "-adjustVolume--------raiseMusicVolume-----------");
                        if (raise) {
                            AudioRouteUtils.raiseMusicVolume(BaseSdk.getInstance().getmContext());
                        } else {
                            AudioRouteUtils.lowerMusicVolume(BaseSdk.getInstance().getmContext());
                        }
                        isMbSetMusicVolume = true;
                    }
                }
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        int screenWidth = ScreenUtils.getScreenWidth(MyApp.getInstance().getApplicationContext());
        final int leftPadding = DensityUtils.dp2px(15.0f);
        final int paddingBottom = DensityUtils.dp2px(8.0f);
        TextView textView = new TextView(recyclerView.getContext());
        textView.setTextSize(12);
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int textHeight = textView.getMeasuredHeight();
        final int bottom = DensityUtils.dp2px(13.0f);
        final int padding = DensityUtils.dp2px(12.0f);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Compares serial numbers of live views in insertion order and returns the first match; a null
     * bean gives null without iterating.
     */
    public AddxBaseVideoView getVideoViewByBean(DeviceBean deviceBean) {
        if (deviceBean == null) return null;
        Collection<WeakReference<AddxBaseVideoView>> values = playerViews.values();
        for (WeakReference<AddxBaseVideoView> value : values) {
            AddxBaseVideoView videoView = value.get();
            if (videoView != null) {
                if (videoView.getDataSourceBean().serialNumber.equals(deviceBean.serialNumber)) {
                    return videoView;
                }
            }
        }
        return null;
    }

    /**
     * Same search as the bean overload, but a null argument is compared with equals rather than
     * returned early.
     */
    public AddxBaseVideoView getVideoViewByBean(String serialNumber) {
        Collection<WeakReference<AddxBaseVideoView>> values = playerViews.values();
        for (WeakReference<AddxBaseVideoView> value : values) {
            AddxBaseVideoView videoView = value.get();
            if (videoView != null) {
                if (videoView.getDataSourceBean().serialNumber.equals(serialNumber)) {
                    return videoView;
                }
            }
        }
        return null;
    }

    /**
     * Expects "<key>#addx#<flag>". For example "ABC#addx#true" splits into "ABC" and "true"; input
     * without exactly one separator is ignored.
     */
    public void setPlayerViewVoice(String snVoiceString) {
        LogUtils.d(TAG, "setPlayerViewVoice-------sn:" + snVoiceString);
        String[] split = snVoiceString.split("#addx#");
        if (split.length != 2) {
            return;
        }
        if (playerViews.isEmpty()) {
            return;
        }
        AddxBaseVideoView videoView = null;
        // The plain key is tried before the split key, so when both exist only the normal view is
        // updated.
        if (playerViews.containsKey(split[0])) {
            videoView = playerViews.get(split[0]).get();
        } else {
            if (playerViews.containsKey("issplit_" + split[0])) {
                videoView = playerViews.get("issplit_" + split[0]).get();
            } else {
                return;
            }
        }
        // Boolean.parseBoolean yields true only for "true", ignoring case; any other flag text
        // turns the live audio off.
        if (videoView != null) videoView.updateLiveAudioToggleOn(Boolean.parseBoolean(split[1]));
    }

    /**
     * Scrolls by the offset minus the px value of dp_120. If that dimension resolves to 360 px, an
     * offset of 500 scrolls down 140 px, and an offset below 360 scrolls up.
     */
    public void scrollToTop(int offSet) {
        if (getRecyclerView() != null)
            getRecyclerView().smoothScrollBy(0, offSet - (int) mContext.getResources().getDimension(R.dimen.dp_120));
    }

    /**
     * There is no setter for false; the flag is one-way for this adapter's lifetime.
     */
    public void setApTpye() {
        this.apType = true;
    }

    /**
     * Applies the same stop type to every live registered view, whether or not it is playing.
     */
    public void setStopType(String stopType) {
        LogUtils.d(TAG, "setStopType-----------stopType:" + stopType);
        Collection<WeakReference<AddxBaseVideoView>> values = playerViews.values();
        for (WeakReference<AddxBaseVideoView> value : values) {
            AddxBaseVideoView videoView = value.get();
            if (videoView != null) {
                videoView.setMStopType(stopType);
            }
        }
    }

    /**
     * Updates the thumbnail fields on the adapter's own bean for that serial number in place; the
     * row is not rebound here.
     */
    public void setPlayerViewThumbImg(DeviceBean bean) {
        if (bean == null) return;
        DeviceBean bean_local = getDeviceBean(bean.serialNumber);
        if (bean_local != null) {
            bean_local.thumbImgUrl = bean.thumbImgUrl;
            bean_local.thumbImgTime = bean.thumbImgTime;
        }
    }

    /**
     * Linear scan of the adapter data returning the first bean with a matching serial number;
     * items whose data is null are skipped.
     */
    public DeviceBean getDeviceBean(String sn) {
        for (TypedItem datum : mData) {
            DeviceBean bean = (DeviceBean) datum.getData();
            if (bean != null && bean.serialNumber.equals(sn)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Returns true on every path. Limiting applies only when isFull is set and the given player is
     * not yet playing.
     */
    public Boolean toLimitMaxPlayerCount(boolean isFull, PlayerBase player) {
        if (isFull && player != null && !player.isPlaying()) {
            List<String> list = new ArrayList<>();
            Set<Map.Entry<String, WeakReference<AddxBaseVideoView>>> entries = this.playerViews.entrySet();
            for (Map.Entry<String, WeakReference<AddxBaseVideoView>> entry : entries) {
                PlayerBase view = entry.getValue().get();
                if (view == player) continue;
                String key = entry.getKey();
                // Counts other views that are playing or preparing; the given player is skipped by
                // identity.
                if (view != null && (view.isPlaying() || view.isPrepareing())) {
                    list.add(key);
                }
            }
            LogUtils.d("d", "onClickStart-------55:" + list.size());
            // With four or more others active, the first active one in insertion order is stopped.
            // For example, five active others become four and four become three, and the toast is
            // shown either way.
            if (list.size() >= 4) {
                for (Map.Entry<String, WeakReference<AddxBaseVideoView>> entry : this.playerViews.entrySet()) {
                    PlayerBase view = entry.getValue().get();
                    if (view == player) continue;
                    if (view != null && (view.isPlaying() || view.isPrepareing())) {
                        entry.getValue().get().stopPlay();
                        break;
                    }
                }
                ToastUtils.showShort(R.string.same_time_play_most);
            }
        }
        return true;
    }

    /**
     * Call this before rows bind, since convert passes the callback only into views it creates.
     */
    public void setAddxViewCallBack(PlayerEventListener callback) {
        viewCallback = callback;
    }
}
