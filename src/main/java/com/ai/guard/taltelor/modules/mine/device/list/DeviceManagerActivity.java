/*
 * Shows the device manager screen as tabs backed by a ViewPager, where each page is a
 * DeviceManagerFragment for one device category. When AppFuntionHelper.isKIWIBIT() is true it
 * builds two pages (ADMIN, SHARE); otherwise it builds three (ADMIN, WIFI_AP, SHARE). Each page is
 * paired with a tab title at the same index. After the pager is set up, it subscribes to three
 * RxBus tags that either close the screen or move back to the first tab. All of these
 * subscriptions are dropped in onDestroy.
 */
package com.ai.guard.taltelor.modules.mine.device.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.guard.taltelor.R;
import com.blankj.rxbus.RxBus;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class DeviceManagerActivity extends BaseToolBarActivity {
    /**
     * Pages in tab order; position i here must match titleIds[i], because the adapter reads both
     * lists by the same pager position.
     */
    private ArrayList<DeviceManagerFragment> fragments = new ArrayList<>();

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_device_manager;
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.device_manager);
    }

    @Override
    protected final void initListener() {
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.vp_device);

        // Built in the same branch as the fragments so the two stay equal in length and order; a
        // mismatch would throw in getPageTitle or show a wrong title.
        int[] titleIds;
        if (AppFuntionHelper.isKIWIBIT()) {
            titleIds = new int[]{R.string.device_management_network_connection_type, R.string.shared_devices};
            fragments.add(DeviceManagerFragment.createInstance(DeviceManagerFragment.Type.ADMIN));
            fragments.add(DeviceManagerFragment.createInstance(DeviceManagerFragment.Type.SHARE));
        } else {
            titleIds = new int[]{R.string.device_management_network_connection_type, R.string.add_method_hotspot, R.string.shared_devices};
            fragments.add(DeviceManagerFragment.createInstance(DeviceManagerFragment.Type.ADMIN));
            fragments.add(DeviceManagerFragment.createInstance(DeviceManagerFragment.Type.WIFI_AP));
            fragments.add(DeviceManagerFragment.createInstance(DeviceManagerFragment.Type.SHARE));
        }

        // The adapter only returns the instances already built above, so the page count is fixed
        // once this method runs.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titleIds[position]);
            }
        });
        // Passing false for autoRefresh means the tabs are built once from the adapter's titles
        // and are not rebuilt on later adapter data-set changes.
        tabLayout.setupWithViewPager(viewPager, false);

        RxBus.getDefault().subscribe(this, "CLOSE_AP_BIND_ACTIVITYS", new RxBus.Callback<Object>() {
            @Override
            public void onEvent(Object o) {
                LogUtils.d(tag, "finish EVENT_CLOSE_AP_BIND_ACTIVITYS");
                finish();
            }
        });
        // Page 0 is the ADMIN page in both layouts, so this always selects the first tab whatever
        // the tab count.
        RxBus.getDefault().subscribe(this, "CHANGE_DEVICEMANAGER_SELECTION_TAB_TO_WIFI", new RxBus.Callback<Object>() {
            @Override
            public void onEvent(Object o) {
                viewPager.setCurrentItem(0);
            }
        });
        RxBus.getDefault().subscribe(this, "EVENT_OLD_SD_REVIEW", new RxBus.Callback<DeviceBean>() {
            @Override
            public void onEvent(DeviceBean deviceBean) {
                finish();
            }
        });

    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Drops all three subscriptions registered with this activity, so no event callback calls
        // finish or setCurrentItem after destroy.
        RxBus.getDefault().unregister(this);
    }
}
