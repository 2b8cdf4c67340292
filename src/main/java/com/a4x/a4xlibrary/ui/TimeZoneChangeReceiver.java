/*
 * Extends the library's time zone receiver so that, after the base handling runs, the library
 * fragment is told of the change through its static handleTimeZoneChange.
 */
package com.a4x.a4xlibrary.ui;

import android.content.Context;
import android.content.Intent;

import com.a4x.a4xlibrary.receiver.TimeZoneReceiver;

final class TimeZoneChangeReceiver extends TimeZoneReceiver {
    final LibraryFragment fragment;

    TimeZoneChangeReceiver(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        LibraryFragment.handleTimeZoneChange(this.fragment);
    }
}
