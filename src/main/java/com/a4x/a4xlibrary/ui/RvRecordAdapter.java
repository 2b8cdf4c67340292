package com.a4x.a4xlibrary.ui;

import com.a4x.a4xlibrary.model.response.RecordBean;
import com.a4x.a4xlibrary.model.response.RecordEventBean;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.theme.ThemeLibraryViewBase;

import java.util.List;

/**
 * The library's event list: the theme's library view gives the row layout and fills each row; the
 * checkboxes show only in manager mode.
 */
public class RvRecordAdapter extends BaseQuickAdapter<RecordEventBean, BaseViewHolder> {
    private final ThemeLibraryViewBase viewHolder;
    private boolean showCheckbox;

    public RvRecordAdapter(List<RecordEventBean> data, ThemeLibraryViewBase viewHolder) {
        super(viewHolder.getRecordItemView(), data);
        this.viewHolder = viewHolder;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordEventBean item) {
        // The row is drawn from the record form of the event, with the event's selection.
        RecordBean bean = item.toRecordBean();
        bean.setSelect(item.isSelect());
        viewHolder.convert(helper, bean, showCheckbox);
    }
}
