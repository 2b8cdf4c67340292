/*
 * Toolbar callbacks for LibraryFragment that switch the record list into and out of a multi-select
 * manager mode and open the filter screen. onManagerModeChange sets isManagerMode, dims the filter
 * row and the calendar to 0.4 alpha, shrinks the calendar layout, locks calendar scrolling and
 * selection, shows record checkboxes and posts the edit panel as shown. onDoneClick undoes each of
 * these except the calendar shrink, and clears every record's selection. All state lives on the
 * fragment, which these methods read and write directly.
 */
package com.a4x.a4xlibrary.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a4x.a4xlibrary.manager.SDCardSelectManager;
import com.a4x.a4xlibrary.model.response.RecordEventBean;
import com.ai.addxbase.theme.ThemeLibraryViewBase;

final class LibraryManagerModeListener implements ThemeLibraryViewBase.ToolbarListener {
    final LibraryFragment fragment;

    LibraryManagerModeListener(LibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDoneClick() {
        fragment.isManagerMode = false;
        LibraryFragment.postEditPanelState(false);
        // Restores full opacity and turns week scrolling and selection back on; skipped when the
        // calendar view is null.
        if (fragment.calendarView != null) {
            fragment.calendarView.setWeekViewScrollable(true);
            fragment.calendarView.setSelectable(true);
            fragment.calendarView.setAlpha(1.0f);
            fragment.calendarView.setSelectable(true);
        }
        if (fragment.recordAdapter != null) {
            fragment.recordAdapter.setShowCheckbox(false);
            fragment.notifyRecordsChanged();
        }
        // Each record's select flag is reset, so the next manager-mode session starts with nothing
        // selected.
        for (RecordEventBean record : fragment.records) {
            record.setSelect(false);
        }
        fragment.filterRecycler.getRefreshableView().setAlpha(1.0f);
        fragment.filterAdapter.setManagerMode(false);
    }

    @Override
    public void onFilterClick(@Nullable View view) {
        // Opens FilterActivity for a result with request code 1, passing the current filter list
        // and a flag that is true whenever sdReviewActive is non-empty.
        Intent intent = new Intent(fragment.getContext(), FilterActivity.class);
        intent.putExtra("EXTRA_FILTER_LIST", fragment.filterList);
        intent.putExtra("EXTRA_FILTER_ISSDCARD", !TextUtils.isEmpty(fragment.sdReviewActive));
        // In multi-device mode an empty string is sent instead of the fragment's single serial
        // number.
        intent.putExtra("EXTRA_FILTER_SN", SDCardSelectManager.Companion.getInstance().isMultiDeviceMode() ? "" : fragment.singleSerialNumber);
        fragment.startActivityForResult(intent, 1);
    }

    @NonNull
    @Override
    public String onManagerModeChange() {
        // Returns the selected calendar day as a string, so day 7 gives "7". calendarView and
        // recordAdapter are used here without null checks, so they must exist.
        fragment.isManagerMode = true;
        fragment.filterRecycler.getRefreshableView().setAlpha(0.4f);
        fragment.filterAdapter.setManagerMode(true);
        fragment.calendarLayout.shrink();
        fragment.calendarView.setWeekViewScrollable(false);
        fragment.calendarView.setAlpha(0.4f);
        fragment.calendarView.setSelectable(false);
        fragment.recordAdapter.setShowCheckbox(true);
        fragment.notifyRecordsChanged();
        LibraryFragment.postEditPanelState(true);
        return fragment.calendarView.getSelectedCalendar().getDay() + "";
    }

    @Override
    public void onSelectAll(@NonNull View view, boolean isSelect) {
        // Both branches set every record's flag to isSelect, then notify the adapter once; an
        // empty records list only triggers the redraw.
        if (isSelect) {
            for (RecordEventBean record : fragment.records) {
                record.setSelect(true);
            }
            fragment.notifyRecordsChanged();
        } else {
            for (RecordEventBean record : fragment.records) {
                record.setSelect(false);
            }
            fragment.notifyRecordsChanged();
        }
    }
}
