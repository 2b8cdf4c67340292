/*
 * Handles taps on the close icon of a filter chip in a LibraryFragment. It deselects the chip,
 * removes it from the adapter and saves the filter condition, then refreshes visibility, records
 * and library status. It reads and writes the fragment's filterList, filterAdapter and
 * libraryViewModel directly.
 */
package com.a4x.a4xlibrary.ui;

import android.view.View;

import com.a4x.a4xlibrary.R;
import com.ai.addx.model.FilterItemBean;
import com.ai.addx.model.FilterType;
import com.ai.addx.model.MultiItemFilterDevice;
import com.ai.addx.model.ZoneBean;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;

final class FilterItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final LibraryFragment fragment;

    FilterItemClickListener(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override // com.ai.addxbase.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Taps are ignored in manager mode and when filterList is empty, so only normal-mode taps
        // remove a chip.
        if (view.getId() == R.id.iv_close && !this.fragment.filterAdapter.isManagerMode() && this.fragment.filterList.size() != 0) {
            MultiItemFilterDevice multiItemFilterDevice = this.fragment.filterList.get(i);
            if (this.fragment.filterList.contains(multiItemFilterDevice)) {
                // The item was just fetched from filterList, so contains is true and indexOf
                // returns the first equal element.
                MultiItemFilterDevice multiItemFilterDevice2 = this.fragment.filterList.get(this.fragment.filterList.indexOf(multiItemFilterDevice));
                multiItemFilterDevice2.setSelected(false);
                FilterItemBean filterItemBean = (FilterItemBean) multiItemFilterDevice.getData();
                // For device filters the data is cast to ZoneBean and its own selection flag is
                // cleared as well.
                if (filterItemBean.getFilterType() == FilterType.DEVICE) {
                    ((ZoneBean) filterItemBean.getData()).setIsSelect(Boolean.FALSE);
                }
            }
            multiItemFilterDevice.setSelected(false);
            // The refresh below reads fragment.filterList, so it reflects this removal only when
            // that list is the adapter's data list.
            adapter.getData().remove(i);
            // Saving after the removal stores the condition without the closed chip, and
            // notifyItemRemoved then animates the same index i.
            LibraryFragment.saveFilterCondition(this.fragment);
            this.fragment.filterAdapter.notifyItemRemoved(i);
            this.fragment.updateFilterVisibility();
            // Records are reloaded with the current day range, the remaining filters and the
            // selected bird name.
            this.fragment.libraryViewModel.refreshRecords(this.fragment.currentDayRange(), this.fragment.filterList, this.fragment.libraryViewModel.getSelectedBirdStdName());
            this.fragment.refreshLibraryStatus();
        }
    }
}
