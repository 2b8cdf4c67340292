/*
 * Lists several devices, each with rows for the user's other locations, so that each device can be
 * moved. initData copies the devices from the intent into the shared devices list and creates the
 * adapter over it. It then requests the location list, which fills the adapter's own locations
 * list and redraws every row. onBindViewHolder rebuilds a device's location rows on each bind and
 * leaves out its current location. Each checkbox gets a DeviceLocationCheckListener built from the
 * adapter, device, location and box; onLocationSelected takes those same values, shows a loading
 * dialog and sends the move.
 */
package com.ai.addxsettings.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.LocationBean;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.DeviceLocationCore;
import com.ai.addxbase.mvvm.BaseActivity;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxsettings.R;
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Opened when a location with devices is deleted (DEVICE_BEAN_LIST extra): each device row lists
 * the other locations, and checking one moves that device there.
 */
public class RebindLocationForMultiDeviceActivity extends BaseToolBarActivity {
    /**
     * The adapter keeps this same list object, so it shows whatever initData adds.
     */
    public final List<DeviceBean> devices = new ArrayList<>();
    public Adapter adapter;

    @Override
    public String getToolBarTitle() {
        return getString(R.string.alter_location);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_rebind_location_for_multi_device;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        super.initData();
        Object list = getIntent().getSerializableExtra("DEVICE_BEAN_LIST");
        // The instanceof test skips a missing (null) extra or one of another type; the element
        // type is not checked by the cast.
        if (list instanceof List) {
            devices.addAll((List<DeviceBean>) list);
        }
        CustomerRecycleView crv = findViewById(R.id.crv_device);
        RecyclerView recyclerView = crv.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no locations, so until the request returns each row shows only
        // the device name.
        adapter = new Adapter(this, devices);
        recyclerView.setAdapter(adapter);
        DeviceLocationCore.Companion.getInstance().getUserDeviceLocationList(new CodeCallback<List<LocationBean>>() {
            @Override
            public void onSuccess(int code, String msg, List<LocationBean> data) {
                // Clearing first makes the list match the response exactly, with no rows left from
                // an earlier answer.
                adapter.locations.clear();
                if (data != null) {
                    adapter.locations.addAll(data);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                // On error the locations stay empty, so no device row offers a target.
                ToastUtils.showShort(R.string.other_error_with_code);
            }
        });
    }

    public static final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Held weakly so that the adapter, which is passed to MoveLocationCallback, does not keep
         * a finished activity alive; onLocationSelected stops once the reference is cleared.
         */
        public final WeakReference<Activity> activityRef;
        final List<DeviceBean> devices;
        /**
         * Filled by the activity's location request rather than passed in, and shared by all
         * device rows.
         */
        final List<LocationBean> locations = new ArrayList<>();

        Adapter(Activity activity, List<DeviceBean> devices) {
            this.activityRef = new WeakReference<>(activity);
            this.devices = devices;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_rebind_location_for_multi_device, parent, false);
            // An empty anonymous ViewHolder is enough because binding looks up views by id each
            // time.
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DeviceBean device = devices.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_device_name)).setText(device.deviceName);
            LinearLayout container = holder.itemView.findViewById(R.id.ll_location_container);
            // Rows are recycled, so the previous device's location rows must be removed first or
            // they would pile up.
            container.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            for (LocationBean location : locations) {
                // The current location is left out: with locations X, Y and Z and the device in Y,
                // only X and Z get rows. A location with a null id is always shown.
                if (location.getId() != null && location.getId().equals(device.locationId)) {
                    continue;
                }
                View row = inflater.inflate(R.layout.layout_location_move, container, false);
                ((TextView) row.findViewById(R.id.tv_location_name)).setText(location.getLocationName());
                MaterialCheckBox checkBox = row.findViewById(R.id.cb_);
                // Each box gets a fresh listener holding this adapter, the device, the location
                // and the box itself.
                checkBox.setOnCheckedChangeListener(new DeviceLocationCheckListener(this, device, location, checkBox));
                container.addView(row);
            }
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        public static void onLocationSelected(Adapter adapter, DeviceBean device, LocationBean location, MaterialCheckBox checkBox) {
            // A cleared activity reference or a location without an id returns before any dialog
            // is shown.
            BaseActivity activity = (BaseActivity) adapter.activityRef.get();
            if (activity == null || location.getId() == null) {
                return;
            }
            activity.showLoadingDialog();
            // A missing serial number is sent as an empty string, as on the single-device screen.
            DeviceLocationCore.Companion.getInstance().setDeviceLocation(
                    device.serialNumber == null ? "" : device.serialNumber,
                    location.getId(), new MoveLocationCallback(adapter, location, checkBox));
        }
    }
}
