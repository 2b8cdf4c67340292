/*
 * RxJava OnSubscribe that, on each subscription, hands the subscriber to an SD card request on a
 * SdcardAddxVideoView, together with the stored SdcardPlaybackEntry. Kind 0 requests the days that
 * have video, and any other kind requests the video list.
 */
package com.ai.addxvideo.addxvideoplay;

import com.ai.addx.model.request.SdcardPlaybackEntry;

import rx.Observable;
import rx.Subscriber;

public final class SdcardPlaybackSubscriber implements Observable.OnSubscribe {

    public final int kind;
    public final SdcardAddxVideoView view;
    public final SdcardPlaybackEntry entry;

    /**
     * The same entry object is passed to every request this instance issues.
     */
    public SdcardPlaybackSubscriber(SdcardAddxVideoView view, SdcardPlaybackEntry entry, int kind) {
        this.kind = kind;
        this.view = view;
        this.entry = entry;
    }

    /**
     * Runs once per subscribe, so subscribing twice issues two requests.
     */
    @Override
    public final void call(Object obj) {
        switch (kind) {
            case 0: {
                Subscriber subscriber = (Subscriber) obj;
                SdcardAddxVideoView.requestSdHasVideoDays(
                        view,
                        entry,
                        subscriber);
                break;
            }
            default: {
                Subscriber subscriber = (Subscriber) obj;
                SdcardAddxVideoView.requestVideoList(
                        view,
                        entry,
                        subscriber);
                break;
            }
        }
    }
}
