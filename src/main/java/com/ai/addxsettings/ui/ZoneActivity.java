/*
 * Shows a camera's live view above a list of its activity zones, and lets the user add, edit and
 * delete those zones through a ZoneViewModel. initListener reads the device serial from the intent
 * and requests the device. onDeviceResult then stores it, sets up the player, starts playback
 * after 400 ms and requests the zone list. onZoneListResult rebuilds the list items from the
 * returned ZoneBean list and hands every zone to the player. The add, delete and save result
 * handlers reload the list and leave full screen on success; the device's VIP status picks between
 * the buy banner and the add control.
 */
package com.ai.addxsettings.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a4x.payment.fragment.CloudSaveFragment;
import com.app.payment.PurchaseHelper;
import com.ixlevan.track.PayTrackKt;
import com.player.BitmapCallback;
import com.belvovia.common.utils.DrawableTintUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.ZoneBean;
import com.ai.addx.model.request.ZoneGetEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.GlobalSwap;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.mvvm.CameraViewModel;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxsettings.R;
import com.ai.addxsettings.adapter.ZoneAdapter;
import com.ai.addxsettings.manager.DeviceSettingHelper;
import com.ai.addxsettings.utils.ZoneUtils;
import com.ai.addxsettings.viewmodel.ZoneViewModel;
import com.ai.addxvideo.addxvideoplay.ZoneAddxVideoView;
import com.ai.addxvideo.addxvideoplay.view.ZoneView;
import com.alibaba.fastjson.JSON;
import com.blankj.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

import rx.Subscription;

public class ZoneActivity extends BaseToolBarActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public static final int REQUEST_CODE = 0;

    /**
     * Upsell banner: shown for non-VIP devices and hidden for VIP ones by updateVipView.
     */
    private LinearLayout goBuyRoot;
    private TextView goBuyOrSettings;
    ZoneAddxVideoView videoView;
    private LinearLayout failedPage;
    private FrameLayout addButton;
    private RecyclerView zoneRecyclerView;
    private ImageView retryImage;

    ZoneAdapter zoneAdapter;
    Subscription subscription;

    private DeviceBean device;
    /**
     * Raw zones from the last successful load. updateZone looks up the old bean by id here, and
     * the list index picks each zone's colour.
     */
    private ArrayList<ZoneBean> zones;

    private ZoneViewModel zoneViewModel;
    private CameraViewModel cameraViewModel;

    // item types: 0 empty, 1 zone, 2 bad zone title, 3 bad zone
    private ArrayList<ZoneListItems.ZoneListItem> items;

    /**
     * Posted with a 400 ms delay once the device is known; onDestroy removes it so it cannot start
     * playback after the screen is gone.
     */
    private Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            videoView.startPlay();
        }
    };

    /**
     * Read once per instance; it picks between a floating add button and a toolbar add icon, and
     * changes the toolbar colours and title.
     */
    private boolean isKiwibit = AppFuntionHelper.isKIWIBIT();

    /**
     * Takes a frame from the player and stores it on every zone item, both normal (type 1) and bad
     * (type 3), presumably for use as their thumbnail. Errors are ignored, so the items simply
     * keep their previous bitmap.
     */
    protected final void captureScreenshot() {
        videoView.getIAddxPlayer().screenShot(1d, new BitmapCallback() {
            @Override
            public void onSuccess(int i, Bitmap bitmap) {
                // A null bitmap skips the update entirely, so no item is cleared.
                if (bitmap != null) {
                    for (ZoneListItems.ZoneListItem item : items) {
                        if (item.getItemType() == 3 || item.getItemType() == 1) {
                            item.setBitmap(bitmap);
                        }
                    }
                    // View.post runs the refresh on the UI thread whatever thread delivered the
                    // screenshot, because adapter notifications must happen there.
                    videoView.post(new Runnable() {
                        @Override
                        public void run() {
                            zoneAdapter.notifyDataSetChanged();
                        }
                    });

                }
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * The retry image re-requests the zone list. The buy button records a tracking event before
     * opening the purchase flow.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_retry) {
            loadZones();
        } else if (v.getId() == R.id.go_buy_or_settings) {
            PayTrackKt.payAZSPMDTrack(v);
            // Without the newer paywall, the cloud plan page opens (the legacy purchase page).
            PurchaseHelper.INSTANCE.openPurchasePage(this, () -> startActivity(CloudSaveFragment.Companion.buildIntent(this)));
        }
    }

    /**
     * Only normal zones (type 1) open for editing. It does the same full-screen switch as
     * editZone; bad zones, the title and the empty item ignore row taps.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.d(tag, "onItemClick----");
        ZoneListItems.ZoneListItem item = items.get(position);
        if (item.getItemType() == 1) {
            ZoneView.ZoneItem zoneItem = (ZoneView.ZoneItem) item.getData();
            if (zoneItem != null) {
                if (videoView != null) {
                    videoView.startFullScreen(false);
                    videoView.setEditZone(zoneItem);
                }
            }
        }
    }

    /**
     * A child view in a bad-zone row (type 3) deletes that zone on the server right away, with no
     * dialog. The list refreshes when the delete result arrives.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.d(tag, "onItemChildClick----");
        ZoneListItems.ZoneListItem item = items.get(position);
        // Type 3 items always carry a ZoneItem from onZoneListResult, so the cast below does not
        // see null for this type.
        if (item.getItemType() == 3) {
            LogUtils.d(tag, "onItemChildClick----deleteZoneFormServer--");
            ZoneView.ZoneItem zoneItem = (ZoneView.ZoneItem) item.getData();

            ZoneBean zoneBean = new ZoneBean();
            int id = zoneItem.getZoneId();
            zoneBean.setId(id);
            zoneBean.setSerialNumber(device.serialNumber);
            zoneViewModel.deleteActivityZone(zoneBean);

        }

    }

    /**
     * Remembers whether playback was running before stopping it, so onResume can restore exactly
     * that state; an idle player is left alone.
     */
    @Override
    protected final void onPause() {
        super.onPause();
        if (videoView != null) {
            if (videoView.isPlaying() || videoView.isPrepareing()) {
                videoView.savePlayState();
                videoView.stopPlay();
            }
        }
    }

    /**
     * updateVipView returns early until the device has loaded, so on the first resume only the
     * player check matters.
     */
    @Override
    protected final void onResume() {
        super.onResume();
        updateVipView();
        if (videoView != null) {
            if (videoView.savePlayStatePlayingOrPrepareing()) {
                videoView.startPlay();
            }
        }
    }

    /**
     * Triggered by the "event_stop_all_player" bus event. It tags the stop reason on the player
     * before stopping, and does nothing when the player is idle.
     */
    public void stopPlayer() {
        if (videoView.isPlaying() || videoView.isPrepareing()) {
            LogUtils.d(tag, "doorbell_stop----stopPlay");
            videoView.setMStopType("doorbell_stop");
            videoView.stopPlay();
        }
    }

    /**
     * Tears down in reverse of setup: the subscription if one was set, the pending delayed play,
     * and the RxBus registration made in initObserver.
     */
    @Override
    protected final void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Without this the delayed playRunnable could call startPlay on a destroyed view.
        baseMainHandler.removeCallbacks(playRunnable);
        RxBus.getDefault().unregister(this);
    }

    /**
     * Returns true only when full screen was just exited, so the first back action leaves the zone
     * editor instead of the page.
     */
    @Override
    protected final boolean isExchangeDetailPage() {
        return exitFullScreenIfNeeded();
    }

    private boolean exitFullScreenIfNeeded() {
        if (videoView.getMIsFullScreen()) {
            videoView.backToNormal();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected final int getLayoutId2() {
        return R.layout.zone_activity;
    }

    /**
     * Creates both lists and view models and binds the views before any device work starts. The
     * adapter shares the items list by reference, so later changes to items only need a notify
     * call.
     */
    @Override
    protected final void initListener() {
        PayTrackKt.payAZPVTrack(this);
        items = new ArrayList<>();
        zones = new ArrayList<>();
        zoneViewModel = ViewModelUtils.get(ZoneViewModel.class, this);
        cameraViewModel = ViewModelUtils.get(CameraViewModel.class, this);
        goBuyRoot = (LinearLayout) findViewById(R.id.go_buy_root);

        PayTrackKt.payAZSPMCTrack(goBuyRoot);
        goBuyOrSettings = (TextView) findViewById(R.id.go_buy_or_settings);

        findViewById(R.id.rl_parent).setVisibility(View.VISIBLE);
        videoView = (ZoneAddxVideoView) findViewById(R.id.live_wetrtc_zone);
        failedPage = (LinearLayout) findViewById(R.id.ll_failed_page);
        addButton = (FrameLayout) findViewById(R.id.add_btn);

        retryImage = (ImageView) findViewById(R.id.iv_retry);
        zoneAdapter = new ZoneAdapter(items);
        zoneRecyclerView = (RecyclerView) findViewById(R.id.rv_zone);
        zoneRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        zoneRecyclerView.setAdapter(zoneAdapter);
        // No serial means there is nothing to load, so the screen closes at once and no request is
        // made.
        String serialNumber = getIntent().getStringExtra("DEVICE_SERIAL_NO");
        if (TextUtils.isEmpty(serialNumber)) {
            finish();
            return;
        }
        // The loading dialog stays up until onDeviceResult fails or the zone-list request reports
        // a non-loading state.
        showLoadingDialog();
        cameraViewModel.getSingleDevice(serialNumber);
    }

    /**
     * Wires the click listeners, the add-zone action, one observer per ViewModel stream and the
     * bus event that stops the player.
     */
    @Override
    protected final void initObserver() {
        zoneAdapter.setOnItemClickListener(this);
        zoneAdapter.setOnItemChildClickListener(this);
        retryImage.setOnClickListener(this);
        goBuyOrSettings.setOnClickListener(this);
        // Builds a default square zone with a free name and the next colour, then opens it in the
        // player's full-screen editor; nothing is sent to the server here.
        View.OnClickListener addZoneListener = new View.OnClickListener() {
            private ArrayList<String> defaultNames;

            @Override
            public void onClick(View v) {
                // Counts both normal and bad zones, so with two normal and one bad zone the limit
                // of 3 is already reached.
                int zoneCount = getZoneCount();
                if (zoneCount >= 3) {
                    ToastUtils.showShort(R.string.toast_add_zone_total_3);
                    return;
                }
                // While the failed page is visible the list is stale, so adding is refused without
                // a message.
                if (failedPage.getVisibility() == View.VISIBLE) {
                    return;
                }

                // The three default names are built once and cached in the listener for the life
                // of this screen.
                if (defaultNames == null) {
                    defaultNames = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        defaultNames.add(getString(R.string.zone_with_args, String.valueOf((i + 1))));
                    }
                }
                List<String> zoneNames = new ArrayList<>();

                for (ZoneListItems.ZoneListItem i : items) {
                    if (i.getItemType() == 1 || i.getItemType() == 3) {
                        zoneNames.add(((ZoneView.ZoneItem) i.getData()).getZoneName());
                    }
                }
                // Takes the first default name not already used. If zones are named with defaults
                // 1 and 3, the new one gets default name 2; the zone_1 string is used only when
                // all three are taken.
                String newZoneName = getString(R.string.zone_1);
                for (String defaultName : defaultNames) {
                    if (!zoneNames.contains(defaultName)) {
                        newZoneName = defaultName;
                        break;
                    }
                }
                ZoneView.ZoneItem emptyZone = new ZoneView.ZoneItem();
                emptyZone.setZoneName(newZoneName);
                int zoneColor1 = ContextCompat.getColor(getContext(), R.color.zone_border_color_1);
                int fillColor1 = ContextCompat.getColor(getContext(), R.color.zone_fill_color_1);
                // Colour follows the current count: 0 zones gives colour set 1, 1 gives set 2, 2
                // gives set 3. Set 1 is the preset for any other value.
                if (zoneCount == 1) {
                    zoneColor1 = ContextCompat.getColor(getContext(), R.color.zone_border_color_2);
                    fillColor1 = ContextCompat.getColor(getContext(), R.color.zone_fill_color_2);
                } else if (zoneCount == 2) {
                    zoneColor1 = ContextCompat.getColor(getContext(), R.color.zone_border_color_3);
                    fillColor1 = ContextCompat.getColor(getContext(), R.color.zone_fill_color_3);
                }
                emptyZone.setZoneBorderColor(zoneColor1);
                emptyZone.setZoneFillColor(fillColor1);
                // Eight points with coordinates between 0.2 and 0.8 trace a square through its
                // corners and edge midpoints in perimeter order, giving the editor a handle at
                // each.
                ZoneView.ZonePoint points[] = new ZoneView.ZonePoint[8];
                for (int i = 0; i < 8; i++) {
                    points[i] = new ZoneView.ZonePoint();
                }
                points[0].set(0.2f, 0.2f);
                points[1].set(0.2f, 0.5f);
                points[2].set(0.2f, 0.8f);
                points[3].set(0.5f, 0.8f);
                points[4].set(0.8f, 0.8f);
                points[5].set(0.8f, 0.5f);
                points[6].set(0.8f, 0.2f);
                points[7].set(0.5f, 0.2f);
                emptyZone.setZonePoints(points);
                editZone(ZoneActivity.this, emptyZone);
            }
        };
        // With isKiwibit the toolbar is recoloured and the floating add button carries the action;
        // otherwise the toolbar's right icon does.
        if (isKiwibit) {
            getMyToolBar().setBgColor(ContextCompat.getColor(getContext(), R.color.surfaceContainerLowest))
                    .setTitleColor(getResources().getColor(R.color.backgroundOpposite))
                    .setLeftDrawable(DrawableTintUtils.tintDrawable(this, R.mipmap.ic_arrow_black, R.color.backgroundOpposite));
            addButton.setOnClickListener(addZoneListener);
        } else {
            getMyToolBar().setOnRightClickListener(addZoneListener);
        }

        // Five streams are observed, each through a ZoneObserver tagged 0 to 4. The tag tells the
        // observer which stream it serves.
        zoneViewModel.getDeviceState().observe(this, new ZoneObserver(this, 0));
        zoneViewModel.getDeleteState().observe(this, new ZoneObserver(this, 1));
        zoneViewModel.getZoneListState().observe(this, new ZoneObserver(this, 2));
        zoneViewModel.getSaveState().observe(this, new ZoneObserver(this, 3));
        cameraViewModel.getMSingleDeviceData().observe(this, new ZoneObserver(this, 4));
        // This subscription is removed by RxBus.unregister in onDestroy.
        RxBus.getDefault().subscribe(this, "event_stop_all_player", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String mapEvent) {
                stopPlayer();
            }
        });
    }

    /**
     * Called on resume and after the device loads; before the device is known it does nothing.
     */
    private void updateVipView() {
        if (device == null) {
            return;
        }
        // VIP devices hide the banner and show the add control: the floating button with
        // isKiwibit, otherwise the toolbar icon from createAddIcon.
        if (DeviceSettingHelper.Companion.isDeviceVip(device)) {
            goBuyRoot.setVisibility(View.GONE);
            if (isKiwibit) {
                addButton.setVisibility(View.VISIBLE);
            } else {
                getMyToolBar().setRightDrawable(createAddIcon())
                        .setRightShowDrawable(true);
            }
        } else {
            // For non-VIP devices the toolbar icon is not touched here; only the floating button
            // is hidden.
            if (isKiwibit) {
                addButton.setVisibility(View.GONE);
            }
            goBuyRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getToolBarTitle() {
        if (isKiwibit) {
            return getString(R.string.b_detection_area);
        } else {
            return getString(R.string.activity_zones);
        }
    }

    /**
     * Counts real zones only (types 1 and 3), skipping the title and empty rows. For items [1, 1,
     * 2, 3] it returns 3.
     */
    private int getZoneCount() {
        int zoneCount = 0;
        for (ZoneListItems.ZoneListItem i : items) {
            if (i.getItemType() == 1 || i.getItemType() == 3) {
                zoneCount++;
            }
        }
        return zoneCount;
    }

    /**
     * Puts the player into full-screen edit mode on the given zone; with no player it does
     * nothing.
     */
    static void editZone(ZoneActivity activity, ZoneView.ZoneItem zoneItem) {
        if (activity.videoView != null) {
            activity.videoView.startFullScreen(false);
            activity.videoView.setEditZone(zoneItem);
        }
    }

    //region Network
    private void loadZones() {
        // Requires the device; called before onDeviceResult it does nothing. Hiding the failed
        // page first means a retry starts from a clean view.
        if (device == null) {
            return;
        }
        failedPage.setVisibility(View.INVISIBLE);
        ZoneGetEntry zoneGetEntry = new ZoneGetEntry();
        zoneGetEntry.setSerialNumber(device.serialNumber);
        zoneViewModel.getActivityZones(zoneGetEntry);
    }

    /**
     * Builds a create request with recording and push both set to 1. device must already be set,
     * because its serial is read without a check.
     */
    static void addZone(ZoneActivity activity, ZoneView.ZoneItem zoneItem) {
        ZoneBean requestZoneBean = new ZoneBean();
        requestZoneBean.setSerialNumber(activity.device.serialNumber);
        requestZoneBean.setZoneName(zoneItem.getZoneName());
        requestZoneBean.setNeedRecord(1);
        requestZoneBean.setNeedPush(1);
        ZoneView.ZonePoint[] pList = zoneItem.getZonePoints();
        // Vertices are a flat "x,y,x,y,..." string: points (0.2, 0.2) and (0.2, 0.5) give
        // "0.2,0.2,0.2,0.5". An empty point array gives an empty string.
        StringBuilder vertices = new StringBuilder();
        for (int i = 0, pListSize = pList.length; i < pListSize; i++) {
            ZoneView.ZonePoint p = pList[i];
            if (i != 0) {
                vertices.append(",");
            }
            vertices.append(p.getX()).append(",").append(p.getY());
        }
        requestZoneBean.setVertices(vertices.toString());
        activity.zoneViewModel.addActivityZone(requestZoneBean);
    }

    /**
     * Sends an edited zone back with its id, new name and new points. The alarm, record and push
     * flags are copied from the stored bean, since the editor item does not carry them.
     */
    static void updateZone(ZoneActivity activity, ZoneView.ZoneItem zoneItem) {
        ZoneBean oldBean = null;
        for (int i = 0, zonesSize = activity.zones.size(); i < zonesSize; i++) {
            ZoneBean z = activity.zones.get(i);
            if (z.getId() == zoneItem.getZoneId()) {
                oldBean = z;
                break;
            }
        }
        // A zone id not found in zones, such as an unsaved one, sends no request and reports
        // nothing.
        if (oldBean == null) {
            return;
        }
        // The only fields changed from the stored bean are the name and the vertices.
        ZoneBean newBean = new ZoneBean();
        newBean.setSerialNumber(activity.device.serialNumber);
        newBean.setZoneName(zoneItem.getZoneName());
        newBean.setNeedRecord(oldBean.getNeedRecord());
        newBean.setId(zoneItem.getZoneId());
        newBean.setNeedAlarm(oldBean.getNeedAlarm());
        newBean.setNeedPush(oldBean.getNeedPush());
        // Uses the same "x,y,x,y" format as addZone, reading the point fields directly rather than
        // through getters.
        ZoneView.ZonePoint[] pList = zoneItem.getZonePoints();
        StringBuilder vertices = new StringBuilder();
        for (int i = 0, pListSize = pList.length; i < pListSize; i++) {
            ZoneView.ZonePoint p = pList[i];
            if (i != 0) {
                vertices.append(",");
            }
            vertices.append(p.x).append(",").append(p.y);
        }
        newBean.setVertices(vertices.toString());
        LogUtils.e("entry", JSON.toJSONString(newBean));
        activity.zoneViewModel.updateActivityZone(newBean);
    }
    //endregion

    public static void onDeviceResult(ZoneActivity zoneActivity, Pair<Boolean, DeviceBean> pair) {
        // device is overwritten even on failure, so a failed load leaves it null or stale and
        // later loads return early.
        zoneActivity.device = pair.getSecond();
        // Both the success flag and a non-null device are needed. Success wires the player's
        // polling and zone-action callbacks before playback and the zone request begin.
        if (pair.getFirst() && zoneActivity.device != null) {
            zoneActivity.updateVipView();
            if (zoneActivity.videoView != null) {
                zoneActivity.videoView.init(zoneActivity, zoneActivity.device, new ZonePollingCallback(zoneActivity));
                zoneActivity.videoView.setZoneOperaCallback(new ZoneActionListener(zoneActivity));
            }
            // Playback starts 400 ms later while the zone list loads at once; onDestroy cancels
            // the delayed start.
            zoneActivity.baseMainHandler.postDelayed(zoneActivity.playRunnable, 400);
            zoneActivity.loadZones();
        } else {
            zoneActivity.dismissLoadingDialog();
            ToastUtils.showShort(R.string.network_low);
        }
    }

    /**
     * Maps the list request's state to the UI. LOADING shows the dialog and every other state
     * hides it. NET_ERROR and ERROR show the failed page and block adding, and SUCCESS rebuilds
     * the list.
     */
    public static void onZoneListResult(ZoneActivity zoneActivity, Triple<RxViewModel.State, List<ZoneBean>, Integer> pair) {
        List<ZoneBean> zoneList = pair.getSecond();
        RxViewModel.State state = pair.getFirst();
        int result = pair.getThird();
        // The dialog tracks every state, including failures, so it never stays up once a result
        // arrives.
        if (state == RxViewModel.State.LOADING) {
            zoneActivity.showLoadingDialog();
        } else {
            zoneActivity.dismissLoadingDialog();
        }
        boolean isKiwibit = zoneActivity.isKiwibit;
        // On failure isKiwibit hides the floating button, while the toolbar icon is reset to the
        // createAddIcon drawable.
        if (state == RxViewModel.State.NET_ERROR) {
            ToastUtils.showShort(R.string.network_low);
            zoneActivity.failedPage.setVisibility(View.VISIBLE);
            if (isKiwibit){
                zoneActivity.addButton.setVisibility(View.GONE);
            } else {
                zoneActivity.getMyToolBar().setRightDrawable(zoneActivity.createAddIcon());
            }
        } else if (state == RxViewModel.State.ERROR) {
            zoneActivity.failedPage.setVisibility(View.VISIBLE);
            if (isKiwibit){
                zoneActivity.addButton.setVisibility(View.GONE);
            } else {
                zoneActivity.getMyToolBar().setRightDrawable(zoneActivity.createAddIcon());
            }
            // Each known result code maps to its own message; any other code gets the generic
            // error-with-code text.
            if (result == -2001) {
                ToastUtils.showShort(R.string.error_2002);
            } else if (result == -2002) {
                ToastUtils.showShort(GlobalSwap.INSTANCE.resConfig(R.string.device_no_access).configDevice());
            } else {
                ToastUtils.showShort(R.string.other_error_with_code);
            }
        } else if (state == RxViewModel.State.SUCCESS) {
            // The stored beans are replaced, not merged, so zones matches the server after each
            // load; a null list counts as empty.
            zoneActivity.zones.clear();
            if (zoneList != null) {
                zoneActivity.zones.addAll(zoneList);
            }
            zoneActivity.failedPage.setVisibility(View.INVISIBLE);
            zoneActivity.items.clear();
            ArrayList<ZoneView.ZoneItem> normalZones = new ArrayList<>();
            List<ZoneView.ZoneItem> badZones = new ArrayList<>();

            // Colour uses each bean's position in zones, so the first zone gets set 1 and so on,
            // whether or not it is bad.
            for (ZoneBean zone : zoneActivity.zones) {
                ZoneView.ZoneItem zoneItem = ZoneUtils.parseZone(zone);
                // indexOf finds the first equal element, so equal beans would share the first
                // one's colour.
                ZoneUtils.setZoneColor(zoneActivity.getContext(), zoneItem, zoneActivity.zones.indexOf(zone));
                if (ZoneUtils.checkZoneIsBad(zone)) {//bad zones
                    badZones.add(zoneItem);
                } else {
                    normalZones.add(zoneItem);
                }
            }
            // Rows are ordered normal zones first, then one title row and the bad zones. Two
            // normal zones and one bad zone give types [1, 1, 2, 3].
            if (!normalZones.isEmpty()) {
                for (ZoneView.ZoneItem zoneItem : normalZones) {
                    ZoneListItems.ZoneListItem item = new ZoneListItems.ZoneListItem(1, zoneItem);
                    zoneActivity.items.add(item);
                }
            }
            // The title row (type 2) carries no data and is added only when at least one bad zone
            // exists.
            if (!badZones.isEmpty()) {
                ZoneListItems.ZoneListItem titleItem = new ZoneListItems.ZoneListItem(2, null);
                zoneActivity.items.add(titleItem);
                for (ZoneView.ZoneItem zoneItem : badZones) {
                    ZoneListItems.ZoneListItem item = new ZoneListItems.ZoneListItem(3, zoneItem);
                    zoneActivity.items.add(item);
                }
            }
            // With no zones at all, a single empty row (type 0) stands in, so the list is never
            // blank.
            if (zoneActivity.items.isEmpty()) {
                ZoneListItems.ZoneListItem emptyItem = new ZoneListItems.ZoneListItem(0, null);
                zoneActivity.items.add(emptyItem);
            }
            zoneActivity.zoneAdapter.notifyDataSetChanged();

            // The player gets normal zones then bad zones, the same order as the list rows, not
            // the server's order.
            List<ZoneView.ZoneItem> allZones = new ArrayList<>();
            allZones.addAll(normalZones);
            allZones.addAll(badZones);
            zoneActivity.videoView.setZones(allZones);
            // The limit counts bad zones too. At 3 or more, the floating button is hidden or the
            // toolbar icon is reset; below 3 only the toolbar path changes here.
            if (zoneActivity.getZoneCount() >= 3) {
                if (isKiwibit){
                    zoneActivity.addButton.setVisibility(View.GONE);
                } else {
                    zoneActivity.getMyToolBar().setRightDrawable(zoneActivity.createAddIcon());
                }
            } else {
                if (!isKiwibit){
                    zoneActivity.getMyToolBar().setRightDrawable(DrawableTintUtils.tintDrawable(zoneActivity.getContext(),
                            R.mipmap.add_device_no_bg,
                            R.color.backgroundOpposite));
                }
            }
            // Broadcasts the total number of stored zones, bad ones included, after each
            // successful load.
            RxBus.getDefault().post(zoneActivity.zones.size(), "EVENT_ADD_ACTIVITY_ZONE");
        }
    }

    /**
     * LOADING shows the dialog and any other state hides it. Errors show a toast. SUCCESS reloads
     * the list and leaves the full-screen editor.
     */
    public static void onAddZoneResult(ZoneActivity zoneActivity, android.util.Pair<RxViewModel.State, BaseResponse> addPair) {
        BaseResponse baseResponse = addPair.second;
        RxViewModel.State state = addPair.first;
        if (state == RxViewModel.State.LOADING) {
            zoneActivity.showLoadingDialog();
        } else {
            zoneActivity.dismissLoadingDialog();
        }
        // An ERROR with result -2002 shows the no-access message; baseResponse must be non-null in
        // that state.
        if (state == RxViewModel.State.NET_ERROR) {
            ToastUtils.showShort(R.string.network_low);
        } else if (state == RxViewModel.State.ERROR) {
            if (baseResponse.getResult() == -2002) {
                ToastUtils.showShort(GlobalSwap.INSTANCE.resConfig(R.string.device_no_access).configDevice());
            } else {
                ToastUtils.showShort(R.string.failed_to_delete_and_try);
            }
        } else if (state == RxViewModel.State.SUCCESS) {
            // The list is reloaded rather than patched, so ids and colours come from the server.
            zoneActivity.loadZones();
            zoneActivity.exitFullScreenIfNeeded();
        }
    }

    /**
     * Same state handling as onAddZoneResult. On success the list reloads, and full screen is left
     * in case the delete came from the editor.
     */
    public static void onDeleteZoneResult(ZoneActivity zoneActivity, android.util.Pair<RxViewModel.State, BaseResponse> deletePair) {
        BaseResponse baseResponse = deletePair.second;
        RxViewModel.State state = deletePair.first;
        if (state == RxViewModel.State.LOADING) {
            zoneActivity.showLoadingDialog();
        } else {
            zoneActivity.dismissLoadingDialog();
        }
        if (state == RxViewModel.State.NET_ERROR) {
            ToastUtils.showShort(R.string.network_low);
        } else if (state == RxViewModel.State.ERROR) {
            if (baseResponse.getResult() == -2002) {
                ToastUtils.showShort(GlobalSwap.INSTANCE.resConfig(R.string.device_no_access).configDevice());
            } else {
                ToastUtils.showShort(R.string.failed_to_delete_and_try);
            }
        } else if (state == RxViewModel.State.SUCCESS) {
            zoneActivity.loadZones();
            zoneActivity.exitFullScreenIfNeeded();
        }
    }

    /**
     * Same state handling again for saving an edited zone; success reloads the list and closes the
     * editor.
     */
    public static void onSaveZoneResult(ZoneActivity zoneActivity, android.util.Pair<RxViewModel.State, BaseResponse> savePair) {
        BaseResponse response = savePair.second;
        RxViewModel.State state = savePair.first;
        if (state == RxViewModel.State.LOADING) {
            zoneActivity.showLoadingDialog();
        } else {
            zoneActivity.dismissLoadingDialog();
        }

        if (state == RxViewModel.State.NET_ERROR) {
            ToastUtils.showShort(R.string.network_low);
        } else if (state == RxViewModel.State.ERROR) {
            if (response.getResult() == -2002) {
                ToastUtils.showShort(GlobalSwap.INSTANCE.resConfig(R.string.device_no_access).configDevice());
            } else {
                ToastUtils.showShort(R.string.failed_to_delete_and_try);
            }
        } else if (state == RxViewModel.State.SUCCESS) {
            zoneActivity.loadZones();
            zoneActivity.exitFullScreenIfNeeded();
        }
    }

    /**
     * Dismisses the dialog before acting, so it closes whichever branch runs.
     */
    public static void onDeleteZoneConfirmed(ZoneActivity zoneActivity, CommonCornerDialog dialog, ZoneView.ZoneItem zoneItem) {
        dialog.dismiss();
        if (zoneItem.getZoneId() == -1000) {// zone not saved yet
            zoneActivity.exitFullScreenIfNeeded();
        } else {
            // Saved zones are deleted on the server by id and serial; the list refreshes when the
            // delete result arrives.
            int id = zoneItem.getZoneId();
            ZoneBean bean = new ZoneBean();
            bean.setId(id);
            bean.setSerialNumber(zoneActivity.device.serialNumber);
            zoneActivity.zoneViewModel.deleteActivityZone(bean);
        }
    }

    /**
     * Returns the add_device_no_bg icon tinted with a _30 colour: backgroundOpposite_30 with
     * isKiwibit, theme_color_a30 otherwise. It is used at the zone limit, on load failure and for
     * VIP devices.
     */
    private Drawable createAddIcon() {
        if (isKiwibit){
         return DrawableTintUtils.tintDrawable(getContext(),
                    R.mipmap.add_device_no_bg,
                    R.color.backgroundOpposite_30);
        }
        return DrawableTintUtils.tintDrawable(getContext(),
                R.mipmap.add_device_no_bg,
                R.color.theme_color_a30);
    }


}
