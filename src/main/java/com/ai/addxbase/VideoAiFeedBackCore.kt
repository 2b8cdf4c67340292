/*
 * Issues the video AI feedback requests through ApiClient: thumbs options, the feedback option
 * list and feedback submission. Each request runs on the io scheduler and delivers its result on
 * the Android main thread. Every subscription is kept in one CompositeSubscription, and the
 * matching observer class turns the response into CodeCallback calls. Calling cleared()
 * unsubscribes all pending requests, so their callbacks no longer fire. The shared instance is
 * created lazily under a lock.
 */
package com.ai.addxbase

import com.ai.addx.model.request.LibraryFeedbackEntry
import com.ai.addx.model.request.ShortSummaryFeedbackRequest
import com.ai.addx.model.response.FeedbackOptionsResponse
import com.ai.addx.model.response.ThumbOptionFeedbackData
import com.ai.addxnet.ApiClient
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class VideoAiFeedBackCore {

    private var subscriptions:CompositeSubscription = CompositeSubscription()

    /**
     * clear() unsubscribes and removes the current subscriptions but leaves the composite usable,
     * so requests made afterwards are still tracked.
     */
    fun cleared(){
        subscriptions.clear()
    }

    fun getThumbsFeedbackOptions(request: ShortSummaryFeedbackRequest,callBack:CodeCallback<ThumbOptionFeedbackData>){
        val subscription = ApiClient.getInstance().getShortSummaryFeedbackOptions(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ThumbOptionsObserver(callBack)
            )
        subscriptions.add(subscription)
    }

    fun fetchVideoFeedbackList(serialNumber: String, traceId: String, feedbackType: String?,callBack: CodeCallback<FeedbackOptionsResponse>) {
            val entry = LibraryFeedbackEntry()
            entry.traceId=(traceId)
            entry.feedbackType=(feedbackType)
            entry.serialNumber=(serialNumber)
            val subscription = ApiClient.getInstance().getLibraryFeedback(entry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    FeedbackListObserver(callBack)
                )
            subscriptions.add(subscription)
        }

    fun commitVideoFeedback(
        serialNumber: String,
        traceId: String,
        list:List<Int>?,
        remark:String?,
        feedbackType: String?,
        integer: Int? = 0,
        callBack : CodeCallback<String>
    ) {
        val entry = LibraryFeedbackEntry()
        entry.traceId=(traceId)
        entry.codes=(list)
        entry.remark=(remark)
        entry.feedbackType=(feedbackType)
        // thumbsType defaults to 0 when the caller omits it; an explicit null is passed through
        // unchanged.
        entry.thumbsType=(integer)
        entry.serialNumber=(serialNumber)
        // Adds the current account's user id. Only submissions carry it; the list request does
        // not.
        entry.userId=(AccountManager.getInstance().userId)

        val subscription = ApiClient.getInstance().uploadFeedbackInfo(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CommitFeedbackObserver(callBack)
            )
        subscriptions.add(subscription)
    }

    companion object{
        val sInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { VideoAiFeedBackCore() }
    }
}
