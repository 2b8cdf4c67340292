/*
 * Shows a searchable list of time zones grouped by first letter, marks the zone passed in the
 * "TIME_ZONE_ID" extra, and saves the chosen zone to the device. initListener loads the entries
 * and builds a flat list of letter header items (type 1) and entry items (type 2). It attaches
 * that list to the adapter and fills the side index bar with the header letters. initObserver then
 * wires the listeners, including a text watcher that filters and regroups the list on every edit,
 * and it reads fields set in initListener, so it must run after it. selectedTimeZoneId is the
 * state shared by filtering, updateUi and saving. onUpdateStateChanged reacts to the save request:
 * on success it posts the new id on RxBus and finishes.
 */
package com.ai.addxsettings.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import kotlin.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.DrawableUtils;
import com.belvovia.common.utils.StringUtils;
import com.ai.addx.model.MultiItemTimeZone;
import app.timezone.TimeZoneBean;
import taltelor.prefs.TimeZoneLoader;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.EdgeToEdgeKt;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxsettings.R;
import com.ai.addxsettings.adapter.SelectTimeZoneAdapter;
import com.ai.guard.taltelor.weiget.view.MyWaveBar;
import com.blankj.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectTimeZoneActivity extends BaseDeviceConfigActivity {

    public static final int INITIAL_OFFSET = 0;
    private RecyclerView timeZoneRecycler;
    private MyWaveBar sideBar;
    private SelectTimeZoneAdapter adapter;
    /**
     * Header letters in list order, collected once from the unfiltered list for the side bar.
     */
    private ArrayList indexItems;
    /**
     * Full unfiltered entry list; every search filters from this list, not from the adapter's
     * current data.
     */
    private List<TimeZoneBean> timeZones;
    private EditText searchEdit;
    private ImageView searchIcon;
    /**
     * Key of the zone to mark as selected; starts from the intent extra and changes when a zone is
     * saved.
     */
    private String selectedTimeZoneId;

    @Override
    public String getToolBarTitle() {
        return getString(R.string.time_zone);
    }

    @Override
    protected final void initObserver() {
        adapter.setOnItemClickListener(new SelectTimeZoneListener());
        searchIcon.setOnClickListener(new DispatchClickListener(this, 6));
        sideBar.setOnSelectIndexItemListener(new EventRelay(this, 5));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty query hides the letter index bar and turns the search icon into a
                // close icon.
                if (StringUtils.isEmpty(s)) {
                    sideBar.setVisibility(View.VISIBLE);
                    searchIcon.setImageResource(R.mipmap.search_icon);
                } else {
                    sideBar.setVisibility(View.INVISIBLE);
                    searchIcon.setImageResource(R.mipmap.close_round);
                }
                // Matching is a case-insensitive substring test on the key, with spaces stripped
                // from the query only, e.g. "asia/ tok" becomes "asia/tok" and matches
                // "Asia/Tokyo".
                List<TimeZoneBean> filtered = new ArrayList<>();
                for (TimeZoneBean entry : timeZones) {
                    if (entry.getKey().toLowerCase()
                            .contains(s.toString().replace(" ", "").toLowerCase())) {
                        filtered.add(entry);
                    }
                }
                // Regrouping creates new item objects, so the selection mark is lost and has to be
                // set again below.
                ArrayList grouped = buildGroupedList(filtered);
                Iterator iterator = grouped.iterator();
                while (iterator.hasNext()) {
                    MultiItemTimeZone item = (MultiItemTimeZone) iterator.next();
                    // Only entry items carry a TimeZoneBean; this match is exact and
                    // case-sensitive.
                    if (item.getItemType() == 2 && ((TimeZoneBean) item.getData()).getKey().equals(selectedTimeZoneId)) {
                        item.setSelected(true);
                    }
                }
                adapter.setNewData(grouped);
                adapter.notifyDataSetChanged();
            }
        });
        // Observes the result of the attribute update sent by onZoneSelected.
        getDeviceConfigViewModel().getUpdateAttributesData().observe(this, new ActivityObserver(this, 3));
    }

    @Override
    protected final void initData() {
        super.initData();
        RecyclerView view = findViewById(R.id.rv_time_zone);
        // Returns early if the layout has no list view, so the padding setup is skipped.
        if (view == null) {
            return;
        }
        // With clipping off, items scroll under the navigation-bar padding applied on the next
        // line instead of being cut at it.
        view.setClipToPadding(false);
        EdgeToEdgeKt.applyNavigationBarsBottomAndSidePadding(view);
    }

    @Override
    protected final int getLayoutId2() {
        return R.layout.activity_select_time_zone;
    }

    @Override
    protected final void initListener() {
        getMyToolBar().setTitle(R.string.time_zone)
                .setRightText(R.string.save)
                .setRightShowDrawable(false)
                .setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Save sends the first selected entry item, if there is one. With no
                        // selected item nothing is sent, but the adapter is still refreshed.
                        if (adapter != null) {
                            for (MultiItemTimeZone item : adapter.getData()) {
                                Object entry = item.getData();
                                if (entry instanceof TimeZoneBean && item.isSelected()) {
                                    onZoneSelected(SelectTimeZoneActivity.this, (TimeZoneBean) entry);
                                    break;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

        Intent intent = getIntent();
        // May be null; equals then matches no key, so no item starts selected.
        selectedTimeZoneId = intent.getStringExtra("TIME_ZONE_ID");

        searchEdit = findViewById(R.id.search_time_zone);
        searchIcon = findViewById(R.id.search_icon);

        int searchBgColor = getResources().getColor(R.color.black_alpha_5);
        searchEdit.setBackground(DrawableUtils.getRectGraientDrawble(
                DensityUtils.dp2px(1.0f), searchBgColor, searchBgColor, DensityUtils.dp2px(96.0f)
        ));

        timeZoneRecycler = findViewById(R.id.rv_time_zone);
        timeZoneRecycler.setLayoutManager(new LinearLayoutManager(this));
        if (AppFuntionHelper.isKIWIBIT()) {
            timeZoneRecycler.setBackgroundResource(R.drawable.b_bg_gray_radius_ripple);
        }
        timeZoneRecycler.setHasFixedSize(true);

        sideBar = findViewById(R.id.side_bar);
        // The full list is kept in timeZones so that later searches can filter from it.
        timeZones = TimeZoneLoader.getTimeZone();
        ArrayList groupedList = buildGroupedList(timeZones);
        adapter = new SelectTimeZoneAdapter(groupedList);
        indexItems = new ArrayList();

        // One pass marks the preselected entry and collects every header letter, since non-entry
        // items are headers holding a String.
        Iterator iterator = groupedList.iterator();
        while (iterator.hasNext()) {
            MultiItemTimeZone item = (MultiItemTimeZone) iterator.next();
            if (item.getItemType() == 2) {
                if (((TimeZoneBean) item.getData()).getKey().equals(selectedTimeZoneId)) {
                    item.setSelected(true);
                }
            } else {
                indexItems.add((String) item.getData());
            }
        }

        sideBar.setIndexItems(indexItems);
        timeZoneRecycler.setAdapter(adapter);
    }

    // Puts a letter header item before each run of entries sharing the same first letter
    private static ArrayList buildGroupedList(List entries) {
        ArrayList result = new ArrayList();
        String lastLetter = "";
        // Headers mark runs, not letters: the input is not sorted here, so if keys go "Asia/…",
        // "Europe/…", "Africa/…", a second "A" header appears. Keys "Africa/Cairo",
        // "america/Bogota" share one "A" header because the letter is upper-cased.
        for (int i = 0; i < entries.size(); i++) {
            TimeZoneBean entry = (TimeZoneBean) entries.get(i);
            // Entries with an empty key are dropped, which also keeps substring(0, 1) from failing
            // on an empty string.
            if (StringUtils.isEmpty(entry.getKey())) {
                continue;
            }
            String firstLetter = entry.getKey().substring(0, 1).toUpperCase();
            if (!firstLetter.equals(lastLetter)) {
                result.add(new MultiItemTimeZone(1, firstLetter));
                result.add(new MultiItemTimeZone(2, entry));
                lastLetter = firstLetter;
            } else {
                result.add(new MultiItemTimeZone(2, entry));
            }
        }
        return result;
    }

    /**
     * 用于点击键盘外部时关闭键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                int[] location = {0, 0};
                v.getLocationInWindow(location);
                // Bounds are in window coordinates, the same frame as the event's x and y here.
                // The test is strict, so a touch exactly on the edge counts as outside.
                int left = location[0], top = location[1], right = left + v.getWidth(), bootom = top + v.getHeight();
                // 判断焦点位置，如果不在输入框里，则隐藏键盘
                if (!(ev.getX() > left && ev.getX() < right
                        && ev.getY() > top && ev.getY() < bootom)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        // The event is always passed on, so a tap that hides the keyboard still reaches the view
        // under it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void updateUi() {
        if (adapter == null) {
            return;
        }
        // Every item's mark is reset, matching keys without regard to case; header items hold a
        // String and are never marked.
        for (MultiItemTimeZone item : adapter.getData()) {
            Object entry = item.getData();
            item.setSelected(entry instanceof TimeZoneBean &&
                    ((TimeZoneBean) entry).getKey().equalsIgnoreCase(selectedTimeZoneId));
        }
        adapter.notifyDataSetChanged();
    }

    static void onZoneSelected(SelectTimeZoneActivity activity, TimeZoneBean entry) {
        // The id is stored before the request, so a SUCCESS later posts this new key.
        activity.selectedTimeZoneId = entry.getKey();
        activity.getDeviceConfigViewModel().updateAttributes("timeZone", entry.getKey(), null);
    }

    public static void clearSearch(SelectTimeZoneActivity activity) {
        // Setting text fires the search watcher, so skipping an already empty field avoids
        // rebuilding the list for nothing.
        if (!TextUtils.isEmpty(activity.searchEdit.getText())) {
            activity.searchEdit.setText("");
        }
    }

    public static void scrollToZone(SelectTimeZoneActivity activity, String zoneKey) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) activity.timeZoneRecycler.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Searches the adapter's current data, which may be a filtered list, for the first header
        // equal to the letter.
        List<MultiItemTimeZone> items = activity.adapter.getData();
        int targetPosition = -1;
        for (int i = 0; i < items.size(); i++) {
            MultiItemTimeZone item = items.get(i);
            if (item.getItemType() == 1 && zoneKey.equals((String) item.getData())) {
                targetPosition = i;
                break;
            }
        }
        // If no header matches, -1 is passed on unchanged.
        layoutManager.scrollToPositionWithOffset(targetPosition, 0);
    }

    public static void onUpdateStateChanged(SelectTimeZoneActivity activity, Pair<String, RxViewModel.State> pair) {
        RxViewModel.State state = pair.getSecond();
        String message = pair.getFirst();
        switch (state) {
            // On success the new id is broadcast under "RESET_DEVICE_TIMEZONE" and the screen
            // closes.
            case SUCCESS:
                activity.dismissLoadingDialog();
                RxBus.getDefault().post(activity.selectedTimeZoneId, "RESET_DEVICE_TIMEZONE");
                activity.updateUi();
                activity.finish();
                break;
            case LOADING:
                activity.showLoadingDialog();
                break;
            // On failure the screen stays open and updateUi re-marks the list from
            // selectedTimeZoneId.
            case ERROR:
            case NET_ERROR:
                ToastUtils.showShort(R.string.network_error);
                activity.dismissLoadingDialog();
                activity.updateUi();
                break;
        }
    }
}
