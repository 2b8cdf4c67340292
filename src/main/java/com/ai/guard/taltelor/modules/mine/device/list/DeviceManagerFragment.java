/*
 * Lists the devices for one category, fixed by the Type argument. ADMIN and SHARE pages request
 * the account's device list through CameraViewModel and split it by whether adminId equals the
 * current user id. The WIFI_AP page reads APDeviceManager's local list instead and has
 * pull-to-refresh turned off. The list is reloaded whenever the page becomes visible or resumes.
 * RxBus delete and rename events patch the held list in place. The bottom text starts an
 * add-device flow that depends on the type, and tapping a row opens that device's settings.
 */
package com.ai.guard.taltelor.modules.mine.device.list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.ADDXBind;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.GlobalSwap;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.bluetooth.APDeviceManager;
import com.ai.addxbase.mvvm.BaseFragment;
import com.ai.addxbase.mvvm.CameraViewModel;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.util.EdgeToEdgeKt;
import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity;
import com.ai.addxsettings.ui.DeviceSettingActivity;
import com.ai.addxsettings.ui.fragment.TaskRunner;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView;
import com.blankj.rxbus.RxBus;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class DeviceManagerFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Stored in the arguments as name() and read back with valueOf, so renaming a constant changes
     * what is saved and restored.
     */
    public enum Type {ADMIN, WIFI_AP, SHARE}

    /**
     * The same list instance is given to the adapter and to setNewData, so mutating it and then
     * calling a notify method is how the rows get updated.
     */
    private ArrayList devices;
    private CustomerRecycleView recyclerView;
    private DeviceManagerAdapter adapter;
    private CameraViewModel viewModel;
    private Type type;
    /**
     * The last TaskRunner posted to recyclerView; it is kept only so that a pending run can be
     * removed before a new one is posted or the fragment goes away.
     */
    private TaskRunner refreshRunnable;
    private View emptyView;
    private ImageView emptyIcon;
    private TextView emptyTips;
    private TextView bottomText;

    /**
     * The type travels in the arguments Bundle under "TYPE" rather than through a constructor, so
     * it is read again in onViewCreated.
     */
    public static DeviceManagerFragment createInstance(Type type) {
        DeviceManagerFragment fragment = new DeviceManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type.name());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_device_manager;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = ViewModelUtils.get(CameraViewModel.class, this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = Type.valueOf(bundle.getString("TYPE"));
        }

        devices = new ArrayList();
        recyclerView = view.findViewById(R.id.crv_device);

        bottomText = view.findViewById(R.id.bottom_text);

        // Only WIFI_AP pages get DISABLED, since their data comes from a local list and not from a
        // network request.
        if (isRefreshable()) {
            recyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            recyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        }

        RecyclerView listView = recyclerView.getRefreshableView();

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DeviceManagerAdapter(R.layout.item_device_manager, devices);
        listView.setAdapter(adapter);
        // Attaches the adapter to the inner RecyclerView so that the empty view set below is shown
        // when the list has no items.
        adapter.bindToRecyclerView(listView);

        emptyView = View.inflate(getContext(), R.layout.layout_device_manager_empty_view, null);
        emptyIcon = emptyView.findViewById(R.id.iv_error_icon);
        emptyTips = emptyView.findViewById(R.id.tv_error_tips);
        View llErrorRetry = emptyView.findViewById(R.id.ll_error_retry);
        // The retry row stays in the layout but is hidden on WIFI_AP pages, so it takes up space
        // without being tappable.
        if (!isRefreshable()) {
            llErrorRetry.setVisibility(View.INVISIBLE);
        }
        emptyIcon.setImageResource(R.mipmap.error_device_list_empty);
        llErrorRetry.setOnClickListener(new DeviceManagerClickListener(this, 1));
        adapter.setEmptyView(emptyView);
        adapter.setDeviceType(type);
        adapter.setOnItemClickListener(this);

        // Picks the add-device label that matches the launchAddDevice branch for the same type.
        switch (type) {
            case ADMIN:
                bottomText.setText(R.string.add_device_WiFi);
                break;
            case WIFI_AP:
                bottomText.setText(R.string.add_device_AP);
                break;
            case SHARE:
                bottomText.setText(R.string.add_device_shared);
                break;
        }

        if (isRefreshable()) {
            recyclerView.setOnRefreshListener(new DeviceRefreshListener(this));
        }

        bottomText.setOnClickListener(new DeviceManagerClickListener(this, 0));

        // Removes only the first row whose serialNumber matches and notifies that one position.
        // For example, with [A, B, C] and B deleted, i = 1 is removed and C moves to position 1.
        RxBus.getDefault().subscribe(this, "DELETE_DEVICE", new RxBus.Callback<DeviceBean>() {
            @Override
            public void onEvent(DeviceBean deviceBean) {
                if (devices == null || deviceBean == null) {
                    return;
                }
                for (int i = 0; i < devices.size(); i++) {
                    if (((DeviceBean) devices.get(i)).serialNumber.equals(deviceBean.serialNumber)) {
                        devices.remove(i);
                        adapter.notifyItemRemoved(i);
                        return;
                    }
                }
            }
        });

        // Updates the name on the held bean itself and not by replacing it, then redraws just that
        // row.
        RxBus.getDefault().subscribe(this, "RENAME_DEVICE", new RxBus.Callback<DeviceBean>() {
            @Override
            public void onEvent(DeviceBean deviceBean) {
                if (devices == null || deviceBean == null) {
                    return;
                }

                for (int i = 0; i < devices.size(); i++) {
                    if (((DeviceBean) devices.get(i)).serialNumber.equals(deviceBean.serialNumber)) {
                        ((DeviceBean) devices.get(i)).deviceName = deviceBean.deviceName;
                        adapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        });

        // 拿到设备列表
        viewModel.getListDeviceLiveData().observe(getViewLifecycleOwner(), pair -> {
            // pair.first is a result code: 0 means success, and otherwise 1 selects the no-network
            // texts and any other value selects the generic failure texts.
            int result = pair.first;
            if (result == 0) {
                List<DeviceBean> listDevice = pair.second;

                devices.clear();
                for (DeviceBean device : listDevice) {
                    // The list is filtered against the current account. For example, with user id
                    // 7, a device with adminId 7 goes to the ADMIN page and one with adminId 9
                    // goes to SHARE; a WIFI_AP page keeps none of them.
                    boolean isAdmin = device.adminId == AccountManager.getInstance().getUserId();
                    if ((type == Type.ADMIN && isAdmin) || (type == Type.SHARE && !isAdmin)) {
                        devices.add(device);
                    }
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                recyclerView.onRefreshComplete();
            } else {
                // On failure, rows already shown are kept and only a toast appears; with no rows,
                // the empty view's text and icon change instead. Both paths end the
                // pull-to-refresh header.
                if (!devices.isEmpty()) {
                    ToastUtils.showShort(result == 1 ?
                            R.string.phone_no_net : R.string.failed_to_get_information_and_try);
                } else {
                    emptyTips.setText(result == 1 ?
                            R.string.error_no_net :
                            R.string.failed_information);
                    emptyIcon.setImageResource(result == 1 ?
                            R.mipmap.error_network_unavailable :
                            R.mipmap.error_failed_get_info);
                }
                recyclerView.onRefreshComplete();
            }
        });
    }

    @Override
    protected final void onViewReady(@NonNull View rootView) {
        View actionSurface = rootView.findViewById(R.id.bottom_action_surface);
        // Pads the bottom action area by the navigation bar inset so the add button is not drawn
        // under the system bar.
        EdgeToEdgeKt.applyNavigationBarsBottomPadding(actionSurface);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any TaskRunner still queued on recyclerView so it cannot run after the fragment
        // is destroyed.
        RxBus.getDefault().unregister(this);
        if (refreshRunnable != null) {
            recyclerView.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * The refreshable path is asynchronous: the result arrives later through the LiveData observer
     * in onViewCreated. The WIFI_AP path fills the list at once with the AP devices that are not
     * marked deleted.
     */
    void loadDevices() {
        if (isRefreshable()) {
            viewModel.listDevice();
        } else {
            devices.clear();
            devices.addAll(APDeviceManager.getINSTANCE().getAPDeviceListExcludeIsDeleted());
            adapter.setNewData(devices);
        }
    }

    @Override
    protected final void onVisibleFragmentResume() {
        super.onVisibleFragmentResume();
        if (isRefreshable()) {
            recyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            if (recyclerView == null) {
                return;
            }
            if (refreshRunnable != null) {
                recyclerView.removeCallbacks(refreshRunnable);
            }
            recyclerView.onRefreshCompleteNoAnim();
            loadDevices();
        } else {
            loadDevices();
        }
    }

    @Override
    protected final void onInvisible() {
        super.onInvisible();
        if (recyclerView != null) {
            recyclerView.onRefreshCompleteNoAnim();
        }
    }

    @Override
    protected final void onVisible() {
        super.onVisible();
        if (isRefreshable()) {
            if (recyclerView == null) {
                return;
            }
            if (refreshRunnable != null) {
                recyclerView.removeCallbacks(refreshRunnable);
            }
            recyclerView.onRefreshCompleteNoAnim();
            loadDevices();
        } else {
            loadDevices();
        }
    }

    /**
     * Every type except WIFI_AP loads over the network and supports pulling to refresh.
     */
    private boolean isRefreshable() {
        return type != Type.WIFI_AP;
    }

    public static void startRefreshing(DeviceManagerFragment fragment) {
        // Only shows the refresh header; it starts no load by itself.
        fragment.recyclerView.setRefreshing(true);
    }

    /**
     * ADMIN and WIFI_AP both start the bind flow with their own enter-source tag, and WIFI_AP also
     * sets the LOCAL_AP bind type. SHARE opens the "AddSharedDevicesPage" Flutter page under
     * KIWIBIT; otherwise it opens the share QR scan with EXTRA_IS_FLOW_REGISTER set to false.
     */
    public static void launchAddDevice(DeviceManagerFragment fragment) {
        switch (fragment.type) {
            case ADMIN:
                ADDXBind.lanchBind(fragment.requireActivity(),
                        new ADDXBind.Builder().withEnterSource("device_manager_wifi_add"), "3");
                return;
            case WIFI_AP:
                ADDXBind.lanchBind(fragment.requireActivity(),
                        new ADDXBind.Builder().setBindTypeConfig(ADDXBind.BindType.LOCAL_AP)
                                .withEnterSource("device_manager_ap_add"), "3");
                return;
            case SHARE: {
                if (AppFuntionHelper.isKIWIBIT()) {
                    GlobalSwap.flutterNavigator.openFlutterPage("AddSharedDevicesPage");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("EXTRA_IS_FLOW_REGISTER", false);
                ScanQrCodeOtherActivity.Companion.startShareQr(fragment.requireActivity(), intent);
                return;
            }
            default:
                return;
        }
    }

    // 下拉刷新：取消尚未执行的刷新任务，收起刷新头后重新投递
    public static void scheduleRefresh(DeviceManagerFragment fragment) {
        // Does nothing until the view has been created.
        if (fragment.recyclerView == null) {
            return;
        }
        if (fragment.refreshRunnable != null) {
            fragment.recyclerView.removeCallbacks(fragment.refreshRunnable);
        }
        fragment.recyclerView.onRefreshCompleteNoAnim();
        // Replaces the tracked runnable, so onDestroy and the visibility callbacks can remove only
        // the most recently posted TaskRunner.
        fragment.refreshRunnable = new TaskRunner(fragment, 8);
        fragment.recyclerView.post(fragment.refreshRunnable);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DeviceSettingActivity.Companion.startSetting(requireActivity(),
                (DeviceBean) devices.get(position));
    }
}
