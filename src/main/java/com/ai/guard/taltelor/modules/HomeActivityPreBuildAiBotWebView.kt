/*
 * Suspends the calling coroutine for 500 ms, then asks AiBotHomeWebViewActivity to pre-build its
 * WebView.
 */
package com.ai.guard.taltelor.modules

import com.a4x.payment.activity.AiBotHomeWebViewActivity
import kotlinx.coroutines.delay

internal suspend fun preBuildAiBotWebView() {
    // AIBot Activity 的 WebView 预构建
    delay(500)
    AiBotHomeWebViewActivity.tryPreBuildWebView()
}
