/*
 * Shows the firmware versions returned for a device in a pull-to-refresh list and returns the
 * tapped one to the caller. initData reads the serial number, sets the adapter over the firmwares
 * list and loads once; each pull loads again. Results go to a ChooseFirmwareCallback that receives
 * this activity, and the list, adapter and refresh view are public fields.
 */
package com.ai.addxsettings.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.addxbase.DeviceOTACore;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxsettings.R;
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the firmware versions the cloud offers for the device ("sn" extra); the picked version is
 * returned as "FIREWARE_VERSION".
 */
public class ChooseFirmwareActivity extends BaseToolBarActivity {
    public CustomerRecycleView refreshLayout;
    /**
     * The adapter shows this same list object, so entries added to it appear once the adapter is
     * notified.
     */
    public final List<Object> firmwares = new ArrayList<>();
    public BaseQuickAdapter<Object, BaseViewHolder> adapter;
    private String serialNumber;

    @Override
    public String getToolBarTitle() {
        return getString(R.string.choose_firmware_update);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_choose_fireware;
    }

    @Override
    protected void initData() {
        super.initData();
        serialNumber = getIntent().getStringExtra("sn");
        refreshLayout = findViewById(R.id.recycle_fireware_version);
        RecyclerView list = refreshLayout.getRefreshableView();
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_fireware, firmwares) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // Each entry is shown as its String.valueOf text, so any object type can be
                // listed.
                helper.setText(R.id.tv_item_fireware, String.valueOf(item));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent data = new Intent();
            // The returned version is the same String.valueOf text shown in the tapped row.
            data.putExtra("FIREWARE_VERSION", String.valueOf(firmwares.get(position)));
            setResult(Activity.RESULT_OK, data);
            finish();
        });
        list.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(refreshView -> loadFirmwares());
        loadFirmwares();
    }

    private void loadFirmwares() {
        // Without the "sn" extra nothing loads, no loading dialog appears and the list stays
        // empty.
        if (serialNumber == null) {
            return;
        }
        // Nothing in this class dismisses the loading dialog.
        showLoadingDialog();
        DeviceOTACore.Companion.getInstance().getListFirmware(serialNumber, new ChooseFirmwareCallback(this));
    }
}
