package com.a4x.a4xlibrary.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.TimeZone;

/**
 * Follows a change of the phone's time zone: the process default is moved to the new zone, so the
 * dates formatted after the broadcast use it. Subclasses call super first, then redraw.
 */
public class TimeZoneReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
            return;
        }
        String zoneId = intent.getStringExtra("time-zone");
        if (!TextUtils.isEmpty(zoneId)) {
            TimeZone.setDefault(TimeZone.getTimeZone(zoneId));
        } else {
            // Without the extra the default is dropped, so the system's zone is read again.
            TimeZone.setDefault(null);
        }
    }
}
