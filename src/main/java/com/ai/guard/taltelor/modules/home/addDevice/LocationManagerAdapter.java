/*
 * Binds each location's name into a row and shows an edit icon only while edit mode is on.
 */
package com.ai.guard.taltelor.modules.home.addDevice;

import androidx.annotation.Nullable;

import com.ai.addx.model.LocationBean;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.guard.taltelor.R;

import java.util.List;

public class LocationManagerAdapter extends BaseQuickAdapter {
    private boolean editMode;

    public LocationManagerAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        LocationBean bean = (LocationBean) item;
        helper.setText(R.id.tv_location_name, bean.getLocationName());
        // setEditMode does not redraw anything, so a change only shows on rows bound after it.
        helper.setVisible(R.id.iv_edit, editMode);
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
