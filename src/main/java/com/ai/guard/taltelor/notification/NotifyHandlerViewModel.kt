/*
 * Fetches a library record by trace id for a notification and posts the outcome, paired with the
 * caller's Bundle, to notifyStateData; observers read the State to tell success from an internal
 * error. A logout error from the request sends the user to login or splash through logoutError.
 * Both LiveData holders can be replaced through their setters.
 */
package com.ai.guard.taltelor.notification

import android.app.Application
import android.os.Bundle
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.a4x.a4xlibrary.LibraryCore
import com.a4x.a4xlibrary.model.response.RecordBean
import com.ai.addxbase.ResponseCallback
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.guard.taltelor.utils.JumpUtils
import com.ai.guard.taltelor.utils.Utils

class NotifyHandlerViewModel(application: Application) : RxViewModel(application) {

    /** Public: the call dialog clears the model when it stops. */
    public override fun onCleared() = super.onCleared()

    private var notifyStateData = MutableLiveData<Pair<State, Pair<RecordBean?, Bundle?>>>()
    fun getNotifyState(): MutableLiveData<Pair<State, Pair<RecordBean?, Bundle?>>> {
        return notifyStateData
    }

    /**
     * Observers registered on the old holder are not moved, so they stop receiving later posts.
     */
    fun setNotifyState(notifyState: MutableLiveData<Pair<State, Pair<RecordBean?, Bundle?>>>) {
        this.notifyStateData = notifyState
    }

    private var filterRecordData = MutableLiveData<Pair<State, String?>>()
    fun getMFilterRecord(): MutableLiveData<Pair<State, String?>> {
        return filterRecordData
    }

    fun setMFilterRecord(filterRecord: MutableLiveData<Pair<State, String?>>) {
        this.filterRecordData = filterRecord
    }

    fun getSingleLibraryByLibraryId(traceId: String?, bundle: Bundle) {
        // A null trace id returns without posting anything, so observers see no change.
        if (traceId == null) {
            return
        }
        LibraryCore.sInstance.getLibraryByTraceId(traceId, object : ResponseCallback<RecordBean>() {
            override fun onError(code: Int, message: String?) {
                // postValue delivers on the main thread whatever thread the callback runs on; the
                // bundle is passed along even on error.
                getNotifyState().postValue(Pair(State.ERROR_INTERNAL, Pair(null, bundle)))
            }

            override fun doOnSuccess(code: Int, msg: String?, data: RecordBean?) {
                getNotifyState().postValue(Pair(State.GET_LIBRARY_SUCCESS, Pair(data, bundle)))
            }

            override fun logoutWhenError(code: Int) {
                logoutError(code)
            }
        })
    }

    fun logoutError(code: Int) {
        // With a top activity it opens login and finishes that activity; without one it opens
        // splash, passing the null activity along.
        val curActivity = Utils.getTopActivity()
        if (curActivity != null) {
            JumpUtils.toLoginAndRegisterActivity(curActivity)
            curActivity.finish()
        } else JumpUtils.toSplashActivity(curActivity)
    }

    enum class State {
        ERROR_INTERNAL, GET_LIBRARY_SUCCESS, NO_DATA
    }
}
