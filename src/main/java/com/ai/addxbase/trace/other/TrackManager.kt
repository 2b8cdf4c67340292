/*
 * Forwards to the reporter and back-end manager held by taltelor.live.TrackManager. It also groups
 * event pairs into EventPair (library, redeem and VIP events) and Bind (the home add-camera
 * buttons). All but two pairs are read from ExtraTrackEvents or TrackEventIds when the object is
 * first used. JvmStatic and JvmField let Java code read these as plain static methods and fields.
 */
package com.ai.addxbase.trace.other

import android.util.Pair
import taltelor.live.TrackManager.ExtraTrackEvents
import taltelor.live.TrackManager.TrackEventIds
import track.EventReporter
import track.eventPair

/**
 * The app's event reporter under the name the screens use, with the events they report by these
 * names (each is (event key, event code), mostly the app's own event ids).
 */
object TrackManager {

    /**
     * Returns whatever the live manager returns on each call; nothing is cached here.
     */
    @JvmStatic
    fun get(): EventReporter = taltelor.live.TrackManager.get()

    @JvmStatic
    fun getBackEndTrackManager(): taltelor.live.TrackManager.BackEndTrackManager =
        taltelor.live.TrackManager.getBackEndTrackManager()

    object EventPair {
        @JvmField val LIBRARY_VIDEOLIST_SELECTEDDOWNLOAD: eventPair = ExtraTrackEvents.librarySelectedDownloadEvent
        @JvmField val LIBRARY_VIDEOLIST_VIDEODOWNLOAD: eventPair = ExtraTrackEvents.libraryVideoDownloadEvent
        @JvmField val LIBRARY_VIDEOLIST_VIDEOPLAY: eventPair = ExtraTrackEvents.libraryVideoPlayEvent
        @JvmField val REDEEM_CODE_SHOW: eventPair = ExtraTrackEvents.redeemCodeShowEvent
        @JvmField val VIP_DIALOG_SHOW: eventPair = ExtraTrackEvents.vipIntroductionShowEvent
        @JvmField val VIP_DIALOG_NO_REMINDERS_CLICK: eventPair = ExtraTrackEvents.vipIntroductionNoReminderClickEvent
        @JvmField val VIP_DIALOG_FREE_CLICK: eventPair = ExtraTrackEvents.vipIntroductionFreeClickEvent
        @JvmField val VIPSERVER_INTRODUCTION_SHOW: eventPair = ExtraTrackEvents.vipServerIntroductionShowEvent
        // Comes from vipIntroductionFreeClickEvent2, a field separate from the one behind
        // VIP_DIALOG_FREE_CLICK, so the two events can differ.
        @JvmField val VIPSERVER_INTRODUCTION_SHOW_FREE_CLICK: eventPair = ExtraTrackEvents.vipIntroductionFreeClickEvent2
        @JvmField val VIPSERVER_INTRODUCTION_TOPAY_CLICK: eventPair = ExtraTrackEvents.vipServerIntroductionToPayClickEvent
        @JvmField val VIPSERVER_SUBSCRIPTION_SHOW: eventPair = ExtraTrackEvents.vipServerSubscriptionShow
        @JvmField val VIPSERVER_LOCAL_TOPAY_VERIFY: eventPair = ExtraTrackEvents.vipServerLocalToPayVerify
        // Built here with android.util.Pair, with a literal key and an empty code, unlike the
        // pairs above.
        @JvmField val VIPSERVER_SUBSCRIPTION_TOPAY_CLICK: eventPair = Pair("vipServer_subscription_toPay_click", "")
        @JvmField val VIPSERVER_SUBSCRIPTION_TOPAY_ERROR: eventPair = Pair("vipServer_subscription_toPay_error", "")
    }

    /**
     * Events for the home screen's add buttons, read from TrackEventIds.
     */
    object Bind {
        @JvmField val HOME_ADDCAMERA_CLICK: eventPair = TrackEventIds.addCameraClickEvent
        @JvmField val HOME_ADDSHAREDCAMERA_CLICK: eventPair = TrackEventIds.addSharedCameraClickEvent
    }
}
