/*
 * Receives title bar events from the themed library view and routes them to LibraryFragment: the
 * device selector popup, SD card review completion, switching to the cloud library, and calendar
 * control.
 */
package com.a4x.a4xlibrary.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.theme.ThemeLibraryViewBase;

final class LibraryThemeCallback implements ThemeLibraryViewBase.TitleBarListener {
    final LibraryFragment fragment;

    /**
     * The start of an SD card review needs no action here; only onSDCardReviewDone does work.
     */
    @Override // com.ai.addxbase.theme.ThemeLibraryViewBase.TitleBarListener
    public void onSDCardReview(@NonNull View view) {
    }

    LibraryThemeCallback(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override // com.ai.addxbase.theme.ThemeLibraryViewBase.TitleBarListener
    public void onShowMultiDeviceSelector(@NonNull View view) {
        LibraryFragment.showDevicePopup(this.fragment, view);
    }

    @Override // com.ai.addxbase.theme.ThemeLibraryViewBase.TitleBarListener
    public void onSDCardReviewDone(@NonNull DeviceBean deviceBean) {
        // The callback passes itself as the TitleBarListener argument, as onCloudLibrary does
        // below.
        LibraryFragment.onSdCardReviewDone(this.fragment, deviceBean, this);
    }

    @Override // com.ai.addxbase.theme.ThemeLibraryViewBase.TitleBarListener
    public void onCloudLibrary() {
        LibraryFragment.switchToCloud(this.fragment, this);
    }

    @Override // com.ai.addxbase.theme.ThemeLibraryViewBase.TitleBarListener
    public void onTitleSingleClick(@NonNull View view) {
        // A single tap toggles calendar expansion.
        LibraryFragment.toggleCalendarExpand(this.fragment);
    }

    @Override // com.ai.addxbase.theme.ThemeLibraryViewBase.TitleBarListener
    public void onTitleDoubleClick(@NonNull View view) {
        // A double tap calls scrollToCurrent(true) on the fragment's calendarView and leaves
        // expansion unchanged.
        this.fragment.calendarView.scrollToCurrent(true);
    }
}
