/*
 * Wraps two mode API calls as an Observable source: one switches a home's mode and the other loads
 * the mode list. The constructor used fixes the request type and what arg holds, and call reads
 * both when a subscriber attaches. It then routes the API result through a SceneModesManager
 * subscriber class.
 */
package com.a4x.ixlevan.feature

import com.ixlevan.PayApiClient
import rx.Observable
import rx.Subscriber
import com.a4x.ixlevan.feature.SceneModesManager.BaseResponseForwarder
import com.a4x.ixlevan.feature.SceneModesManager.BaseResponseRelay
import com.a4x.ixlevan.feature.SceneModesManager.HomeModesSubscriber

// 请求类型：切换模式 / 获取模式列表
private const val TYPE_REQUEST_MODE = 0
private const val TYPE_LIST_MODE = 1

class ModeRequestOnSubscribe : Observable.OnSubscribe<Any> {

    constructor(homeId: Int?, modeId: Int?) {
        type = TYPE_REQUEST_MODE
        this.homeId = homeId
        arg = modeId
    }

    constructor(mgr: SceneModesManager, homeId: Int?) {
        type = TYPE_LIST_MODE
        arg = mgr
        this.homeId = homeId
    }

    /**
     * The constructor sets this. With TYPE_REQUEST_MODE, arg is the mode id. With TYPE_LIST_MODE,
     * arg is the SceneModesManager. call casts arg to match this value.
     */
    val type: Int
    val arg: Any?
    val homeId: Int?

    override fun call(s: Subscriber<in Any>?) {
        // If the subscriber is null, nothing is requested or emitted.
        val subscriber = s ?: return
        when (type) {
            TYPE_REQUEST_MODE -> try {
                PayApiClient.sInstance
                        .switchMode(SecurityModesRequest().apply {
                            homeId = this@ModeRequestOnSubscribe.homeId
                            selectedModeId = (this@ModeRequestOnSubscribe.arg as Int?)
                        })
                        .subscribe(BaseResponseForwarder(subscriber))
            } catch (e: Exception) {
                // Errors thrown while building or subscribing reach the subscriber as onError
                // instead of escaping call.
                subscriber.onError(e)
            }
            TYPE_LIST_MODE -> try {
                // The home id and manager are given to HomeModesSubscriber together with
                // subscriber, which receives the list response.
                PayApiClient.sInstance
                        .listMode(SceneModesRequest().apply {
                            this.homeId = null
                        })
                        .subscribe(HomeModesSubscriber(arg as SceneModesManager,
                                homeId, subscriber))
            } catch (e: Exception) {
                subscriber.onError(e)
            }
        }
    }

}
