/*
 * Builds an install-guide web address for a device. The shared web parameters become query
 * parameters, followed by the guide page type and the previous URL.
 */
package com.ai.addxbase.util

import android.net.Uri

import com.ai.addx.model.DeviceBean
import com.ai.addxbase.mvvm.BaseWebViewActivity

class WebBindGuideUrls {

    companion object {

        @JvmStatic
        fun webBindGuideUrl(
            oldUrl: String,
            bean: DeviceBean?,
            guidePageType: WebGuidePageType = WebGuidePageType.installGuide,
        ): String {
            // A null bean also passes a null serial number.
            val baseParams = BaseWebViewActivity.webBaseParams(bean?.serialNumber, bean, false, false)
            // The staging flag is read on each call to pick the host.
            val uri = Uri.parse(
                (if (EnvConfig.getInstance().isStagingEnv)
                    "https://app-staging.guide-host.example/install-guide?"
                else
                    "https://app.guide-host.example/install-guide?")
            ).buildUpon().apply {
                for (key in baseParams.keys) {
                    val value = baseParams.get(key)
                    // A null value in the map throws here.
                    appendQueryParameter(key, value!!.toString())
                }

                appendQueryParameter("guidePageType", guidePageType.value)
                // Uri.Builder encodes oldUrl, so a full URL stays one parameter.
                appendQueryParameter("oldUrl", oldUrl)
            }.build()
            return uri.toString()
        }

    }
}
