/*
 * Opens a native screen in answer to a paywall request and reports the result through the
 * callback. It picks the destination from the route's pageKey, and the navigation runs on the main
 * thread. If there is no top activity, it fails at once with NO_ACTIVITY. An unknown pageKey fails
 * with NAVIGATION_DENIED.
 */
package com.ai.guard.taltelor.engagement

import ai.addx.engagement.paywall.PaywallProviderCallback
import ai.addx.engagement.paywall.PaywallRouteProvider
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.modules.HomeActivity
import com.ai.guard.taltelor.utils.Utils
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

internal class G0PaywallRouteProvider : PaywallRouteProvider {
  override fun openNativePage(
    route: JsonElement?,
    callback: PaywallProviderCallback,
  ) {
    val activity = Utils.getTopActivity() ?: return completeWithFailure(
      callback = callback, code = "NO_ACTIVITY", message = "No activity available",
    )
    val root = route?.jsonObjectOrNull()
    // The body is a lambda so it can run inline or be posted. The failure branches return from
    // this label, so callback.success is not called after a failure.
    val openPage: () -> Unit = openPage@{
      when (root.string("pageKey")) {
        "homePage" -> HomeActivity.jumpAndSelectIndex(activity, 11111001)
        "purchaseRecord" -> {
          // Missing params are passed on as null, and the tierServiceType lookup then falls back
          // to 0.
          val params = root?.get("params")?.jsonObjectOrNull()
          GlobalSwap.openFlutterPage(
            "flutter_record_page",
            "oemColor" to Integer.toHexString(
              ContextCompat.getColor(
                activity, R.color.theme_color
              )
            ),
            "tierServiceType" to (params.int("tierServiceType") ?: 0)
          )
        }

        "zendeskArticle" -> {
          val params = root?.get("params")?.jsonObjectOrNull()
          // An absent articleId becomes 0, which fails the check below, so only positive ids open
          // an article.
          val articleId = params.long("articleId") ?: 0L
          if (articleId > 0L) {
            WebViewActivity.startWithZendeskLoading(activity, articleId)
          } else {
            completeWithFailure(callback, "INVALID_ARGUMENT", "zendeskArticle.articleId is required")
            return@openPage
          }
        }

        "eventSubscription" -> {
          val features = AppFuntionHelper
          // The helper chooses between the guidance page and the home screen. In the guidance
          // page, source defaults to "purchase" when params lack it.
          features.runShortSummaryPostSuccessFlow(
            shouldShowGuidance = features.shouldShowShortSummaryPostSuccessGuidance(),
            showGuidance = {
              val params = root?.get("params")?.jsonObjectOrNull()
              val source = params.string("source") ?: "purchase"
              GlobalSwap.openFlutterPage(
                "flutter_smart_push_plus_info_page",
                "jumpSource" to "gen3Consent",
                "source" to source,
                "snList" to params.stringList("snList"),
              )
            },
            continueWithoutGuidance = {
              HomeActivity.jumpAndSelectIndex(activity, 11111001)
            },
          )
        }

        else -> return@openPage completeWithFailure(
          callback = callback, code = "NAVIGATION_DENIED", message = "Unsupported native page",
        )
      }
      // Reached only by homePage, purchaseRecord, eventSubscription and a valid zendeskArticle. It
      // reports success with no payload.
      callback.success(JsonNull)
    }
    // Navigation must happen on the main thread; run directly if already there, otherwise post.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      openPage()
      return
    }
    Handler(Looper.getMainLooper()).post(openPage)
  }
}
