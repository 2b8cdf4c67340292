/*
 * Shows the form for one device location and sends it to DeviceLocationCore. A new location is
 * created from the typed name and pendingLocation, while an existing one (LOCATION_BEAN) is
 * updated or deleted. The Locate button runs the location service step. On success,
 * requestPosition reads the phone's network position and then posts ResolveAddressTask on the main
 * handler. The request callbacks are separate classes that receive this activity, and
 * toSetWifiActivity carries the whole incoming extras bundle on to the Wi-Fi page.
 */
package com.ai.addxbase.mvvm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.a4x.a4xlibrary.ui.PageStepResultHandler;
import com.ai.addx.model.LocationBean;
import com.ai.addx.model.request.LocationEntry;
import com.ai.addx.model.request.UpdateLocationEntry;
import com.ai.addxbase.ActivityJumper;
import com.ai.addxbase.DeviceLocationCore;
import com.ai.addxbase.R;
import com.ai.addxbase.permission.PermissionStepHelper;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.belvovia.common.steps.PageStep;
import com.belvovia.common.utils.LogUtils;

import java.util.List;
import java.util.Locale;

/**
 * Creates, renames or deletes one device location. pageType (LOCATION_ACTIVITY_FLAG) says where it
 * was opened from: 0 while binding a device (a new location leads on to the Wi-Fi setup), 3 from
 * the location list; with a LOCATION_BEAN the page edits that location. The address can be filled
 * from the phone's position.
 */
public class LocationActivity extends BaseToolBarActivity {

    LocationBean locationBean;
    int pageType;
    Bundle wifiSetupExtra;
    LocationManager locationManager;
    Location currentLocation;
    /**
     * Built up across the page. saveLocation sets its name before a create, and an update reads
     * its country, state and city. updateLocation is the method here that writes those three
     * fields into an entry.
     */
    final LocationEntry pendingLocation = new LocationEntry();
    TextView addressText;
    /**
     * Taken once when the activity is created, so a later change of the system locale does not
     * update it.
     */
    Locale locale = Locale.getDefault();
    private EditText nameEdit;
    private boolean flowRegister;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.location);
    }

    @Override
    protected void initView() {
        pageType = getIntent().getIntExtra("LOCATION_ACTIVITY_FLAG", 0);
        locationBean = (LocationBean) getIntent().getSerializableExtra("LOCATION_BEAN");
        flowRegister = getIntent().getBooleanExtra("EXTRA_IS_FLOW_REGISTER", false);
        // The whole extras bundle is kept so toSetWifiActivity can pass it on unchanged.
        wifiSetupExtra = getIntent().getExtras();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        nameEdit = findViewById(R.id.et_location_name);
        addressText = findViewById(R.id.tv_location_address);
        View delete = findViewById(R.id.tv_delete_location);
        if (locationBean != null) {
            nameEdit.setText(locationBean.getLocationName());
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }
        // Deleting asks for confirmation first, and only the right-hand button calls
        // deleteLocation.
        delete.setOnClickListener(v -> new CommonCornerDialog(this)
                .setMessage(getString(R.string.delete_location_popup_desc))
                .setLeftText(R.string.cancel)
                .setRightText(R.string.delete)
                .setRightClickListener(r -> deleteLocation(this))
                .show());
        findViewById(R.id.tv_save_location).setOnClickListener(v -> saveLocation());
        findViewById(R.id.tv_locate).setOnClickListener(v ->
                PermissionStepHelper.PermissionRequests.requestLocationService(this, new PageStepResultHandler(this, 1)));
    }

    private void saveLocation() {
        String name = nameEdit.getText().toString().trim();
        // The name is trimmed first, so a name made only of spaces is rejected too.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.location_name_error);
            return;
        }
        if (locationBean == null) {
            pendingLocation.setLocationName(name);
            DeviceLocationCore.Companion.getInstance().createUserDeviceLocation(pendingLocation,
                    new CameraViewCallback(this, flowRegister));
        } else {
            UpdateLocationEntry entry = new UpdateLocationEntry();
            entry.setId(locationBean.getId());
            entry.setLocationName(name);
            // The address fields come from pendingLocation, not from locationBean. An update
            // therefore carries only what was resolved on this page, not the location's stored
            // address.
            entry.setCountry(pendingLocation.getCountry());
            entry.setState(pendingLocation.getState());
            entry.setCity(pendingLocation.getCity());
            // The bean is renamed right away, before the cloud answers.
            locationBean.setLocationName(name);
            DeviceLocationCore.Companion.getInstance().updateUserDeviceLocation(entry, new SaveLocationCallback(this));
        }
    }

    /** Deletes the edited location; the devices still using it are offered a move. */
    static void deleteLocation(LocationActivity activity) {
        // Nothing is done on the create path, where there is no bean, or when the bean has no id.
        if (activity.locationBean == null || activity.locationBean.getId() == null) {
            return;
        }
        DeviceLocationCore.Companion.getInstance().deleteUserDeviceLocation(activity.locationBean.getId(),
                new DeviceListCallback(activity));
    }

    /** The location service step: once on, the phone's position is read and turned into an address. */
    public static void handleLocationStepResult(LocationActivity activity, PageStep.PageStepResult result) {
        // Any result other than Success ends with the failure toast, and no position is read.
        if (result != PageStep.PageStepResult.Success) {
            ToastUtils.showShort(R.string.get_location_failed);
            return;
        }
        activity.requestPosition();
    }

    @SuppressLint("MissingPermission")
    private void requestPosition() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showShort(R.string.get_location_failed);
            return;
        }
        showLoadingDialog();
        // Only the network provider is used, and a cached fix from it is taken at once.
        Location last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (last != null) {
            currentLocation = last;
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // With no cached fix, updates are asked for with no minimum time or distance, so
            // LocationUpdateListener gets a fix as soon as one is available.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
                    new LocationUpdateListener(this));
        }
        // The task runs at once when a cached fix exists, and otherwise after 3000 ms to give the
        // updates time to arrive. It is posted even when the provider is off and no update was
        // requested, so it can run with no new fix.
        baseMainHandler.postDelayed(new ResolveAddressTask(this), last != null ? 0 : 3000);
    }

    void hideLoading() {
        dismissLoadingDialog();
    }

    Address getAddress(double latitude, double longitude, Locale locale) {
        // Asks for at most one result and returns the first one, or null when there is none.
        // Geocoder can throw, for example an IOException when its service is unavailable. That
        // case is logged and treated like finding no address.
        try {
            List<Address> addresses = new Geocoder(this, locale).getFromLocation(latitude, longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (Exception e) {
            LogUtils.w("LocationActivity", "geocoder failed: " + e);
            return null;
        }
    }

    void updateLocation(String country, String state, String city, LocationEntry entry) {
        entry.setCountry(country);
        entry.setState(state);
        entry.setCity(city);
    }

    /** The bind flow goes on to the Wi-Fi setup with the new location. */
    void toSetWifiActivity(Context context, Integer locationId, String ssid, boolean rebind, Bundle extras) {
        Intent intent = new Intent();
        // The incoming extras go in first, so the three keys added below win over any keys of the
        // same name.
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("LOCATION_ID", locationId);
        intent.putExtra("WIFI_SSID", ssid);
        intent.putExtra("IS_REBIND", rebind);
        ActivityJumper.jumpToActivityByClassName(context, "com.ai.addxbind.devicebind.ui.ChooseWifiActivity", intent);
    }

    public static void onBackClicked(LocationActivity activity) {
        // The result is set to cancelled, so the caller can tell that this page saved nothing.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
