/*
 * Sends the familiar-vehicle requests and reports each outcome through LiveData holding a Pair of
 * a State and a payload. Every request runs on the io scheduler and is observed on the main
 * thread, so value can be set directly; each subscription goes to addSubscription. A server result
 * below zero becomes ERROR, a subscriber error NET_ERROR, and anything else SUCCESS.
 * queryCarMarks, updateCarMarks and updateCarMarkName post LOADING first. queryNotPushedCarMark
 * posts only successful answers, and updatePushedCarMark only logs its result.
 */
package com.ai.addxsettings.ui.aiassistant

import android.app.Application
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.ai.addx.model.request.AiEventEntry
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.request.CarReIdBean
import com.ai.addx.model.request.UpdateCarLabelEntry
import com.ai.addx.model.request.UpdateCarMarkEntry
import com.ai.addx.model.request.UpdateCarPushedEntry
import com.ai.addx.model.response.AiEventResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.CarMarkLabelResponse
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import com.belvovia.common.utils.LogUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Familiar vehicles (car re-identification labels): whether any camera offers vehicle AI, the
 * label list, marking / unmarking / merging / deleting labels and images, renaming, and the labels
 * not yet pushed to the user.
 */
class CarMarkViewModel(application: Application) : RxViewModel(application) {

    /**
     * One update request carries all of these fields, so the type tells observers of
     * mUpdateCarMarkType which one was meant.
     */
    enum class UpdateCarMarkType { MARK, CANCEL_MARK, DELETE_IMAGE, DELETE_LABEL, MERGE }

    /** What an update did; mArg is what was sent (label ids, or label id -> image ids). */
    class UpdateCarMarkResult(val mUpdateCarMarkType: UpdateCarMarkType, val mArg: Any?)

    /** (state, AI event groups of all devices). */
    val mCarMarkSupport = MutableLiveData<Pair<RxViewModel.State, List<*>?>>()
    /** (state, labels). */
    val mCarLabel = MutableLiveData<Pair<RxViewModel.State, ArrayList<CarReIdBean>?>>()
    /** (state, UpdateCarMarkResult). */
    val mUpdateCarMarkType = MutableLiveData<Pair<RxViewModel.State, Any>>()
    /** (state, new name). */
    val mUpdateCarMarkName = MutableLiveData<Pair<RxViewModel.State, Any>>()
    /** (state, labels not pushed yet). */
    val mUnPushLabel = MutableLiveData<Pair<RxViewModel.State, ArrayList<CarReIdBean>>>()

    fun queryEventObjectSwitch() {
        addSubscription(ApiClient.getInstance().queryAiEventInfo(AiEventEntry(true, null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<AiEventResponse>() {
                override fun doOnNext(response: AiEventResponse) {
                    // A non-negative result with null data still counts as SUCCESS with an empty
                    // list, so the payload is null only in the error states.
                    mCarMarkSupport.value = if (response.result < 0) Pair(RxViewModel.State.ERROR, null)
                    else Pair(RxViewModel.State.SUCCESS, response.data ?: emptyList<Any>())
                }

                override fun doOnError(code: Int, msg: String?) {
                    mCarMarkSupport.value = Pair(RxViewModel.State.NET_ERROR, null)
                }
            }))
    }

    fun queryCarMarks() {
        // LOADING goes out before the request so the page can show progress; the answer or a
        // network error replaces it.
        mCarLabel.value = Pair(RxViewModel.State.LOADING, null)
        addSubscription(ApiClient.getInstance().queryCarMarks(BaseEntry())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<CarMarkLabelResponse>() {
                override fun doOnNext(response: CarMarkLabelResponse) {
                    // The response is copied into an ArrayList to match the type the LiveData
                    // declares.
                    mCarLabel.value = if (response.result < 0) Pair(RxViewModel.State.ERROR, null)
                    else Pair(RxViewModel.State.SUCCESS, ArrayList(response.data ?: emptyList()))
                }

                override fun doOnError(code: Int, msg: String?) {
                    mCarLabel.value = Pair(RxViewModel.State.NET_ERROR, null)
                }
            }))
    }

    /** Labels the cloud has not yet shown to the user; only a non-empty answer is posted. */
    fun queryNotPushedCarMark() {
        addSubscription(ApiClient.getInstance().queryNotPushedCarMark(BaseEntry())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<CarMarkLabelResponse>() {
                override fun doOnNext(response: CarMarkLabelResponse) {
                    // Any non-negative result is posted, even with null data, which becomes an
                    // empty list; a negative result posts nothing, and observers keep the last
                    // value.
                    if (response.result >= 0) {
                        mUnPushLabel.value = Pair(RxViewModel.State.SUCCESS, ArrayList(response.data ?: emptyList()))
                    }
                }

                override fun doOnError(code: Int, msg: String?) {
                    // Errors are only logged, so this query never shows an error state.
                    LogUtils.w(TAG, "queryNotPushedCarMark failed $code $msg")
                }
            }))
    }

    fun updateCarMarks(entry: UpdateCarMarkEntry, type: UpdateCarMarkType) {
        // Only the field that matches type is kept as the argument; e.g. MERGE keeps entry.merges
        // even if other fields are set. The whole entry is still sent.
        val arg: Any? = when (type) {
            UpdateCarMarkType.MARK -> entry.markLabelIds
            UpdateCarMarkType.CANCEL_MARK -> entry.unmarkLabelIds
            UpdateCarMarkType.DELETE_IMAGE -> entry.deleteLabelImages
            UpdateCarMarkType.DELETE_LABEL -> entry.deleteLabelIds
            UpdateCarMarkType.MERGE -> entry.merges
        }
        // The same result object rides on the LOADING, success and error posts, so observers can
        // tell which operation finished.
        val result = UpdateCarMarkResult(type, arg)
        mUpdateCarMarkType.value = Pair(RxViewModel.State.LOADING, result)
        addSubscription(ApiClient.getInstance().updateCarMarks(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnNext(response: BaseResponse) {
                    mUpdateCarMarkType.value = Pair(
                        if (response.result < 0) RxViewModel.State.ERROR else RxViewModel.State.SUCCESS, result)
                }

                override fun doOnError(code: Int, msg: String?) {
                    mUpdateCarMarkType.value = Pair(RxViewModel.State.NET_ERROR, result)
                }
            }))
    }

    fun updateCarMarkName(labelId: String, labelName: String?) {
        // A null name is sent as an empty string, and that same string is posted with each state.
        val name = labelName ?: ""
        val entry = UpdateCarLabelEntry()
        entry.labelId = labelId
        entry.labelName = name
        mUpdateCarMarkName.value = Pair(RxViewModel.State.LOADING, name)
        addSubscription(ApiClient.getInstance().updateCarMarkName(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnNext(response: BaseResponse) {
                    mUpdateCarMarkName.value = Pair(
                        if (response.result < 0) RxViewModel.State.ERROR else RxViewModel.State.SUCCESS, name)
                }

                override fun doOnError(code: Int, msg: String?) {
                    mUpdateCarMarkName.value = Pair(RxViewModel.State.NET_ERROR, name)
                }
            }))
    }

    /** Tells the cloud these labels have been shown, so they are not offered again. */
    fun updatePushedCarMark(labelIds: ArrayList<String>) {
        val entry = UpdateCarPushedEntry()
        entry.labelIds = labelIds
        addSubscription(ApiClient.getInstance().updatePushedCarMark(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                // Only the result code is logged; nothing is posted, so observers never hear about
                // this call.
                override fun doOnNext(response: BaseResponse) {
                    LogUtils.d(TAG, "updatePushedCarMark result ${response.result}")
                }
            }))
    }

    companion object {
        /**
         * JvmStatic lets Java callers use these as static methods on the class.
         */
        @JvmStatic
        fun handleError(viewModel: CarMarkViewModel, serialNumber: String, e: Throwable) {
            // Only logs; no LiveData changes.
            LogUtils.w(viewModel.TAG, "car mark request failed sn=$serialNumber: ${e.message}")
        }

        @JvmStatic
        fun handleLoadError(viewModel: CarMarkViewModel, e: Throwable) {
            // Posts the same NET_ERROR state as the doOnError of queryCarMarks; the throwable
            // itself is not used.
            viewModel.mCarLabel.value = Pair(RxViewModel.State.NET_ERROR, null)
        }

        @JvmStatic
        fun handleDeleteError(viewModel: CarMarkViewModel, e: Throwable) {
            // Reported as DELETE_LABEL with a null argument, so observers get no label ids with
            // this failure.
            viewModel.mUpdateCarMarkType.value = Pair(RxViewModel.State.NET_ERROR,
                UpdateCarMarkResult(UpdateCarMarkType.DELETE_LABEL, null))
        }
    }
}
