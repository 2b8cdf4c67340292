/*
 * Test screen for checking AdMob-related tracking: it holds a fixed list of event names with
 * sample parameters and exposes helpers to post a tracker event and show a short toast. Action
 * classes in this package call these helpers, either looping over events or for a single name and
 * map.
 */
package com.ai.guard.taltelor.modules.admob

import android.widget.Toast
import com.a4x.tracker_core.Tracker
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.utils.AdTestHelper
import com.ai.guard.taltelor.utils.AppOpenAdManager
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import io.sentry.android.core.SentryLogcatAdapter
import java.util.HashMap

/**
 * AdMob 测试验证页
 */
class AdMobTestActivity : BaseToolBarActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    override fun getToolBarTitle(): String = "AdMob 测试验证"

    private val appOpenManager = AppOpenAdManager()

    /**
     * Property initialisers run in order, so appOpenManager must be declared above this line or
     * the helper would receive null.
     */
    private val adTestHelper = AdTestHelper(appOpenManager)

    /**
     * 埋点验证用的事件列表：事件名 + 样例参数（示意值）。
     */
    internal val events: List<Pair<String, Map<String, Any>>> = listOf(
        "admob_request" to mapOf("ad_unit_id" to "ca-app-pub-test/validation"),
        "admob_load_success" to mapOf("load_duration_ms" to 1234.0),
        "admob_load_failed" to mapOf("error_code" to 0, "error_msg" to "validation_test"),
        "admob_show" to mapOf("entry" to "cold_start"),
        "admob_dismiss" to emptyMap(),
        "admob_show_failed" to mapOf("error_code" to 0, "error_msg" to "validation_test"),
        "admob_frequency_limit" to mapOf("reason" to "interval"),
        "admob_impression" to mapOf("ad_unit_id" to "ca-app-pub-test/validation"),
        "admob_click" to mapOf("ad_unit_id" to "ca-app-pub-test/validation"),
        "admob_paid_event" to mapOf(
            "value_micros" to 12345L,
            "currency_code" to "USD",
            "precision_type" to 1,
            "ad_unit_id" to "ca-app-pub-test/validation",
            "response_id" to "validation_response_id",
            "ad_source_name" to "validation_ad_source",
            "ad_source_id" to "validation_ad_source_id",
        )
    )

    override fun getLayoutId2(): Int = R.layout.activity_admob_test

    fun onToolBarBackClick() {
        finish()
    }

    internal fun sendTrackEvent(name: String, data: Map<String, Any>) {
        try {
            // The map is copied into a new HashMap before posting; any exception is logged with
            // the event name instead of propagating, so one failure does not stop a loop over
            // events.
            Tracker.postSelfEventTrack(name, HashMap<String, Any>(data))
        } catch (e: Exception) {
            SentryLogcatAdapter.e(Companion.TAG, "trackEvent failed: $name", e)
        }
    }

    internal fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val TAG = "AdMobTest"
    }
}
