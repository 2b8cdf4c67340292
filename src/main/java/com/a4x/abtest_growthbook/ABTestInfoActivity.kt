/*
 * Screen that shows the A/B test state: the in-memory attributes, every cached GrowthBook feature
 * and the ABTest results. The same data can be copied or shared. The companion builds one
 * plain-text report from those three sources at the moment of the call, and the two button
 * handlers either put that report on the clipboard or write it to a cache file and share it
 * through a FileProvider content URI.
 */
package com.a4x.abtest_growthbook

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.ai.addxbase.ABTest
import com.ai.addxbase.mvvm.BaseToolBarActivity
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ABTestInfoActivity: BaseToolBarActivity() {
    companion object {
        /**
         * Entries are separated by a blank line, and each feature value is rendered as
         * pretty-printed JSON after its key; an empty feature map yields an empty string.
         */
        private fun buildFeatureString(): String {
            return ABTestSharePreferencesManager.sInstance.getFeatures().entries.joinToString("\n\n") { (key, value) ->
                "$key: ${Json { prettyPrint = true }.encodeToString(value)}"
            }
        }

        /**
         * The file name carries a timestamp down to the second, so two shares in the same second
         * overwrite one file.
         */
        fun shareInfo(activity: ABTestInfoActivity) {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            val file = File(activity.cacheDir,"abtest_dump_$timeStamp.txt")
            file.writeText(buildInfoText())
            // The authority must match a FileProvider declared for this package, and the file's
            // cache path must be one it exposes, or this call throws.
            val uri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.fileProvide",
                file
            )
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_STREAM,uri)
                putExtra(Intent.EXTRA_SUBJECT, "ABTest Info ${file.name}")
                // Without this grant the receiving app could not open the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivity(Intent.createChooser(shareIntent,"分享 ABTest 详情"))
        }
        fun copyInfo(activity: ABTestInfoActivity) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("ABTest Info", buildInfoText())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
        }

        /**
         * The text is rebuilt on each call, so its time line shows when it was copied or shared,
         * not when the screen opened.
         */
        private fun buildInfoText(): String {
            return buildString {
                appendLine("=== ABTest 数据详情 ===")
                appendLine("时间: ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())}")
                appendLine()
                appendLine("[Attribute]")
                appendLine("${ABTestSharePreferencesManager.sInstance.getAllAttribute()}")
                appendLine()
                appendLine("[Features]")
                appendLine(buildFeatureString())
                appendLine()
                appendLine("[AB 结果]")
                appendLine("${ABTest.getInstance().abTestResults}")
            }
        }

    }

    override fun getToolBarTitle(): String {
        return "ABTest 数据详情"
    }

    override fun getLayoutId2(): Int {
        return R.layout.ab_test_info_activity
    }

    /**
     * The views are filled once here and are not refreshed if the A/B data changes while the
     * screen is open.
     */
    override fun initListener() {
        val attributeTv: TextView = findViewById(R.id.attribute)
        val featureTv: TextView = findViewById(R.id.features)
        val abResultTv: TextView = findViewById(R.id.ab_result)
        // This shows the in-memory attribute map, not the one persisted in preferences.
        attributeTv.text = ABTestSharePreferencesManager.sInstance.getAllAttribute().toString()
        featureTv.text = buildFeatureString()
        abResultTv.text = ABTest.getInstance().abTestResults.toString()
        findViewById<Button>(R.id.btn_copy).setOnClickListener { copyInfo(this) }
        findViewById<Button>(R.id.btn_share).setOnClickListener { shareInfo(this) }
    }
}
