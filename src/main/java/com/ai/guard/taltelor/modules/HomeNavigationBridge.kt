package com.ai.guard.taltelor.modules

import android.app.Activity
import com.a4x.ixlevan.marketing.ActionLinkOpener
import com.ai.addxbase.mvvm.BaseActivity
import rx.functions.Action1

// target is a (Any?) -> Unit callback when used as an Action1, and the HomeActivity when used as a router delegate
internal class HomeNavigationBridge(private val target: Any) : Action1<Any?>, ActionLinkOpener.RouterDelegate {
    @Suppress("UNCHECKED_CAST")
    override fun call(o: Any?) {
        (target as (Any?) -> Any?).invoke(o)
    }

    /**
     * Throws ClassCastException unless target is a HomeActivity; the router host falls back to it
     * when the given activity is not a BaseActivity.
     */
    override fun openUrl(activity: Activity, url: String, params: Map<String, Any>) {
        val home = target as HomeActivity
        DeepLinkRouter.open(
            url = url,
            context = activity as? BaseActivity ?: home,
            attributionParams = params
        )
    }
}
