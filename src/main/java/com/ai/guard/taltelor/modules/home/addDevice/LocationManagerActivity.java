/*
 * Shows the user's device locations and opens the location editor, either to create a new one or
 * to edit a tapped entry. The list is fetched on every resume, and a LocationListCallback refills
 * the list that the adapter shares.
 */
package com.ai.guard.taltelor.modules.home.addDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.LocationBean;
import com.ai.addxbase.DeviceLocationCore;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.util.EdgeToEdgeKt;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.utils.JumpUtils;

import java.util.ArrayList;

public class LocationManagerActivity extends BaseToolBarActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private ArrayList<LocationBean> locations;
    private RecyclerView recyclerView;
    private TextView createLocationButton;
    private LocationManagerAdapter adapter;

    /**
     * These package-level accessors let LocationListCallback reach the private list and adapter.
     */
    static ArrayList<LocationBean> getLocations(LocationManagerActivity activity) {
        return activity.locations;
    }

    static LocationManagerAdapter getAdapter(LocationManagerActivity activity) {
        return activity.adapter;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    @Override
    protected final int getLayoutId2() {
        return R.layout.activity_location_manager;
    }

    @Override
    protected final void initStatusBar(Bundle savedInstanceState) {
        // initListener hands this same instance to the adapter, so it must exist before that runs.
        locations = new ArrayList<>();
        super.initStatusBar(savedInstanceState);
    }

    @Override
    protected final void initListener() {
        getMyToolBar()
                .setLeftDrawable(R.mipmap.ic_arrow_black)
                .setTitle(R.string.location_management);

        recyclerView = findViewById(R.id.rv_location);
        // The button is assigned here, and initObserver reads it, so initListener must run before
        // initObserver.
        createLocationButton = findViewById(R.id.tv_create_new_location);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LocationManagerAdapter(R.layout.item_location_simple, locations);
        // With edit mode on, rows show the edit icon and taps open the editor.
        adapter.setEditMode(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected final void initData() {
        super.initData();
        EdgeToEdgeKt.applyNavigationBarsBottomAndSideMargin(findViewById(R.id.tv_create_new_location));
    }

    @Override
    protected final void initObserver() {
        createLocationButton.setOnClickListener(this);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Reloading on each resume picks up locations created or edited in the screens opened from
        // here. onActivityResult does not refresh the list.
        DeviceLocationCore.Companion.getInstance().getUserDeviceLocationList(new LocationListCallback(this));
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_create_new_location) {
            // Request code 3 with no bean opens the editor to create a location.
            JumpUtils.toLocationActivityForResult(getContext(), 3, null, false, false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LocationBean locationBean = (LocationBean) adapter.getData().get(position);
        if (((LocationManagerAdapter)adapter).isEditMode()) {
            // Request code 2 passes the tapped bean for editing. Taps do nothing when edit mode is
            // off.
            JumpUtils.toLocationActivityForResult(this, 2, locationBean, false, false);
        }
    }
}
