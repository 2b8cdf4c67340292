/*
 * Fills record list rows: each RecordBean becomes a thumbnail, a time label, a duration, a device
 * name, a flag icon, tag views and a selection checkbox. The mode field steers convert and findTag
 * together. Mode 0 shows the timestamp and reads tags as a comma list, while other values show a
 * start-end range and read tags as a JSON object. Mode 1 also adds a shadow background when
 * libraryCount is 2 or more. mode and showCheckbox are read at bind time, so changes reach only
 * rows bound afterwards.
 */
package com.ai.guard.taltelor.list.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.belvovia.common.ui.FlowLayout;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.DensityUtils;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.theme.ThemeLibraryViewBase;
import com.ai.addxbase.util.DateUtils;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.utils.LibraryUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RvRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {

    private boolean showCheckbox;
    private int mode;
    private ThemeLibraryViewBase viewHolder;

    public RvRecordAdapter(List<RecordBean> data, ThemeLibraryViewBase viewHolder) {
        super(viewHolder.getRecordItemView(), data);
        this.viewHolder = viewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        SimpleDraweeView draweeView = (SimpleDraweeView) helper.getView(R.id.item_thumb);
        // setOldController hands the recycled row's controller over for reuse. Tap-to-retry lets a
        // failed thumbnail reload when tapped.
        draweeView.setController(Fresco.newDraweeControllerBuilder()
                .setUri(item.getImageUrl())
                .setTapToRetryEnabled(true)
                .setOldController(draweeView.getController())
                .build());
        // Record times are in seconds. Multiplying by 1000L gives milliseconds in long arithmetic,
        // so large values do not overflow int.
        String startTimeString = DateUtils.formatHourMinuteSecondFriendly(item.getStartTime() * 1000L);
        String endTimeString = DateUtils.formatHourMinuteSecondFriendly(item.getEndTime() * 1000L);
        String timestamp = DateUtils.formatHourMinuteSecondFriendly(item.getTimestamp() * 1000L);
        if(mode == 0){
            helper.setText(R.id.item_time, timestamp);
        }
        else {
            // A record whose start and end format identically shows one time rather than a
            // repeated range.
            if (startTimeString.equals(endTimeString)) {
                helper.setText(R.id.item_time, startTimeString);
            } else {
                helper.setText(R.id.item_time, startTimeString + "-" + endTimeString);
            }
        }
        // A libraryCount of exactly 2 gets the first shadow. Because 2 is caught here, the next
        // branch only sees counts above 2.
        if(mode == 1 && item.getLibraryCount() == 2) {
            setPadding(draweeView);
            draweeView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_library_shadow));
        }else if (mode == 1 && item.getLibraryCount() >= 2) {
            setPadding(draweeView);
            draweeView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_library_shadow_2));
        }else {
            // Rows are recycled, so this branch undoes the bottom padding and background a
            // shadowed row may have set. Left, top and right padding are kept.
            draweeView.setPadding(draweeView.getPaddingLeft(), draweeView.getPaddingTop(), draweeView.getPaddingRight(), 0);
            draweeView.setBackground(null);
        }
        // period is read as seconds: 125 gives 02:05, and -1 shows -:-. Minutes are not capped, so
        // 3600 gives 60:00.
        int seconds = (int) item.getPeriod();
        int duration = seconds / 60;
        int second = seconds % 60;
        if (seconds == -1) {
            helper.setText(R.id.tv_duration, String.format(Locale.getDefault(), "-:-"));
        }
        else {
            helper.setText(R.id.tv_duration, String.format(Locale.getDefault(), "%02d:%02d", duration, second));
        }
        helper.setText(R.id.item_device_name, item.getDeviceName());
        ImageView imgFlag = (ImageView) helper.getView(R.id.item_flag);
        // marked == 1 wins over missing. Otherwise missing 0 clears the flag, and any other
        // missing value shows the missing icon.
        if (item.getMarked() == 1) {
            imgFlag.setImageResource(R.mipmap.library_marked);
        }
        else if (item.getMissing() == 0) {
            imgFlag.setImageDrawable(null);
        }
        else {
            imgFlag.setImageResource(R.mipmap.library_missing);
        }
        String tags = item.getTags();
        FlowLayout tagRoot = (FlowLayout) helper.getView(R.id.tag_root);
        // Clearing first stops tags from a recycled row from piling up. Null or empty tags leave
        // the row without tags.
        tagRoot.removeAllViews();
        if (!TextUtils.isEmpty(tags)) {
            findTag(tags, tagRoot);
        }
        // The checkbox mirrors isSelect as both checked and selected state, and addOnClickListener
        // registers its clicks with the adapter.
        helper.setVisible(com.smartaddx.taltelor.R.id.cb_library_record, isShowCheckbox());
        helper.setChecked(com.smartaddx.taltelor.R.id.cb_library_record, item.isSelect());
        helper.getView(com.smartaddx.taltelor.R.id.cb_library_record).setSelected(item.isSelect());
        helper.addOnClickListener(com.smartaddx.taltelor.R.id.cb_library_record);
    }

    private void findTag(String tags, FlowLayout tagRoot){
        try {
            if(mode == 0){
                // Comma-list path: each tag is normalized, then kept only the first time it
                // appears. For example, "vehicle_enter,vehicle_out,person" yields vehicle and
                // person in that order.
                String[] keys = tags.split(",");
                List<String> arrList = new ArrayList<>();
                for (int i = 0; i < keys.length; i++) {
                    replaceVehicleAndPacket(keys, i);
                    if (!arrList.contains(keys[i])) {
                        arrList.add(keys[i]);
                    }
                }
                // At most four distinct tags are drawn, and five or more adds one "other" tag.
                // Exactly four therefore never adds it.
                int forSize = arrList.size() > 4 ? 4 : arrList.size();
                for (int i = 0; i < forSize; i++) {
                    LibraryUtil.findTag(arrList.get(i), tagRoot);
                }
                if (arrList.size() >= 5) {
                    LibraryUtil.findTag("other", tagRoot);
                }
            }else {
                // Tags arrive as a JSON object keyed by tag name; key order is kept
                Map jsonMap = (Map) JSON.parse(tags, new Feature[]{Feature.OrderedField});
                Iterator iterator = jsonMap.entrySet().iterator();
                // The iterator follows parse order, so the first four keys are drawn and any fifth
                // or later key is covered by "other". Values are only logged.
                int forSize = jsonMap.size() > 4 ? 4 : jsonMap.size();
                for (int i = 0; i < forSize; i++) {
                    if(iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        LogUtils.i(TAG, (String) key + "     " + value);
                        LibraryUtil.findTag((String) key, tagRoot);
                    }
                }
                if (jsonMap.size() >= 5) {
                    LibraryUtil.findTag("other", tagRoot);
                }
            }
        } catch (Exception e){
            // A malformed tags string, or JSON that is not an object, ends here. Tags drawn before
            // the failure stay in the row.
            e.printStackTrace();
        }
    }

    private void replaceVehicleAndPacket(String[] keys, int i) {
        // vehicle_enter and package_drop_off must match exactly, while the other variants match as
        // substrings. The package check runs on the key the vehicle check may already have
        // rewritten.
        if (keys[i].equals("vehicle_enter") || keys[i].contains("vehicle_held_up") || keys[i].contains("vehicle_out")) {
            keys[i] = "vehicle";
        }
        if (keys[i].equals("package_drop_off") || keys[i].contains("package_pick_up") || keys[i].contains("package_exist")) {
            keys[i] = "package";
        }
    }

    //设置item的凸出效果
    private void setPadding(SimpleDraweeView view){
        // Zeroes left, top and right padding and sets an 8dp bottom padding under the image for
        // the raised look.
        int dp = DensityUtils.dp2px(8f);
        view.setPadding(0,0,0,dp);
    }

    public boolean isShowCheckbox() {
        return showCheckbox;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void scrollTo(int i){
        // Does nothing while the adapter has no RecyclerView.
        if (getRecyclerView() != null) {
            getRecyclerView().scrollToPosition(i);
        }
    }
}
