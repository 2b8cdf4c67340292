/*
 * Shows the user's locations as a list for one device and moves the device when a different
 * location is tapped. initData reads the device from the intent, builds the adapter over the
 * shared locations list, wires the item taps and footer, then calls reloadLocations.
 * reloadLocations refills that list and marks the device's current location as selected. rebind
 * reads the same list by position and skips the selected row, so taps only mean something once a
 * load has finished. openLocationManager reloads the list when the manager page closes, so
 * locations created there show up here.
 */
package com.ai.addxsettings.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.LocationBean;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.DeviceLocationCore;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxsettings.R;
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView;
import com.belvovia.common.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Moves one device (DEVICE_BEAN extra) to another of the user's locations: the list shows the
 * locations, a tap rebinds the device there, and the footer opens the location manager.
 */
public class RebindLocationActivity extends BaseToolBarActivity {
    /**
     * initData never leaves this null: a missing extra becomes an empty DeviceBean, so
     * reloadLocations and rebind read its fields without checks.
     */
    public DeviceBean device;
    /**
     * Final and handed to the adapter as its backing list, so every reload clears and refills this
     * same object and then notifies the adapter.
     */
    public final List<LocationBean> locations = new ArrayList<>();
    public BaseQuickAdapter<LocationBean, BaseViewHolder> adapter;
    public CustomerRecycleView refreshLayout;

    @Override
    public String getToolBarTitle() {
        return getString(R.string.location_setting);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_rebind_location_b;
    }

    @Override
    protected void initData() {
        super.initData();
        device = (DeviceBean) getIntent().getSerializableExtra("DEVICE_BEAN");
        // Falling back to an empty bean keeps the field reads in reloadLocations and rebind from
        // throwing when the extra is absent.
        if (device == null) {
            device = new DeviceBean();
        }
        refreshLayout = findViewById(R.id.crv_location);
        // The layout manager and adapter go on the inner RecyclerView, while refresh completion is
        // signalled on the wrapper.
        RecyclerView list = refreshLayout.getRefreshableView();
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<LocationBean, BaseViewHolder>(R.layout.item_rebind_location, locations) {
            @Override
            protected void convert(BaseViewHolder helper, LocationBean item) {
                helper.setText(R.id.tv_location_name, item.getLocationName());
                // INVISIBLE rather than GONE keeps the icon's space, so names line up whether or
                // not a row is selected.
                helper.getView(R.id.iv_check).setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        // One handler instance serves both the item taps and the create-location footer, so both
        // act on this activity.
        LocationItemClickHandler handler = new LocationItemClickHandler(this);
        adapter.setOnItemClickListener(new EventRelay(handler, 1));
        list.setAdapter(adapter);
        findViewById(R.id.tv_create_location_b).setOnClickListener(new DispatchClickListener(handler, 0));
        refreshLayout.setOnRefreshListener(new EventRelay(this, 0));
        // The first load happens here; closing the location manager triggers a later one.
        reloadLocations(this);
    }

    /** Loads the user's locations and marks the one the device is in. */
    public static void reloadLocations(RebindLocationActivity activity) {
        DeviceLocationCore.Companion.getInstance().getUserDeviceLocationList(new CodeCallback<List<LocationBean>>() {
            @Override
            public void onSuccess(int code, String msg, List<LocationBean> data) {
                // The refresh indicator is stopped on success and on error alike, so a pull never
                // leaves it spinning.
                activity.refreshLayout.onRefreshComplete();
                activity.locations.clear();
                // A null list leaves the page empty instead of throwing.
                if (data != null) {
                    for (LocationBean location : data) {
                        // Objects.equals also matches two nulls, so a location without an id is
                        // marked selected for a device whose locationId is null.
                        location.setSelect(Objects.equals(location.getId(), activity.device.locationId));
                        activity.locations.add(location);
                    }
                }
                activity.adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                activity.refreshLayout.onRefreshComplete();
                ToastUtils.showShort(R.string.other_error_with_code);
            }
        });
    }

    /** Rebinds the device to the location at position (the current one is left as it is). */
    static void rebind(RebindLocationActivity activity, int position) {
        // get throws IndexOutOfBoundsException for a position outside locations; onRebindClick
        // checks the range first, onLocationItemClick does not.
        LocationBean location = activity.locations.get(position);
        // The selected row is the device's current location, so tapping it sends nothing; a
        // location without an id cannot be sent either.
        if (location.isSelect() || location.getId() == null) {
            return;
        }
        // A missing serial number is sent as an empty string, and the callback gets both the
        // activity and the tapped position.
        DeviceLocationCore.Companion.getInstance().setDeviceLocation(
                activity.device.serialNumber == null ? "" : activity.device.serialNumber,
                location.getId(), new RebindLocationCallback(activity, position));
    }

    /** Opens the location manager; the list is reloaded when it closes. */
    static void openLocationManager(RebindLocationActivity activity) {
        // The manager is named by class string, so a wrong name only fails when the activity is
        // started, not at build time.
        Intent intent = new Intent().setClassName(activity,
                "com.ai.guard.taltelor.modules.home.addDevice.LocationManagerActivity");
        // The reload runs on any close, whatever result the manager page returns.
        ActivityLauncher.newInstance(activity).startActivityForResult(intent,
                (ActivityLauncher.PageCloseListener) event -> reloadLocations(activity));
    }

    /** Item taps pick a location; onRebindClick then moves the device there. */
    public static final class LocationItemClickListener {
        final RebindLocationActivity activity;
        /**
         * -1 means nothing has been picked yet; onRebindClick then does nothing.
         */
        int pickedPosition = -1;

        public LocationItemClickListener(RebindLocationActivity activity) {
            this.activity = activity;
        }

        public void onLocationItemClick(int position) {
            pickedPosition = position;
        }

        /**
         * The range check also covers a list that shrank after the pick, e.g. a pick of 3 followed
         * by a reload to two locations sends nothing.
         */
        public static void onRebindClick(LocationItemClickListener listener) {
            if (listener.pickedPosition >= 0 && listener.pickedPosition < listener.activity.locations.size()) {
                rebind(listener.activity, listener.pickedPosition);
            }
        }

        public void navigateToCreateLocation() {
            openLocationManager(activity);
        }
    }

    /** Item taps move the device at once. */
    public static final class LocationItemClickHandler {
        final RebindLocationActivity activity;

        public LocationItemClickHandler(RebindLocationActivity activity) {
            this.activity = activity;
        }

        /**
         * No pick is stored here: the tap goes straight to rebind, with no range check.
         */
        public void onLocationItemClick(int position) {
            rebind(activity, position);
        }

        public void navigateToCreateLocation() {
            openLocationManager(activity);
        }
    }
}
