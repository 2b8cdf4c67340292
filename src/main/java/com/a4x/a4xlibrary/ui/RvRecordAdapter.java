package com.a4x.a4xlibrary.ui;

import android.text.TextUtils;
import android.widget.ImageView;

import com.a4x.a4xlibrary.R;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.a4x.a4xlibrary.model.response.RecordEventBean;
import com.a4x.a4xlibrary.utils.RecordEventDeduper;
import com.ai.addxbase.GlobalStaticVariableKt;
import com.ai.addxbase.TagInfo;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.theme.ThemeLibraryViewBase;
import com.ai.addxbase.util.DateUtils;
import com.belvovia.common.ui.FlowLayout;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The library's event list: the theme's library view gives the row layout; each row shows the
 * thumbnail, time, duration, device, mark and tag icons. The checkboxes show only in manager mode.
 */
public class RvRecordAdapter extends BaseQuickAdapter<RecordEventBean, BaseViewHolder> {
    private boolean showCheckbox;

    public RvRecordAdapter(List<RecordEventBean> data, ThemeLibraryViewBase viewHolder) {
        super(viewHolder.getRecordItemView(), data);
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    /**
     * The list has stable ids (LibraryFragment): an event's row is known by the event's lookup key,
     * the header, empty and load-more rows by their kind.
     */
    @Override
    public long getItemId(int position) {
        int row = position - getHeaderLayoutCount();
        if (row >= 0 && row < getData().size()) {
            return RecordEventDeduper.INSTANCE.buildLookupKey(getData().get(row)).hashCode();
        }
        return getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordEventBean event) {
        // The row is drawn from the record form of the event, with the event's selection.
        RecordBean item = event.toRecordBean();
        SimpleDraweeView thumb = helper.getView(R.id.item_thumb);
        thumb.setController(Fresco.newDraweeControllerBuilder()
                .setUri(item.getImageUrl())
                .setTapToRetryEnabled(true)
                .setOldController(thumb.getController())
                .build());
        helper.setText(R.id.item_time, DateUtils.formatHourMinuteFriendly(item.getTimestamp() * 1000L));
        // A period of 125 seconds shows "02:05"; -1 shows "-:-".
        int duration = (int) item.getPeriod();
        helper.setText(R.id.tv_duration, duration == -1 ? "-:-"
                : String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60));
        helper.setText(R.id.item_device_name, item.getDeviceName());
        ImageView flag = helper.getView(R.id.item_flag);
        if (item.getMarked() == 1) {
            flag.setImageResource(R.mipmap.library_marked);
        } else if (item.getMissing() == 0) {
            flag.setImageDrawable(null);
        } else {
            flag.setImageResource(R.mipmap.library_missing);
        }
        FlowLayout tagView = helper.getView(R.id.tag_root);
        tagView.removeAllViews();
        if (!TextUtils.isEmpty(item.getTags())) {
            // Each known tag's icon is shown once; unknown tags are skipped.
            Set<Integer> icons = new LinkedHashSet<>();
            for (String tag : item.getTags().split(",")) {
                TagInfo info = GlobalStaticVariableKt.getTagInfos().get(tag);
                if (info != null) {
                    icons.add(info.getIcon());
                }
            }
            for (int icon : icons) {
                ImageView view = new ImageView(mContext);
                view.setImageResource(icon);
                tagView.addView(view);
            }
        }
        helper.setGone(R.id.cb_library_record, showCheckbox);
        helper.setChecked(R.id.cb_library_record, event.isSelect());
        helper.addOnClickListener(R.id.cb_library_record);
        helper.getView(R.id.cb_library_record).setSelected(event.isSelect());
    }
}
