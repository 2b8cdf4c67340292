/*
 * When playback starts in ZoneActivity, starts a repeating timer that captures a screenshot from
 * the video view. The subscription is stored on the activity so that a later start can cancel it.
 */
package com.ai.addxsettings.ui;

import com.ai.addxvideo.addxvideoplay.DefaultPlayerListener;
import com.belvovia.common.rxjava.BaseSubscriber;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class ZonePollingCallback extends DefaultPlayerListener {
    final ZoneActivity activity;

    ZonePollingCallback(ZoneActivity zoneActivity) {
        this.activity = zoneActivity;
    }

    @Override // com.ai.addxvideo.addxvideoplay.DefaultPlayerListener
    public void onStartPlay() {
        // Unsubscribing any earlier timer first stops repeated play starts from stacking several
        // pollers.
        if (this.activity.subscription != null) {
            this.activity.subscription.unsubscribe();
        }
        // poll a screenshot every 5 seconds while the video view exists
        this.activity.subscription = Observable.interval(1L, 5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Long>() {
            @Override
            public void doOnError(Throwable th) {
                th.printStackTrace();
            }

            @Override
            public void doOnNext(Long l) {
                // A null videoView only skips this tick; the timer keeps running.
                if (ZonePollingCallback.this.activity.videoView == null) {
                    return;
                }
                ZonePollingCallback.this.activity.captureScreenshot();
            }
        });
    }
}
