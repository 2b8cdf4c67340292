/*
 * Renders each filter chip of the library filter bar. It builds the chip's label from the filter
 * type and data, makes the close icon report child clicks, and draws a rounded outlined background
 * sized from the chip's measured height. The managerMode flag is only stored here;
 * FilterItemClickListener reads it to decide whether closing a chip is allowed.
 */
package com.a4x.a4xlibrary.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.a4x.a4xlibrary.R;
import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.DrawableUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.FilterItemBean;
import com.ai.addx.model.FilterItemObjectNamesBean;
import com.ai.addx.model.FilterType;
import com.ai.addx.model.MultiItemFilterDevice;
import com.ai.addx.model.ZoneBean;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.util.AppFuntionHelper;

import java.util.List;

public class RvFilterAdapter extends BaseQuickAdapter<MultiItemFilterDevice, BaseViewHolder> {
    private boolean managerMode;

    public RvFilterAdapter(int layoutResId, @Nullable List<MultiItemFilterDevice> data) {
        super(layoutResId, data);
    }

    @Override
    protected final void convert(BaseViewHolder helper, MultiItemFilterDevice item) {
        FilterItemBean bean = (FilterItemBean) item.getData();
        String name;
        if (bean.getFilterType() == FilterType.DEVICE) {
            if (bean.getData() instanceof ZoneBean) {
                ZoneBean zone = (ZoneBean) bean.getData();
                // A zone name id of 0 means there is no string resource, so the raw zone name is
                // used; otherwise the id is resolved. Either way the label is the device name, a
                // middle dot, then the zone name.
                if (zone.getZoneNameId() == 0) {
                    name = zone.getDeviceName() + "·" + zone.getZoneName();
                } else {
                    name = zone.getDeviceName() + "·" + mContext.getString(zone.getZoneNameId());
                }
            } else {
                // Device filters whose data is not a ZoneBean are treated as DeviceBean and show
                // only the device name.
                name = ((DeviceBean) bean.getData()).deviceName;
            }
        } else if (bean.getData() instanceof FilterItemObjectNamesBean) {
            FilterItemObjectNamesBean objectNames = (FilterItemObjectNamesBean) bean.getData();
            // The returned name list is not used; the label shows only the bird name after the
            // localized bird prefix.
            objectNames.getNameList();
            name = mContext.getString(R.string.bird) + ": " + objectNames.getBirdName();
        } else {
            // Any other filter shows a fixed label from its string resource id.
            name = mContext.getString(bean.getStringResId());
        }
        LogUtils.d(TAG, "name===========convert====" + name);
        // Registering iv_close for child clicks is what lets FilterItemClickListener receive close
        // taps.
        helper.setText(R.id.filter_value, name).addOnClickListener(R.id.iv_close);
        int lineColor;
        int backgroundColor;
        float cornerRadius;
        if (AppFuntionHelper.isKIWIBIT()) {
            helper.setTextColor(R.id.filter_value, ContextCompat.getColor(mContext, R.color.onBackground));
            backgroundColor = lineColor = ContextCompat.getColor(mContext, R.color.backgroundGray);
            // measure(0, 0) passes UNSPECIFIED specs, which gives the chip's natural height before
            // layout.
            helper.itemView.measure(0, 0);
            // A third of the height gives softer corners than a full pill, for example a 36 px
            // chip gets a 12 px radius.
            cornerRadius = helper.itemView.getMeasuredHeight() / 3f;
        } else {
            backgroundColor = lineColor = Color.parseColor("#E5E5E5");
            helper.itemView.measure(0, 0);
            // Half the height makes a pill shape, for example a 36 px chip gets an 18 px radius.
            cornerRadius = helper.itemView.getMeasuredHeight() / 2f;
        }
        // The outline is 0.6 dp wide, and line and fill share one color, so the border blends into
        // the fill.
        GradientDrawable filterBgColor = DrawableUtils.getRectGraientDrawble(DensityUtils.dp2px(0.6f),
                lineColor, backgroundColor, cornerRadius);
        helper.getView(R.id.ll_item).setBackground(filterBgColor);
        int padding = helper.itemView.getPaddingTop();
        // Horizontal padding is half the radius, truncated to int, for example 9 px for an 18 px
        // radius. The existing top padding is reused for both top and bottom.
        helper.itemView.setPaddingRelative((int) (cornerRadius/2), padding, (int)(cornerRadius/2), padding);
    }

    public boolean isManagerMode() {
        return managerMode;
    }

    public void setManagerMode(boolean managerMode) {
        this.managerMode = managerMode;
    }
}
